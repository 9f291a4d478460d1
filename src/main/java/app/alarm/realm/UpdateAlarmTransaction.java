/*
 * Rewrites an existing alarm, found by alarmId, inside a Realm transaction, and reschedules it
 * when enabled. execute first builds the day and song lists through
 * AlarmRepository.buildAlarmLists, passing songIds first and days third. It then overwrites the
 * alarm's columns from the fields. Several fields land in columns of other names: vibrate goes to
 * shouldResumePlaying, snoozeCount to secondsPlayed, repeating to vibrate, snoozeDuration and
 * volume to the bedtime hour and minute, and dismissed to useDefaultRingtone.
 */
package app.alarm.realm;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.List;

import app.audio.model.AudioItem;
import app.audio.model.MediaItem;

import zenrinex.com.alarmcontinue.MyApplication;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyAlarm;

/**
 * Commit a transaction of updating an existing alarm in the database
 */
public final class UpdateAlarmTransaction implements Realm.Transaction {

  @Override
  public final void execute(Realm realm) {
    RealmList alarmDaysList, songList;
    {
      AlarmRepository repo = AlarmRepository.INSTANCE;
      List songIds_ = songIds;

      kotlin.Pair pair = repo.buildAlarmLists(songIds_, realm, days);
      alarmDaysList = (RealmList) pair.getFirst();
      songList = (RealmList) pair.getSecond();
    }


    RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
    query.equalTo("id", Integer.valueOf(alarmId));
    // When no alarm has this id, nothing is written and nothing is scheduled, though the lists
    // above are already built.
    Alarm alarm = (Alarm) query.findFirst();
    if (alarm != null) {

      alarm.setHour(Integer.valueOf(hour));
      alarm.setMinute(Integer.valueOf(minute));
      alarm.setDays(alarmDaysList);
      alarm.setSongs(songList);

      // songName is drawn from a random entry of days, read as an AudioItem. With an empty days
      // list, the previous songName stays.
      if (!days.isEmpty()) {
        // Pick a random song as the current one
        MediaItem audioItem = (AudioItem) kotlin.collections.CollectionsKt.random(days, kotlin.random.Random.Default);
        alarm.setSongName(audioItem != null ? audioItem.title : null);
      }

      alarm.setShouldResumePlaying(vibrate);
      alarm.setSecondsPlayed(snoozeCount);
      alarm.setVibrate(repeating);

      alarm.setEnabled(enabled);
      alarm.setHourBedtimeSleep(snoozeDuration);
      alarm.setMinuteBedtimeSleep(volume);
      alarm.setUseDefaultRingtone(dismissed);
      // A disabled alarm is only written here, not rescheduled.
      if (enabled) {
        MyAlarm.Companion.setAlarm$default(MyAlarm.Companion, MyApplication.Companion.getAppContext(), alarm, false, false, 12);
      }
    }

  }

  public final List songIds;
  public final List days;
  public final int alarmId;
  public final int hour;
  public final int minute;
  public final boolean vibrate;
  public final int snoozeCount;
  public final boolean repeating;
  public final boolean enabled;
  public final Integer snoozeDuration;
  public final Integer volume;
  public final boolean dismissed;


  public UpdateAlarmTransaction(List songIds_, List availDays, int id, int hour, int minute, boolean vib, int snooze, boolean rep, boolean enabled, Integer sd, Integer vol,
                                boolean dismiss) {
    songIds = songIds_;
    days = availDays;
    this.alarmId = id;
    this.hour = hour;
    this.minute = minute;
    this.vibrate = vib;
    this.snoozeCount = snooze;
    this.repeating = rep;
    this.enabled = enabled;
    this.snoozeDuration = sd;
    this.volume = vol;
    this.dismissed = dismiss;
  }
}
