/*
 * Builds the day and song lists for a new alarm and writes the alarm inside a Realm transaction.
 * The constructor keeps every value the alarm needs. execute hands days and songs to
 * AlarmRepository.buildAlarmLists, then passes the two lists it returns, with the times and flags,
 * to Alarm.companion.createAlarm.
 */
package app.alarm.realm;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

/**
 * Commit a transaction of adding new alarm to the database
 */
public final class AddAlarmTransaction implements Realm.Transaction {

  @Override
  public final void execute(Realm realm) {

    AlarmRepository repo = AlarmRepository.INSTANCE;
    kotlin.Pair pair = repo.buildAlarmLists(days, realm, songs);

    RealmList alarmDaysList = (RealmList) pair.getFirst();
    RealmList songList = (RealmList) pair.getSecond();

    // The final true is the enabled argument, so every alarm added here is scheduled through
    // MyAlarm. createAlarm throws NullPointerException when no AlarmList row exists.
    Alarm.companion.createAlarm(realm, hour, minute, alarmDaysList, songList, resumePlaying, vibrate, hourBedtimeSleep, minuteBedtimeSleep, useDefaultRingtone, true);
  }

  public final List days;
  public final List songs;
  public final int hour;
  public final int minute;
  public final boolean resumePlaying;
  public final boolean vibrate;
  public final Integer hourBedtimeSleep;
  public final Integer minuteBedtimeSleep;
  public final boolean useDefaultRingtone;


  public AddAlarmTransaction(List days, List songs, int hour, int minute, boolean resumePlaying, boolean vibrate, Integer hourBedtimeSleep, Integer minuteBedtimeSleep, boolean useDefaultRingtone) {
    this.days = days;
    this.songs = songs;
    this.hour = hour;
    this.minute = minute;
    this.resumePlaying = resumePlaying;
    this.vibrate = vibrate;
    this.hourBedtimeSleep = hourBedtimeSleep;
    this.minuteBedtimeSleep = minuteBedtimeSleep;
    this.useDefaultRingtone = useDefaultRingtone;
  }


}
