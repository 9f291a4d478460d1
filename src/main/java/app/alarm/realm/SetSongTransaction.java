package app.alarm.realm;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Transaction that will update songName of alarm
 * and reset alarm.secondsPlayed
 */
public final class SetSongTransaction implements Realm.Transaction {

  @Override
  public final void execute(Realm realm) {
    RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
    query.equalTo("id", Integer.valueOf(alarmId));
    Alarm alarm = (Alarm) query.findFirst();
    if (alarm != null) {

      alarm.setSongName(songName);
      // Setting a song restarts the seconds played at zero.
      alarm.setSecondsPlayed(0);
    }

  }

  public final int alarmId;
  public final String songName;


  /**
   * The argument is stored unchanged as the alarm's songName.
   */
  public SetSongTransaction(int id, String songId) {
    this.alarmId = id;
    this.songName = songId;
  }
}
