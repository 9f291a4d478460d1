/*
 * Drives the bedtime flow through the real UI. The app is launched by its package launch intent,
 * the bedtime row is clicked, and AlarmEditActivity is built with the intent that click fired. The
 * test adds a listed alarm at 08:30, clicks the bedtime switch and checks the screen's defaults.
 * Saving a wake time equal to the listed alarm is rejected with a toast, the screen stays open and
 * the stored hour is unchanged. It then moves both handles, picks a 30-minute reminder, replaces
 * the default tone with a picked song, unticks vibrate and saves. Last it checks the stored alarm
 * and both scheduled triggers: waking at 09:15 and the reminder at 22:15.
 */
package app.alarm.view.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrinex.com.alarmcontinue.StoredAlarms.titles;
import static zenrinex.com.alarmcontinue.StoredAlarms.trigger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.alarm.realm.AddAlarmTransaction;
import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmRepository;
import app.audio.model.AudioItem;
import app.model.enums.SnoozeDuration;
import app.realm.model.w;
import app.ui.ids.ViewIds;
import zenrinex.com.alarmcontinue.DefaultTone;
import zenrinex.com.alarmcontinue.libraries.filepicker.activity.AudioPickActivity;
import zenrinex.com.alarmcontinue.libraries.sleepTimePicker.SleepTimePicker;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyAlarm;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyNotification;
import zenrinex.com.alarmcontinue.views.custom.MyCheckBox;

/** The bedtime screen, opened from the main screen's bedtime row; its save sets the alarm and its reminder. */
@RunWith(RobolectricTestRunner.class)
public class BedtimeScreenTest {
    private Activity main;

