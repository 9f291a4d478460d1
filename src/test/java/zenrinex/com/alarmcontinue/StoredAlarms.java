/*
 * Test helpers that read back what a save left behind: the stored Alarm by id, its weekdays and
 * song titles as plain lists in stored order, and the AlarmManager entry whose intent targets a
 * receiver with the alarm's id. Tests compare these lists and times with expected values instead
 * of walking the stored objects.
 */
package zenrinex.com.alarmcontinue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmDay;
import app.alarm.realm.Song;
import app.model.enums.Weekday;
import app.realm.model.w;

/** Reads back a stored alarm, its days and songs, and the AlarmManager entries set for it. */
public final class StoredAlarms {
    private StoredAlarms() {
    }

    /** The stored alarm with this id, or null. */
    public static Alarm alarm(w realm, int id) {
        return (Alarm) j.b.a.a.a_2.a(realm, realm, Alarm.class).equalTo("id", id).findFirst();
    }

    public static List<Weekday> days(Alarm alarm) {
        List<Weekday> days = new ArrayList<>();
        for (AlarmDay day : alarm.getDays()) {
            days.add(day.getDay());
        }
        return days;
    }

    public static List<String> titles(Alarm alarm) {
        List<String> titles = new ArrayList<>();
        // Each element is cast to Song, so an element of another type throws ClassCastException.
        for (Object song : alarm.A()) {
            titles.add(((Song) song).getTitle());
        }
        return titles;
    }

    /** The AlarmManager entry that sends the receiver this alarm id, or null. */
    public static ShadowAlarmManager.ScheduledAlarm trigger(Class<?> receiver, int id) {
        AlarmManager manager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            // Each entry's PendingIntent is unwrapped to the Intent saved in it; the first whose
            // component is the receiver class and whose AlarmID extra equals id is returned. A
            // missing extra reads as -1, which matches no stored alarm id, since ids start at 0.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(receiver.getName()) && intent.getIntExtra("AlarmID", -1) == id) {
                return alarm;
            }
        }
        return null;
    }
}
