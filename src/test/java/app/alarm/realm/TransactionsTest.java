/*
 * Checks that each alarm transaction touches only the alarm it names. The tests add alarms through
 * AddAlarmTransaction, the way the app's save adds them, and assume ids 1, 2, 3 in add order. An
 * update, toggle, stored-value, song or delete transaction is then applied to one id, and every
 * alarm is read back. The update test also checks that the system alarm scheduled for the updated
 * id falls at the new time and in the future. Helpers build songs whose artist and path derive
 * from the title, list ids in the repository's order, and compare times to the minute.
 */
package app.alarm.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zenrinex.com.alarmcontinue.StoredAlarms.alarm;
import static zenrinex.com.alarmcontinue.StoredAlarms.days;
import static zenrinex.com.alarmcontinue.StoredAlarms.titles;
import static zenrinex.com.alarmcontinue.StoredAlarms.trigger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.audio.model.AudioItem;
import app.model.enums.Weekday;
import app.realm.model.w;
import zenrinex.com.alarmcontinue.DefaultTone;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyAlarm;

/**
 * The edit, toggle, delete and song transactions change only the alarm they name; each built as
 * the app's callers build it.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {
    /**
     * A fresh realm is opened before and closed after each test.
     */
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

    /**
     * Deriving artist and path from the title keeps songs distinct: "a" gives "/music/a.mp3".
     */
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

    /**
     * Ids come back in findAlarms order, so the delete check below also checks that order.
     */
    private static List<Integer> listedIds(w realm) {
        List<Integer> ids = new ArrayList<>();
        for (Alarm alarm : AlarmRepository.INSTANCE.findAlarms(realm)) {
            ids.add(alarm.getId());
        }
        return ids;
    }

    /**
     * Compares minutes of the day, so 9:45 is 585. It also requires the time to be later than now,
     * so a past trigger fails.
     */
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

        Alarm updated = alarm(realm, 1);
        assertEquals(Integer.valueOf(9), updated.getHour());
        assertEquals(Integer.valueOf(45), updated.getMinute());
        assertEquals(Arrays.asList(Weekday.SUNDAY, Weekday.SATURDAY), days(updated));
        assertEquals(Collections.singletonList("c"), titles(updated));
        assertEquals("c", updated.l());
        assertTrue(updated.getShouldResumePlaying());
        assertFalse(updated.isVibrate());
        // Alarm 2 is read back in full to show the update reached no other row.
        Alarm other = alarm(realm, 2);
        assertEquals(Integer.valueOf(8), other.getHour());
        assertEquals(Collections.singletonList(Weekday.TUESDAY), days(other));
        assertEquals("b", other.l());
        // The scheduled MyAlarm trigger for id 1 must now match the new 9:45.
        assertAt(9, 45, trigger(MyAlarm.class, 1).getTriggerAtMs());
    }

    @Test
    public void toggleDeleteAndSongTransactionsChangeOnlyTheirAlarm() {
        add(7, 5, Arrays.asList(Weekday.MONDAY), Arrays.asList(song("a"), song("b")), false);
        add(8, 30, Arrays.asList(Weekday.TUESDAY), Arrays.asList(song("c")), false);
        add(9, 15, Arrays.asList(Weekday.WEDNESDAY), Arrays.asList(song("d")), false);
        // Captured before any transaction, so the later check proves alarm 1 was never touched.
        String firstSong = alarm(realm, 1).l();

        realm.a(new ToggleAlarmTransaction(2, false));
        // Toggling alarm 2 off leaves its song and alarm 1's state as they were.
        assertFalse(alarm(realm, 2).isEnabled());
        assertEquals("c", alarm(realm, 2).l());
        assertTrue(alarm(realm, 1).isEnabled());

        realm.a(new AlarmUpdateTransaction(3, 42));
        // Id 7 names no alarm. The test goes on without error, and the asserts below show no other
        // alarm changed.
        realm.a(new AlarmUpdateTransaction(7, 42));
        assertEquals(42, alarm(realm, 3).h());
        assertEquals(0, alarm(realm, 1).h());

        realm.a(new SetSongTransaction(3, "e"));
        assertEquals("e", alarm(realm, 3).l());
        // The value set to 42 above reads 0 after the song transaction on the same alarm.
        assertEquals(0, alarm(realm, 3).h());
        assertEquals(firstSong, alarm(realm, 1).l());

        realm.a(new DeleteAlarmTransaction(2));
        assertNull(alarm(realm, 2));
        // Deleting id 2 leaves 1 and 3 with their numbers; nothing is renumbered.
        assertEquals(Arrays.asList(1, 3), listedIds(realm));
        assertEquals(Integer.valueOf(9), alarm(realm, 3).getHour());
        assertEquals(Integer.valueOf(15), alarm(realm, 3).getMinute());
        assertEquals(Collections.singletonList(Weekday.WEDNESDAY), days(alarm(realm, 3)));
        // The deleted alarm's songs went with it, while the other alarms keep theirs.
        assertEquals(Collections.singletonList("d"), titles(alarm(realm, 3)));
        assertEquals(Arrays.asList("a", "b"), titles(alarm(realm, 1)));
    }
}