    @Before
    public void launch() throws Exception {
        DefaultTone.install();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is taken from the launch intent, so the test never names the home screen.
        // setup runs create, start and resume.
        main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    private AlarmEditActivity openBedtime() {
        main.findViewById(ViewIds.bedtimeContainer).performClick();
        // Under Robolectric the click only records the intent; the screen must be built from it by
        // hand.
        Intent open = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AlarmEditActivity.class, open).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Drags the handle at clock position from (12-hour face) through the given positions. */
    private static void drag(SleepTimePicker picker, double from, double... to) {
        touch(picker, MotionEvent.ACTION_DOWN, from);
        for (double hours : to) {
            touch(picker, MotionEvent.ACTION_MOVE, hours);
        }
        // The release happens at the last position, where the handle ends up.
        touch(picker, MotionEvent.ACTION_UP, to[to.length - 1]);
    }

    private static void touch(SleepTimePicker picker, int action, double hours) {
        // c is the view's centre, since the view is square in use. The handle track lies 16 dp
        // inside the edge: with width 400 and density 2, c = 200 and r = 168.
        float c = picker.getWidth() / 2f;
        float r = c - 16 * picker.getResources().getDisplayMetrics().density;
        // The clock face has 30° per hour, measured anticlockwise from 3 o'clock. Hour 0 gives
        // 90°, the top; hour 3 gives 0°, the right.
        double angle = Math.toRadians(90 - hours * 30);
        // y is subtracted because screen y grows downward. Hour 3 lands at (c + r, c).
        MotionEvent event = MotionEvent.obtain(0, 0, action, (float) (c + r * Math.cos(angle)), (float) (c - r * Math.sin(angle)), 0);
        picker.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Opens the reminder dialog and taps its row at index. */
    private static AlertDialog chooseReminder(AlarmEditActivity screen, int index) {
        screen.findViewById(ViewIds.containerPreferenceNotifyMeBeforeBed).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The row view comes from the dialog's own adapter, and the id passed equals the index.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        // Runs the work the click posted, so the screen's text is updated before the asserts.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static void assertSetAt(Class<?> receiver, int hour, int minute) {
        ShadowAlarmManager.ScheduledAlarm set = trigger(receiver, 0);
        assertNotNull("not set: " + receiver.getSimpleName(), set);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(set.getTriggerAtMs());
        // Only hour and minute are compared, not the day.
        assertEquals(hour * 60 + minute, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
    }

    @Test
    public void editAndSaveTheBedtimeAlarm() {
        w realm = w.h();
        // a listed alarm at 08:30, added as the new-alarm screen adds it
        realm.a(new AddAlarmTransaction(Collections.emptyList(), Collections.emptyList(), 8, 30, false, false, null, null, true));
        // The switch is clicked before the bedtime screen opens.
        main.findViewById(ViewIds.switchBedtime).performClick();
        AlarmEditActivity screen = openBedtime();
        // These are the screen's defaults before any drag.
        assertEquals("23:00", text(screen, ViewIds.tvBedTime));
        assertEquals("07:00", text(screen, ViewIds.tvWakeTime));
        assertEquals("None", text(screen, ViewIds.reminderBedtime));
        assertTrue(((MyCheckBox) screen.findViewById(ViewIds.cbPreferenceResumePlaying)).isChecked());
        assertTrue(((MyCheckBox) screen.findViewById(ViewIds.cbPreferenceVibrate)).isChecked());

        SleepTimePicker picker = screen.findViewById(ViewIds.timePicker);
        // The wake handle starts at 7 and moves to 8, then 8:30. The extra half minute places the
        // touch mid-minute, so 08:30 shows.
        drag(picker, 7, 8, 8 + 30.5 / 60);
        assertEquals("08:30", text(screen, ViewIds.tvWakeTime));
        screen.findViewById(ViewIds.ivSave).performClick();
        // 08:30 equals the listed alarm, so the save is refused: the toast shows, the screen stays
        // open and the stored hour is still 7.
        assertEquals(screen.getString(zenrinex.com.alarmcontinue.R.string.already_same_alarm), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(Integer.valueOf(7), AlarmRepository.INSTANCE.queryAlarm(realm).getHour());

        // The wake drag starts at 8.5, where the handle now rests. The bedtime handle starts at 11
        // (23:00) and goes to 10:45, which reads 22:45.
        drag(picker, 8.5, 9 + 15.5 / 60);
        drag(picker, 11, 10 + 45.5 / 60);
        assertEquals("22:45", text(screen, ViewIds.tvBedTime));
        assertEquals("09:15", text(screen, ViewIds.tvWakeTime));
        // Index 3 is "30 min" in the label list checked below.
        AlertDialog reminders = chooseReminder(screen, 3);
        assertEquals("Bedtime reminder", ((TextView) reminders.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ListView list = reminders.getListView();
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            labels.append(list.getAdapter().getItem(i)).append(i < list.getAdapter().getCount() - 1 ? ", " : "");
        }
        // Nine options, from "None" to three hours.
        assertEquals("None, 10 min, 20 min, 30 min, 40 min, 50 min, 1 h, 2 h, 3 h", labels.toString());
        assertEquals("30 min", text(screen, ViewIds.reminderBedtime));
        // the default tone gives way to a song from the audio picker
        screen.findViewById(ViewIds.btnDefaultAndClear).performClick();
        screen.findViewById(ViewIds.dummyClickableContainerRingtones).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(AudioPickActivity.class.getName(), pick.getComponent().getClassName());
        AudioItem song = new AudioItem();
        song.title = "Morning";
        song.path = "/music/morning.mp3";
        ArrayList<AudioItem> chosen = new ArrayList<>(Collections.singletonList(song));
        // Returns one picked song as the picker's result.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(AudioPickActivity.EXTRA_RESULT, chosen));
        // Vibrate was checked by default, so one click on its inner container unticks it, as
        // asserted below.
        screen.findViewById(ViewIds.cbPreferenceVibrate).findViewById(ViewIds.dummyClickableContainer).performClick();
        screen.findViewById(ViewIds.ivSave).performClick();

        // With a wake time unlike any listed alarm, the save goes through and the screen closes.
        assertTrue(screen.isFinishing());
        Alarm bedtime = AlarmRepository.INSTANCE.queryAlarm(realm);
        assertEquals(Integer.valueOf(22), bedtime.getHourBedtimeSleep());
        assertEquals(Integer.valueOf(45), bedtime.getMinuteBedtimeSleep());
        assertEquals(Integer.valueOf(9), bedtime.getHour());
        assertEquals(Integer.valueOf(15), bedtime.getMinute());
        assertEquals(Collections.singletonList("Morning"), titles(bedtime));
        assertEquals("Morning", bedtime.l());
        assertFalse(bedtime.getUseDefaultRingtone());
        assertTrue(bedtime.getShouldResumePlaying());
        assertFalse(bedtime.isVibrate());
        assertEquals(SnoozeDuration.MIN_30, bedtime.getReminder().getReminderType());
        assertSetAt(MyAlarm.class, 9, 15);
        // The reminder is 30 minutes before the 22:45 bedtime: 22:15.
        assertSetAt(MyNotification.class, 22, 15);
        realm.close();
    }
}
