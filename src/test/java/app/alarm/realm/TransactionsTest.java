package app.alarm.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.audio.model.AudioItem;
import app.model.enums.Weekday;
import app.realm.model.w;
import io.realm.RealmQuery;
import zenrinex.com.alarmcontinue.DefaultTone;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyAlarm;

/** The persistence jobs, each run as the first commit's callers run it. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {
    private w realm;

    @Before
    public void open() {
        DefaultTone.install();
        realm = w.h();
    }

    @After
    public void close() {
        realm.close();
    }

    private static AudioItem song(String title) {
        AudioItem item = new AudioItem();
        item.title = title;
        item.artist = "artist of " + title;
        item.path = "/music/" + title + ".mp3";
        return item;
    }

    /** As PreferenceAlarmEditPresenter.saveAlarm adds an alarm. */
    private void add(int hour, int minute, List<Weekday> days, List<AudioItem> songs, boolean resumePlaying) {
        realm.a(new AddAlarmTransaction(days, songs, hour, minute, resumePlaying, true, null, null, false));
    }

    private Alarm alarm(int id) {
        RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
        return (Alarm) query.equalTo("id", id).findFirst();
    }

    private static List<String> titles(Alarm alarm) {
        List<String> titles = new ArrayList<>();
        for (Object song : alarm.A()) {
            titles.add(((Song) song).getTitle());
        }
        return titles;
    }

    private static List<Weekday> days(Alarm alarm) {
        List<Weekday> days = new ArrayList<>();
        for (AlarmDay day : alarm.getDays()) {
            days.add(day.getDay());
        }
        return days;
    }

    private static List<Integer> listedIds(w realm) {
        List<Integer> ids = new ArrayList<>();
        for (Alarm alarm : AlarmRepository.INSTANCE.findAlarms(realm)) {
            ids.add(alarm.getId());
        }
        return ids;
    }

    /** Trigger time of each alarm id set for the receiver. */
    private static Map<Integer, Long> triggers(Class<?> receiver) {
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        Map<Integer, Long> triggers = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(manager).getScheduledAlarms()) {
            android.content.Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(receiver.getName())) {
                triggers.put(intent.getIntExtra("AlarmID", -1), alarm.getTriggerAtMs());
            }
        }
        return triggers;
    }

    private static void assertAt(int hour, int minute, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        assertEquals(hour * 60 + minute, calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE));
        assertTrue(time > System.currentTimeMillis());
    }

    @Test
    public void updateAlarmChangesOnlyThatAlarm() {
        add(7, 5, Arrays.asList(Weekday.MONDAY), Arrays.asList(song("a")), false);
        add(8, 30, Arrays.asList(Weekday.TUESDAY), Arrays.asList(song("b")), false);

        // as NormalAlarmEditPresenter.saveAlarm builds it
        realm.a(new UpdateAlarmTransaction(Arrays.asList(Weekday.SUNDAY, Weekday.SATURDAY), Arrays.asList(song("c")),
            1, 9, 45, true, 0, false, true, null, null, false));

        Alarm updated = alarm(1);
        assertEquals(Integer.valueOf(9), updated.getHour());
        assertEquals(Integer.valueOf(45), updated.getMinute());
        assertEquals(Arrays.asList(Weekday.SUNDAY, Weekday.SATURDAY), days(updated));
        assertEquals(Collections.singletonList("c"), titles(updated));
        assertEquals("c", updated.l());
        assertTrue(updated.isRepeating());
        assertFalse(updated.isVibrate());
        Alarm other = alarm(2);
        assertEquals(Integer.valueOf(8), other.getHour());
        assertEquals(Collections.singletonList(Weekday.TUESDAY), days(other));
        assertEquals("b", other.l());
        assertAt(9, 45, triggers(MyAlarm.class).get(1));
    }

    @Test
    public void toggleDeleteAndSongTransactionsChangeOnlyTheirAlarm() {
        add(7, 5, Arrays.asList(Weekday.MONDAY), Arrays.asList(song("a"), song("b")), false);
        add(8, 30, Arrays.asList(Weekday.TUESDAY), Arrays.asList(song("c")), false);
        add(9, 15, Arrays.asList(Weekday.WEDNESDAY), Arrays.asList(song("d")), false);
        String firstSong = alarm(1).l();

        realm.a(new ToggleAlarmTransaction(2, false));
        assertFalse(alarm(2).isEnabled());
        assertEquals("c", alarm(2).l());
        assertTrue(alarm(1).isEnabled());

        realm.a(new AlarmUpdateTransaction(3, 42));
        realm.a(new AlarmUpdateTransaction(7, 42));
        assertEquals(42, alarm(3).h());
        assertEquals(0, alarm(1).h());

        realm.a(new SetSongTransaction(3, "e"));
        assertEquals("e", alarm(3).l());
        assertEquals(0, alarm(3).h());
        assertEquals(firstSong, alarm(1).l());

        realm.a(new DeleteAlarmTransaction(2));
        assertNull(alarm(2));
        assertEquals(Arrays.asList(1, 3), listedIds(realm));
        assertEquals(Integer.valueOf(9), alarm(3).getHour());
        assertEquals(Integer.valueOf(15), alarm(3).getMinute());
        assertEquals(Collections.singletonList(Weekday.WEDNESDAY), days(alarm(3)));
        assertEquals(Collections.singletonList("d"), titles(alarm(3)));
        assertEquals(Arrays.asList("a", "b"), titles(alarm(1)));
    }
}
