/*
 * Column accessors for a stored alarm. Every getter except c (id) sits just before its setter, and
 * the setters reuse a few names, so the parameter type decides which column is written. For
 * example, a(Integer) follows hourAlarm while c(Integer) follows minuteAlarm, and a(int),
 * a(boolean) and a(String) sit by secondsPlayed, isEnabled and currentlySelectedPath.
 */
package app.realm.model;

import app.alarm.realm.AlarmDay;
import app.alarm.realm.AlarmReminder;
import app.alarm.realm.Song;

import io.realm.RealmList;

/**
 * Accessors of Alarm, which k.c.y0 overrides to read and write its row. Each comment names the
 * column.
 */
public interface z0 {
    int c(); // id

    Integer s(); // hourAlarm

    void a(Integer value);

    Integer z(); // minuteAlarm

    void c(Integer value);

    RealmList<AlarmDay> B(); // daysList

    void a(RealmList<AlarmDay> value);

    RealmList<Song> A(); // songsList

    void b(RealmList<Song> value);

    boolean i(); // shouldResumePlaying

    void b(boolean value);

    int h(); // secondsPlayed

    void a(int value);

    boolean m(); // shouldVibrate

    void c(boolean value);

    boolean p(); // isEnabled

    void a(boolean value);

    Integer r(); // hourBedtimeSleep

    void b(Integer value);

    Integer j(); // minuteBedtimeSleep

    void d(Integer value);

    String l(); // currentlySelectedPath

    void a(String value);

    boolean x(); // useDefaultRingtone

    void d(boolean value);

    AlarmReminder b(); // notificationTime

    void a(AlarmReminder value);
}
