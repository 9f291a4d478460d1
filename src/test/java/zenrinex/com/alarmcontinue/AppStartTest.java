package zenrinex.com.alarmcontinue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmList;
import app.alarm.realm.AlarmRepository;
import app.alarm.realm.SongList;
import app.model.enums.SnoozeDuration;
import app.model.enums.Weekday;
import app.realm.model.w;
import io.realm.RealmQuery;

/** J1: the app starts and its default realm holds the initial data. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void defaultRealmHoldsTheBedtimeAlarm() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        String tone = DefaultTone.install();
        w realm = w.h();

        assertEquals(1, new RealmQuery<>(realm, AlarmList.class).c_3.find().size());
        assertEquals(1, new RealmQuery<>(realm, SongList.class).c_3.find().size());
        assertEquals(1, new RealmQuery<>(realm, Alarm.class).c_3.find().size());

        Alarm alarm = AlarmRepository.INSTANCE.queryAlarm(realm);
        assertEquals(0, alarm.getId());
        assertEquals(Integer.valueOf(23), alarm.getHourBedtimeSleep());
        assertEquals(Integer.valueOf(0), alarm.getMinuteBedtimeSleep());
        assertEquals(Integer.valueOf(7), alarm.getHour());
        assertEquals(Integer.valueOf(0), alarm.getMinute());
        assertEquals(Arrays.asList(Weekday.values()), StoredAlarms.days(alarm));
        assertEquals(Collections.singletonList(tone), StoredAlarms.titles(alarm));
        assertEquals(tone, alarm.l());
        assertEquals(SnoozeDuration.NONE, alarm.getReminder().getReminderType());
        assertFalse(alarm.isEnabled());
        assertTrue(alarm.isRepeating());
        assertTrue(alarm.isVibrate());
        assertTrue(alarm.isRandomSong());
        assertEquals(0, alarm.h());

        assertTrue(AlarmRepository.INSTANCE.findAlarms(realm).isEmpty());
        realm.close();
    }
}
