package app.alarm.realm;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Collection;

/**
 * Commit a transaction of toggling alarm enabled
 */
public final class ToggleAlarmTransaction implements Realm.Transaction {

  @Override
  public final void execute(Realm realm) {
    RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
    query.equalTo("id", Integer.valueOf(alarmId));
    Alarm alarm = (Alarm) query.findFirst();
    if (alarm != null) {

      // The enabled flag changes even when the song refresh below is skipped.
      alarm.setEnabled(enabled);
      Collection songs = alarm.A();
      // With songs present and resume-playing off, songName is refreshed on every toggle; with
      // resume-playing on, it is left unchanged.
      if (songs != null && !songs.isEmpty() && !alarm.i()) {

        RealmList songList = alarm.A();

        Song song = null;
        if (songList != null) {
          song = (Song) kotlin.collections.CollectionsKt.random(songList, kotlin.random.Random.Default);
        }

        String songName = null;
        if (song != null) {
          songName = song.getTitle();
        }


        alarm.setSongName(songName);
      }
    }

  }

  public final int alarmId;


  public final boolean enabled;


  public ToggleAlarmTransaction(int id, boolean enabled) {
    this.alarmId = id;

    this.enabled = enabled;
  }
}
