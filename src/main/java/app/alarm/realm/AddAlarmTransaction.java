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
    List songIds_ = songIds;

    // Builds the day and song lists inside this transaction, so they belong to the same realm as
    // the new alarm.
    kotlin.Pair pair = repo.buildAlarmLists(songIds_, realm, days);

    RealmList alarmDaysList = (RealmList) pair.getFirst();
    RealmList songList = (RealmList) pair.getSecond();

    // The final argument is true, so every alarm added through this transaction is scheduled on
    // creation.
    Alarm.companion.createAlarm(realm, hour, minute, alarmDaysList, songList, vibrate, repeating, snoozeDuration, volume, enabled, true);
  }

  public final List songIds;
  public final List days;
  public final int hour;
  public final int minute;
  public final boolean vibrate;
  public final boolean repeating;
  public final Integer snoozeDuration;
  public final Integer volume;
  public final boolean enabled;


  public AddAlarmTransaction(List songIds_, List availDays, int hour, int minute, boolean vib, boolean repeating, Integer snooze, Integer volume, boolean enable) {
    songIds = songIds_;
    days = availDays;
    this.hour = hour;
    this.minute = minute;
    this.vibrate = vib;
    this.repeating = repeating;
    this.snoozeDuration = snooze;
    this.volume = volume;
    this.enabled = enable;
  }


}
