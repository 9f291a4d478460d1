/*
 * Starts MainActivity as the launcher would and drives it through its realm and views. Alarms are
 * added with the same transaction as the new-alarm screen, and the list is laid out by hand. Row
 * switches and the bedtime switch are clicked while the shadow AlarmManager's entries are counted.
 * The bedtime alarm exists before any test adds one, and it starts switched off at 23:00 and
 * 07:00.
 */
package zenrinex.com.alarmcontinue.views.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrinex.com.alarmcontinue.StoredAlarms.alarm;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.realm.AddAlarmTransaction;
import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmRepository;
import app.alarm.realm.AlarmTransaction;
import app.audio.model.AudioItem;
import app.model.enums.SnoozeDuration;
import app.model.enums.Weekday;
import app.realm.model.w;
import app.ui.ids.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import zenrinex.com.alarmcontinue.DefaultTone;

/** The main screen from the app's launcher: the alarm list, a row's switch and the bedtime switch. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Every enabled alarm leaves one entry here, and the switch tests count them.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void start() {
        DefaultTone.install();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void stop() {
        controller.destroy();
    }

    /** As the new-alarm screen adds one: no songs chosen, resume-playing and vibrate off. */
    private void add(int hour, int minute, Weekday... days) {
        // The last argument is the default tone flag, which is left on.
        activity.realm.a(new AddAlarmTransaction(new ArrayList<>(Arrays.asList(days)), Collections.<AudioItem>emptyList(),
                hour, minute, false, false, null, null, true));
        // Drains the main looper so the list reflects the new alarm before any row is read.
        ShadowLooper.idleMainLooper();
    }

    private View row(int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(ViewIds.rvAlarms);
        // RecyclerView only creates rows it has laid out. Exactly 1000 wide and up to 4000 tall
        // lets all six rows fit, so findViewByPosition does not return null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheAlarmsWithTheirTimesAndDays() {
        // These are the bedtime alarm's default times, read from the screen header.
        assertEquals("23:00", text(activity.getWindow().getDecorView(), ViewIds.tvBedTime));
        assertEquals("07:00", text(activity.getWindow().getDecorView(), ViewIds.tvWakeTime));
        assertFalse(((Switch) activity.findViewById(ViewIds.switchBedtime)).isChecked());
        // The empty-state view stays visible while the list holds no added alarm.
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.errorEmptyState).getVisibility());

        // Rows follow insertion order, so row(0) is 07:05 and row(5) is the Saturday-only 9:00
        // alarm.
        add(7, 5, Weekday.FRIDAY, Weekday.MONDAY);
        add(23, 59);
        add(0, 0);
        add(6, 30, Weekday.values());
        add(9, 0, Weekday.SUNDAY, Weekday.SATURDAY);
        add(9, 0, Weekday.SATURDAY);
        assertEquals(View.GONE, activity.findViewById(ViewIds.errorEmptyState).getVisibility());

        // Hour and minute are zero-padded and split by " : ".
        assertEquals("07 : 05", text(row(0), ViewIds.textAlarm));
        // Days are listed in weekday order, whatever order they were given in.
        assertEquals("Mon, Fri", text(row(0), ViewIds.textNextDay));
        Calendar lastMinute = Calendar.getInstance();
        lastMinute.set(Calendar.HOUR_OF_DAY, 23);
        lastMinute.set(Calendar.MINUTE, 59);
        lastMinute.set(Calendar.SECOND, 0);
        // A one-off at 23:59 is still ahead today unless the clock has passed 23:59:00, so the
        // expected label depends on when the test runs.
        assertEquals(Calendar.getInstance().after(lastMinute) ? "Tomorrow" : "Today", text(row(1), ViewIds.textNextDay));
        assertEquals("00 : 00", text(row(2), ViewIds.textAlarm));
        // Midnight has always passed today, so a one-off at 00:00 always reads "Tomorrow".
        assertEquals("Tomorrow", text(row(2), ViewIds.textNextDay));
        assertEquals("Every day", text(row(3), ViewIds.textNextDay));
        // Saturday and Sunday together read "Weekend", while Saturday alone gives its short name.
        assertEquals("Weekend", text(row(4), ViewIds.textNextDay));
        assertEquals("Sat", text(row(5), ViewIds.textNextDay));
    }

    @Test
    public void rowSwitchTurnsTheAlarmOffAndOn() {
        add(6, 30, Weekday.MONDAY);
        add(7, 0, Weekday.TUESDAY);
        // The bedtime alarm is off, so only the two new alarms have entries.
        assertEquals(2, alarms.getScheduledAlarms().size());

        row(1).findViewById(ViewIds.switchAlarm).performClick();
        // Row 1 holds alarm 2, and its switch must leave alarm 1 untouched.
        assertFalse(alarm(activity.realm, 2).isEnabled());
        assertTrue(alarm(activity.realm, 1).isEnabled());
        assertEquals(1, alarms.getScheduledAlarms().size());
        // A switched-off row dims its time to alpha 0.2, and switching it on restores 1.
        assertEquals(0.2f, row(1).findViewById(ViewIds.textAlarm).getAlpha(), 0f);
        assertFalse(((Switch) row(1).findViewById(ViewIds.switchAlarm)).isChecked());

        row(1).findViewById(ViewIds.switchAlarm).performClick();
        assertTrue(alarm(activity.realm, 2).isEnabled());
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(1f, row(1).findViewById(ViewIds.textAlarm).getAlpha(), 0f);
    }

    @Test
    public void bedtimeSwitchSetsAndCancelsTheAlarmAndItsReminder() {
        // The bedtime screen has stored a 30 min reminder while the alarm was off.
        activity.realm.a(new AlarmTransaction(7, 0, 23, 0, true, true, true, activity.realm, SnoozeDuration.MIN_30,
                Collections.emptyList()));
        // Wake 7:00 and bed 23:00 were saved while the alarm was off, so no entry exists yet. The
        // reminder should land at 22:30 once the alarm is on.
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        ((Switch) activity.findViewById(ViewIds.switchBedtime)).performClick();
        Alarm bedtime = AlarmRepository.INSTANCE.queryAlarm(activity.realm);
        assertTrue(bedtime.isEnabled());
        List<String> set = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(alarm.getTriggerAtMs());
            // Hours and minutes are not padded, so 07:00 reads "7:0". Sorting the strings then
            // puts "22:30" first.
            set.add(time.get(Calendar.HOUR_OF_DAY) + ":" + time.get(Calendar.MINUTE));
        }
        Collections.sort(set);
        // the wake-up alarm, and the reminder 30 minutes before bed
        assertEquals(Arrays.asList("22:30", "7:0"), set);

        ((Switch) activity.findViewById(ViewIds.switchBedtime)).performClick();
        // Switching off again must disable the alarm, cancel both entries and uncheck the switch.
        assertFalse(AlarmRepository.INSTANCE.queryAlarm(activity.realm).isEnabled());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(((Switch) activity.findViewById(ViewIds.switchBedtime)).isChecked());
    }
}
