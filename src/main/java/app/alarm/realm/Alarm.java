package app.alarm.realm;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.internal.RealmObjectProxy;

import app.model.enums.SnoozeDuration;

import app.realm.model.z0;

import zenrinex.com.alarmcontinue.MyApplication;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyAlarm;

/**
 * Properties:
 * <p>
 * id - alarm primary key
 * hour - hour when alarm will trigger
 * minute - minute when alarm will trigger
 * days - list of days alarm will execute
 * songs - list of songs of this alarm
 * shouldResumePlaying - resume the song where it stopped
 * vibrate - vibration flag
 * enabled - when set, the alarm is scheduled on creation or update
 * hourBedtimeSleep, minuteBedtimeSleep - bedtime, set on the bedtime alarm only
 * songName - name of the current song
 * useDefaultRingtone - ring the default tone instead of the songs
 * secondsPlayed - seconds of the current song played, reset when a new song is set
 * <p>
 * Extends RealmObject, required for database operations.
 */
public class Alarm extends RealmObject implements z0 {

  /**
   * Primary key; createAlarm takes it from nextAlarmId, one past the current maximum.
   */
  public int id;
  /**
   * Boxed, so hour and minute can be stored as null.
   */
  public Integer hour;
  public Integer minute;

  public RealmList<AlarmDay> days;
  public RealmList<Song> songs;
  public boolean shouldResumePlaying;
  public int secondsPlayed;
  public boolean vibrate;
  public boolean enabled;

  public Integer hourBedtimeSleep;
  public Integer minuteBedtimeSleep;
  public String songName;
  public boolean useDefaultRingtone;

  /**
   * createAlarm gives every new alarm its own reminder, starting at SnoozeDuration.NONE.
   */
  public AlarmReminder reminder;

  /**
   * Companion object
   */
  public static final Companion companion = new Companion(null);

