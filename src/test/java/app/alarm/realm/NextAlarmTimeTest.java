/*
 * Tests next-alarm-time computation with the clock pinned to local noon. Before the test, the
 * default time zone is swapped for one whose offset makes the current moment read 12:00, so 13:30
 * is still ahead today and 11:00 has passed. daysOf stores a new alarm on one weekday a given
 * number of days away and returns its stored days. assertNext checks day of year, hour, minute and
 * zero seconds. Afterwards the original zone is put back, so other tests see the real one.
 */
package app.alarm.realm;

import static org.junit.Assert.assertEquals;
import static zenrinex.com.alarmcontinue.StoredAlarms.alarm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Collections;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.model.enums.Weekday;
import app.realm.model.b0;
import app.realm.model.w;
import zenrinex.com.alarmcontinue.DefaultTone;

/** AlarmRepository.nextAlarmTime's rules, at a local time of noon. */
@RunWith(RobolectricTestRunner.class)
public class NextAlarmTimeTest {
    /**
     * Milliseconds per day.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final TimeZone zone = TimeZone.getDefault();
    private w realm;

    @Before
    public void atNoon() {
        // Worked example: if now % DAY is 30,000,000 (08:20 UTC), the offset is 43,200,000 −
        // 30,000,000 = 13,200,000 ms (+3:40), and local time reads 12:00. The offset stays within
        // ±12 h, so the int cast is lossless.
        long offset = DAY / 2 - System.currentTimeMillis() % DAY;
        // This must run before any Calendar.getInstance in the test, since those read the default
        // zone.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "noon"));
        DefaultTone.install();
        realm = w.h();
    }

    @After
    public void restore() {
        realm.close();
        TimeZone.setDefault(zone);
    }

    /** The stored days of a new alarm on the weekday daysFromToday away. */
    private b0<AlarmDay> daysOf(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Calendar counts Sunday as 1 through Saturday as 7; (n + 5) % 7 maps Monday (2) to index
        // 0 and Sunday (1) to index 6.
        Weekday weekday = Weekday.values()[(day.get(Calendar.DAY_OF_WEEK) + 5) % 7];
        // The id is read before the add so that it names the alarm the add creates.
        int id = Alarm.companion.nextAlarmId(realm);
        // Only the stored days are used by the tests; the alarm's own 1:00 time plays no part in
        // nextAlarmTime.
        realm.a(new AddAlarmTransaction(Collections.singletonList(weekday), Collections.emptyList(), 1, 0, false, false, null, null, false));
        return alarm(realm, id).getDays();
    }

    private static void assertNext(int daysFromToday, int hour, int minute, Calendar next) {
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_MONTH, daysFromToday);
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), next.get(Calendar.DAY_OF_YEAR));
        assertEquals(hour, next.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, next.get(Calendar.MINUTE));
        assertEquals(0, next.get(Calendar.SECOND));
    }

    @Test
    public void rules() {
        AlarmRepository repository = AlarmRepository.INSTANCE;
        // The comments below treat these days as all seven.
        b0<AlarmDay> everyDay = repository.queryAlarm(realm).getDays();
        // later today on a chosen day, or with no days chosen
        assertNext(0, 13, 30, repository.nextAlarmTime(13, 30, everyDay));
        assertNext(0, 13, 30, repository.nextAlarmTime(13, 30, new b0<>()));
        // later today, but today is not chosen: the next chosen day
        assertNext(3, 13, 30, repository.nextAlarmTime(13, 30, daysOf(3)));
        // passed today: all seven days give tomorrow
        assertNext(1, 11, 0, repository.nextAlarmTime(11, 0, everyDay));
        // passed today: the next selected day
        assertNext(2, 11, 0, repository.nextAlarmTime(11, 0, daysOf(2)));
        // passed today: a selected day earlier in the week comes next week
        assertNext(5, 11, 0, repository.nextAlarmTime(11, 0, daysOf(-2)));
        // Today's own weekday with the time passed is a full week on.
        assertNext(7, 11, 0, repository.nextAlarmTime(11, 0, daysOf(0)));
    }
}
