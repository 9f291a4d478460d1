/*
 * Starts the app under Robolectric and checks the bedtime alarm that the default realm holds on a
 * fresh start: its id, bedtime and wake times, all weekdays, the default tone as its single song,
 * and its flags. The tone is installed before the realm is read, since the stored song title must
 * equal the tone's title.
 */
package zenrinex.com.alarmcontinue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmRepository;
import app.model.enums.SnoozeDuration;
import app.model.enums.Weekday;
import app.realm.model.w;

/** The app starts and its default realm holds the initial data. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void defaultRealmHoldsTheBedtimeAlarm() {
        // Robolectric builds the application class the manifest names, so this confirms that class
        // is MyApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        String tone = DefaultTone.install();
        w realm = w.h();

        // the alarm list is there and empty; the bedtime alarm stands apart from it
        assertNotNull(AlarmRepository.INSTANCE.findAlarms(realm));
        assertTrue(AlarmRepository.INSTANCE.findAlarms(realm).isEmpty());
        Alarm alarm = AlarmRepository.INSTANCE.queryAlarm(realm);
        assertNotNull(alarm);
        assertEquals(0, alarm.getId());
        // Bedtime is 23:00 and wake is 07:00; the wake time is what new alarms at 07:00 clash
        // with.
        assertEquals(Integer.valueOf(23), alarm.getHourBedtimeSleep());
        assertEquals(Integer.valueOf(0), alarm.getMinuteBedtimeSleep());
        assertEquals(Integer.valueOf(7), alarm.getHour());
        assertEquals(Integer.valueOf(0), alarm.getMinute());
        // Every Weekday value, in declaration order.
        assertEquals(Arrays.asList(Weekday.values()), StoredAlarms.days(alarm));
        assertEquals(Collections.singletonList(tone), StoredAlarms.titles(alarm));
        assertEquals(tone, alarm.l());
        assertEquals(SnoozeDuration.NONE, alarm.getReminder().getReminderType());
        // Disabled on a fresh start, unlike a newly saved alarm, which starts enabled.
        assertFalse(alarm.isEnabled());
        assertTrue(alarm.getShouldResumePlaying());
        assertTrue(alarm.isVibrate());
        assertTrue(alarm.getUseDefaultRingtone());
        assertEquals(0, alarm.h());
        realm.close();
    }
}