  /**
   * Lets Realm set up managed proxies
   */
  public Alarm() {
    // Only Realm's managed proxies get their context injected; plain instances skip this.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }


  @Override
  public RealmList A() {
    return songs;
  }

  @Override
  public RealmList B() {
    return days;
  }

  public void setSecondsPlayed(int
                                 count) {
    a(count);
  }

  public void setReminder(AlarmReminder obj
  ) {
    a(obj);
  }

  public void setHour(Integer obj
  ) {
    a(obj);
  }

  public void setSongName(String obj
  ) {
    a(obj);
  }

  public void setDays(RealmList obj
  ) {
    a(obj);
  }

  public void setEnabled(boolean obj
  ) {
    a(obj);
  }

  @Override
  public AlarmReminder b() {
    return reminder;
  }

  @Override
  public int c() {
    return id;
  }

  @Override
  public int h() {
    return secondsPlayed;
  }

  @Override
  public boolean i() {
    return shouldResumePlaying;
  }

  @Override
  public Integer j() {
    return minuteBedtimeSleep;
  }

  @Override
  public String l() {
    return songName;
  }

  @Override
  public boolean m() {
    return vibrate;
  }

  @Override
  public boolean p() {
    return enabled;
  }

  @Override
  public Integer r() {
    return hourBedtimeSleep;
  }

  @Override
  public Integer s() {
    return hour;
  }

  @Override
  public boolean x() {
    return useDefaultRingtone;
  }

  @Override
  public Integer z() {
    return minute;
  }

  public void setHourBedtimeSleep(Integer obj
  ) {
    b(obj);
  }

  public void setSongs(RealmList obj
  ) {
    b(obj);
  }

  public void setShouldResumePlaying(boolean obj
  ) {
    b(obj);
  }

  public void setMinute(Integer obj
  ) {
    c(obj);
  }

  public void setVibrate(boolean obj
  ) {
    c(obj);
  }

  public void setMinuteBedtimeSleep(Integer obj
  ) {
    d(obj);
  }

  public void setUseDefaultRingtone(boolean obj
  ) {
    d(obj);
  }

  // Accessor setters: the public setters write through these, so a managed proxy (k.c.y0) stores
  // what they set.

  @Override
  public void a(int count) {
    secondsPlayed = count;
  }

  @Override
  public void a(AlarmReminder obj) {
    reminder = obj;
  }

  @Override
  public void a(Integer obj) {
    hour = obj;
  }

  @Override
  public void a(String obj) {
    songName = obj;
  }

  @Override
  public void a(RealmList<AlarmDay> obj) {
    days = obj;
  }

  @Override
  public void a(boolean obj) {
    enabled = obj;
  }

  @Override
  public void b(Integer obj) {
    hourBedtimeSleep = obj;
  }

  @Override
  public void b(RealmList<Song> obj) {
    songs = obj;
  }

  @Override
  public void b(boolean obj) {
    shouldResumePlaying = obj;
  }

  @Override
  public void c(Integer obj) {
    minute = obj;
  }

  @Override
  public void c(boolean obj) {
    vibrate = obj;
  }

  @Override
  public void d(Integer obj) {
    minuteBedtimeSleep = obj;
  }

  @Override
  public void d(boolean obj) {
    useDefaultRingtone = obj;
  }

  // Getters the callers use, read through the accessors (the columns they read are in k.c.y0).

  public int getId() {
    return c();
  }

  public Integer getHour() {
    return s();
  }

  public Integer getMinute() {
    return z();
  }

  public RealmList<AlarmDay> getDays() {
    return B();
  }

  public AlarmReminder getReminder() {
    return b();
  }

  public Integer getHourBedtimeSleep() {
    return r();
  }

  public Integer getMinuteBedtimeSleep() {
    return j();
  }

  public boolean isEnabled() {
    return p();
  }

  public boolean isVibrate() {
    return m();
  }

  /**
   * The shouldResumePlaying column: the screens load their resume-playing box from it.
   */
  public boolean getShouldResumePlaying() {
    return i();
  }

  /**
   * The useDefaultRingtone column.
   */
  public boolean getUseDefaultRingtone() {
    return x();
  }

  /**
   * Companion object:
   * <p>
   * creates new alarms and hands out alarm ids
   */
  public static final class Companion {

    public Companion(Object marker) {
    }

    /**
     * Add new database entry to the alarm list,
     * the alarm is scheduled when {@code enabled} is set
     */
    public final void createAlarm(Realm realm, int hour, int minute, RealmList<AlarmDay> daysList, RealmList<Song> songList, boolean shouldResumePlaying, boolean vibrate, Integer hourBedtimeSleep, Integer
        minuteBedtimeSleep, boolean useDefaultRingtone, boolean enabled) {


      realm.c();

      // Needs the AlarmList row to exist; without it the method throws before creating any alarm.
      AlarmList alarmList = (AlarmList) (new RealmQuery(realm, AlarmList.class)).findFirst();
      if (alarmList == null) {
        throw new NullPointerException();
      }

      RealmList alarms = alarmList.u();
      // Created with its primary key, so the id must be unused; nextAlarmId supplies it.
      Alarm alarm = realm.createObject(Alarm.class, Integer.valueOf(nextAlarmId(realm)));
      alarm.setHour(Integer.valueOf(hour));
      alarm.setMinute(Integer.valueOf(minute));
      alarm.setDays(daysList);
      alarm.setSongs(songList);
      // With an empty song list, songName is left unset.
      if (!songList.isEmpty()) {

        Song song = (Song) kotlin.collections.CollectionsKt.random(songList, kotlin.random.Random.Default);

        alarm.setSongName(song != null ? song.getTitle() : null);
      }

      alarm.setShouldResumePlaying(shouldResumePlaying);
      // A new alarm starts with no seconds played.
      alarm.setSecondsPlayed(0);
      alarm.setVibrate(vibrate);

      alarm.setEnabled(enabled);
      alarm.setHourBedtimeSleep(hourBedtimeSleep);
      alarm.setMinuteBedtimeSleep(minuteBedtimeSleep);
      alarm.setUseDefaultRingtone(useDefaultRingtone);
      // The reminder is created in the same realm, so it is managed together with the alarm.
      AlarmReminder reminder = realm.createObject(AlarmReminder.class);
      reminder.setReminderType(SnoozeDuration.NONE);
      alarm.setReminder(reminder);


      // Appending puts the alarm in the list; if the list is null, the alarm row exists but is not
      // listed.
      if (alarms != null) alarms.add(alarm);


      // Without the flag the alarm is only stored, not scheduled.
      if (enabled) {
        MyAlarm.Companion receiver = MyAlarm.Companion;
        Context context = MyApplication.Companion.getAppContext();

        MyAlarm.Companion.setAlarm$default(receiver, context, alarm, false, false, 12);
      }
    }

    /**
     * get next id to prime a new database entry
     */

    public final int nextAlarmId(app.realm.model.w realm) {
      Number id;

      try {
        realm.c();
        id = new RealmQuery(realm, Alarm.class).max("id");

        if (id != null) {
          return id.intValue() + 1;
        } else
          return 0;
      } catch (ArrayIndexOutOfBoundsException e) {
        return 0;
      }
    }
  }
}
