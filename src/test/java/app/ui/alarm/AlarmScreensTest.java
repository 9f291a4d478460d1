/*
 * Drives the real MainActivity and AlarmActivity under Robolectric: each test opens an alarm
 * screen by tapping the add button or a row of the main list, sets the time, days, songs and check
 * boxes with taps, saves, and then reads the result back from the realm, from AlarmManager and
 * from the main list. Each screen is built from the intent MainActivity actually started, so the
 * extras it passes are exercised too. The realm field and main activity are set up fresh for every
 * test, and the bedtime alarm from the initial data, id 0 with wake time 07:00, is present in each
 * one and takes part in the clash checks.
 */
package app.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrinex.com.alarmcontinue.StoredAlarms.alarm;
import static zenrinex.com.alarmcontinue.StoredAlarms.days;
import static zenrinex.com.alarmcontinue.StoredAlarms.titles;
import static zenrinex.com.alarmcontinue.StoredAlarms.trigger;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.alarm.realm.AddAlarmTransaction;
import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmRepository;
import app.audio.model.AudioItem;
import app.model.enums.Weekday;
import app.realm.model.w;
import app.ui.alarm.normal.NormalAlarmEditPresenter;
import app.ui.alarm.preference.PreferenceAlarmEditPresenter;
import app.ui.ids.ViewIds;
import zenrinex.com.alarmcontinue.DefaultTone;
import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.libraries.filepicker.activity.AudioPickActivity;
import zenrinex.com.alarmcontinue.views.alarm.AlarmActivity;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyAlarm;
import zenrinex.com.alarmcontinue.views.custom.CustomTimePicker;
import zenrinex.com.alarmcontinue.views.custom.MyCheckBox;
import zenrinex.com.alarmcontinue.views.custom.SelectDayItemView;
import zenrinex.com.alarmcontinue.views.home.MainActivity;

/** The new-alarm and edit-alarm screens opened from the main screen, then the clash rules and the default-song toggle. */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreensTest {
    /**
     * Title of the default tone installed for this test; stored and shown song lists are compared
     * against it.
     */
    private String tone;
    private w realm;
    private MainActivity main;

    @Before
    public void start() {
        // Installed first, before MainActivity is built or any new screen picks its default song.
        tone = DefaultTone.install();
        realm = w.h();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void close() {
        // The realm opened in start is closed after every test, so each test works with its own.
        realm.close();
    }

    /** Taps the view and builds the alarm screen it starts. */
    private AlarmActivity open(View tapped) {
        // The click makes MainActivity start AlarmActivity; Robolectric only records that intent,
        // so the screen is then built by hand from the same intent.
        tapped.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
    }

    private static void time(Activity screen, int hour, int minute) {
        CustomTimePicker picker = screen.findViewById(ViewIds.timePicker);
        picker.setHour(hour);
        picker.setMinute(minute);
    }

    private static void tap(Activity screen, int... ids) {
        for (int id : ids) {
            // Day views and custom check boxes are tapped on the inner view they hold for clicks,
            // containerText or dummyClickableContainer; any other view is clicked directly. Ids
            // are tapped in order, so tapping a day twice unchecks it again.
            View view = screen.findViewById(id);
            (view instanceof SelectDayItemView ? view.findViewById(ViewIds.containerText)
                : view instanceof MyCheckBox ? view.findViewById(ViewIds.dummyClickableContainer) : view).performClick();
        }
    }

    /** Stores an alarm with resume-playing on, as the new-alarm screen stores it. */
    private void seed(int hour, int minute, List<Weekday> days, String... titles) {
        // Seeding order fixes the ids: the first seeded alarm is read back as id 1 and the second
        // as id 2.
        realm.a(new AddAlarmTransaction(days, songs(titles), hour, minute, true, false, null, null, false));
    }

    private static ArrayList<AudioItem> songs(String... titles) {
        ArrayList<AudioItem> items = new ArrayList<>();
        for (String title : titles) {
            AudioItem item = new AudioItem();
            item.title = title;
            // Only title and path are set; every other AudioItem field keeps its default.
            item.path = "/music/" + title + ".mp3";
            items.add(item);
        }
        return items;
    }

    /** Taps the songs area and answers the audio picker it starts with these titles. */
    private static void pick(Activity screen, String... titles) {
        tap(screen, ViewIds.dummyClickableContainerRingtones);
        Intent request = shadowOf(screen).getNextStartedActivity();
        // Fails unless the songs tap really started the audio picker; the picker itself never
        // runs, and its result is injected as RESULT_OK with the items under EXTRA_RESULT.
        assertEquals(AudioPickActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(AudioPickActivity.EXTRA_RESULT, songs(titles)));
    }

    /** The texts of the list's rows, each row's views joined by " / ". */
    private static List<String> rows(Activity activity, int listId, int... textIds) {
        // Runs pending main-looper work first, so adapter changes posted by a save or a toggle are
        // applied before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        // Without an item animator, rows removed by a change leave at once instead of staying as
        // children while they animate out.
        list.setItemAnimator(null);
        // The list is measured and laid out by hand at 1000 by 3000 px so its rows exist as
        // children; only rows that fit in that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        List<String> rows = new ArrayList<>();
        // With no textIds every row yields an empty string, which is how callers just count rows
        // or force a layout.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : textIds) {
                // The separator goes before every text but the first, so the texts 06 : 30 and
                // Mon, Fri give "06 : 30 / Mon, Fri".
                row.append(row.length() > 0 ? " / " : "").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    private static List<String> shown(Activity screen) {
        // Picked songs show with a "- " prefix, while the default tone shows bare, as the tests
        // below compare.
        return rows(screen, ViewIds.rvRingtones, ViewIds.tvSongTitle);
    }

    private static boolean hintShown(Activity screen) {
        // INVISIBLE and GONE both count as the hint not being shown.
        return screen.findViewById(ViewIds.tvSongNone).getVisibility() == View.VISIBLE;
    }

    private int listed() {
        // The bedtime alarm is not among these, so a fresh start counts 0.
        return AlarmRepository.INSTANCE.findAlarms(realm).size();
    }

    private static long next(Alarm alarm) {
        // When the alarm should next fire by its hour, minute and days, in whole seconds, to match
        // the AlarmManager entry at the same precision.
        return AlarmRepository.INSTANCE.nextAlarmTime(alarm.getHour(), alarm.getMinute(), alarm.getDays()).getTimeInMillis() / 1000;
    }

    private static void assertRefused(Activity screen) {
        // A refused save must both show the already_same_alarm toast and leave the screen open.
        assertEquals(screen.getString(R.string.already_same_alarm), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void newAlarmIsStoredSetAndListedAndAClashIsRefused() {
        AlarmActivity screen = openNew();
        time(screen, 6, 30);
        // day1 and day5 are Monday and Friday, as the stored days show below. A new screen starts
        // with the default tone, which btnDefaultAndClear clears first; while the tone is listed
        // the songs tap starts no picker.
        tap(screen, ViewIds.day1, ViewIds.day5, ViewIds.btnDefaultAndClear);
        pick(screen, "One", "Two");
        assertEquals(Arrays.asList("- One", "- Two"), shown(screen));
        assertFalse(hintShown(screen));
        // Resume playing starts unchecked on a new screen, so this one tap turns it on; vibrate is
        // left off.
        tap(screen, ViewIds.cbPreferenceResumePlaying, ViewIds.ivSave);
        assertTrue(screen.isFinishing());

        // The first user alarm gets id 1; id 0 belongs to the bedtime alarm.
        Alarm alarm = alarm(realm, 1);
        assertEquals(Integer.valueOf(6), alarm.getHour());
        assertEquals(Integer.valueOf(30), alarm.getMinute());
        assertEquals(Arrays.asList(Weekday.MONDAY, Weekday.FRIDAY), days(alarm));
        assertEquals(Arrays.asList("One", "Two"), titles(alarm));
        assertTrue(titles(alarm).contains(alarm.l()));
        assertTrue(alarm.getShouldResumePlaying());
        assertFalse(alarm.isVibrate());
        assertFalse(alarm.getUseDefaultRingtone());
        assertTrue(alarm.isEnabled());
        // The MyAlarm broadcast for id 1 must be set for the alarm's next occurrence.
        assertEquals(next(alarm), trigger(MyAlarm.class, 1).getTriggerAtMs() / 1000);
        assertEquals(Collections.singletonList("06 : 30 / Mon, Fri"), rows(main, ViewIds.rvAlarms, ViewIds.textAlarm, ViewIds.textNextDay));

        screen = openNew();
        time(screen, 6, 30);
        // Wednesday and Friday at 06:30 share Friday with alarm 1, so the save is refused and
        // nothing is stored.
        tap(screen, ViewIds.day3, ViewIds.day5, ViewIds.ivSave);
        assertRefused(screen);
        assertEquals(1, listed());
        assertNull(alarm(realm, 2));

        // Tapping day3 and day5 again unchecks them, leaving only Tuesday, which no 06:30 alarm
        // uses; no songs were picked, so the default tone is saved.
        tap(screen, ViewIds.day3, ViewIds.day5, ViewIds.day2, ViewIds.ivSave);
        assertTrue(screen.isFinishing());
        assertEquals(Collections.singletonList(Weekday.TUESDAY), days(alarm(realm, 2)));
        assertEquals(Collections.singletonList(tone), titles(alarm(realm, 2)));
        assertTrue(alarm(realm, 2).getUseDefaultRingtone());
        assertEquals(Arrays.asList("06 : 30 / Mon, Fri", "06 : 30 / Tue"), rows(main, ViewIds.rvAlarms, ViewIds.textAlarm, ViewIds.textNextDay));
    }

    @Test
    public void rowTapOpensTheAlarmToEditAndDelete() {
        seed(6, 30, Arrays.asList(Weekday.MONDAY, Weekday.FRIDAY), "One", "Two");
        // The edit screen is filled from the stored alarm: time, checked days, song list and both
        // check boxes.
        AlarmActivity screen = openRow(0);
        CustomTimePicker picker = screen.findViewById(ViewIds.timePicker);
        assertEquals(6, picker.getHour());
        assertEquals(30, picker.getMinute());
        assertTrue(((SelectDayItemView) screen.findViewById(ViewIds.day1)).checked);
        assertFalse(((SelectDayItemView) screen.findViewById(ViewIds.day2)).checked);
        assertTrue(((SelectDayItemView) screen.findViewById(ViewIds.day5)).checked);
        assertEquals(Arrays.asList("- One", "- Two"), shown(screen));
        assertTrue(((MyCheckBox) screen.findViewById(ViewIds.cbPreferenceResumePlaying)).isChecked());
        assertFalse(((MyCheckBox) screen.findViewById(ViewIds.cbPreferenceVibrate)).isChecked());

        time(screen, 6, 45);
        // Each check-box tap flips it, so resume playing turns off and vibrate turns on.
        tap(screen, ViewIds.cbPreferenceResumePlaying, ViewIds.cbPreferenceVibrate, ViewIds.ivSave);
        assertTrue(screen.isFinishing());
        // Editing keeps id 1 instead of storing a new alarm, untouched days and songs stay as they
        // were, and the MyAlarm entry moves to 06:45.
        Alarm alarm = alarm(realm, 1);
        assertEquals(Integer.valueOf(45), alarm.getMinute());
        assertEquals(Arrays.asList(Weekday.MONDAY, Weekday.FRIDAY), days(alarm));
        assertEquals(Arrays.asList("One", "Two"), titles(alarm));
        assertTrue(titles(alarm).contains(alarm.l()));
        assertFalse(alarm.getShouldResumePlaying());
        assertTrue(alarm.isVibrate());
        assertEquals(next(alarm), trigger(MyAlarm.class, 1).getTriggerAtMs() / 1000);
        assertEquals(Collections.singletonList("06 : 45 / Mon, Fri"), rows(main, ViewIds.rvAlarms, ViewIds.textAlarm, ViewIds.textNextDay));

        screen = openRow(0);
        // Deleting removes the alarm, its AlarmManager entry and its row, and with no rows left
        // the main screen shows errorEmptyState; the disabled bedtime alarm leaves no AlarmManager
        // entry of its own.
        tap(screen, ViewIds.btnDelete);
        assertTrue(screen.isFinishing());
        assertNull(alarm(realm, 1));
        assertEquals(0, listed());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
        assertTrue(rows(main, ViewIds.rvAlarms).isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(ViewIds.errorEmptyState).getVisibility());
    }

    private AlarmActivity openNew() {
        return open(main.findViewById(ViewIds.ivAddAlarm));
    }

    private AlarmActivity openRow(int row) {
        // Lays the main list out first, so the row to tap exists as a child.
        rows(main, ViewIds.rvAlarms);
        return open(((RecyclerView) main.findViewById(ViewIds.rvAlarms)).getChildAt(row));
    }

    /** Saves through the screen's presenter; true when the screen accepted and closed. */
    private boolean saved(AlarmActivity screen, int hour, int minute, Weekday... days) {
        // Saves through the presenter behind the screen's AlarmFragment with an empty song list
        // and both flags false, bypassing the views, so the time and days are the inputs under
        // test.
        Object presenter = ((AlarmFragment) screen.getSupportFragmentManager().findFragmentById(ViewIds.container)).songsPresenter();
        List<AudioItem> songs = songs();
        // Clears earlier toasts, so a stale refusal toast cannot satisfy assertRefused.
        ShadowToast.reset();
        // The screen may hold either presenter type; both take the same saveAlarm arguments.
        if (presenter instanceof PreferenceAlarmEditPresenter) {
            ((PreferenceAlarmEditPresenter) presenter).saveAlarm(realm, hour, minute, Arrays.asList(days), songs, false, false);
        } else {
            ((NormalAlarmEditPresenter) presenter).saveAlarm(realm, hour, minute, Arrays.asList(days), songs, false, false);
        }
        // A screen that stays open must show the clash toast, so any other reason for not saving
        // fails the test instead of passing as a refusal.
        if (!screen.isFinishing()) {
            assertRefused(screen);
        }
        return screen.isFinishing();
    }

    @Test
    public void clashRules() {
        // Alarm 1 rings at 06:30 on Monday and Friday, alarm 2 at 07:15 on Tuesday.
        seed(6, 30, Arrays.asList(Weekday.MONDAY, Weekday.FRIDAY), "One");
        seed(7, 15, Arrays.asList(Weekday.TUESDAY), "Two");
        // no days chosen clashes with any alarm at that time
        assertFalse(saved(openNew(), 6, 30));
        // the bedtime alarm (wake 07:00) clashes on time alone
        assertFalse(saved(openNew(), 7, 0, Weekday.WEDNESDAY));
        assertEquals(2, listed());
        // the edited alarm skips itself, and clashes with another on a shared day
        assertTrue(saved(openRow(0), 6, 30, Weekday.MONDAY, Weekday.FRIDAY));
        // Row 1 is alarm 2 moved to 06:30 on Tuesday and Friday, sharing Friday with alarm 1; the
        // refusal leaves its hour at 7.
        assertFalse(saved(openRow(1), 6, 30, Weekday.TUESDAY, Weekday.FRIDAY));
        assertEquals(Integer.valueOf(7), alarm(realm, 2).getHour());
        // a stored alarm with no days clashes with any days chosen at its time
        seed(8, 0, Collections.<Weekday>emptyList(), "Three");
        // Alarm 3 has no days, so Wednesday at 08:00 for a new alarm and Monday at 08:00 for
        // edited alarm 1 both clash with it.
        assertFalse(saved(openNew(), 8, 0, Weekday.WEDNESDAY));
        assertFalse(saved(openRow(0), 8, 0, Weekday.MONDAY));
    }

    @Test
    public void defaultSongButtonTogglesBetweenTheToneAndAnEmptyList() {
        AlarmActivity screen = openNew();
        // A new screen starts with the default tone as its only song, and while it is listed the
        // songs tap starts no picker.
        assertEquals(Collections.singletonList(tone), shown(screen));
        assertFalse(hintShown(screen));
        tap(screen, ViewIds.dummyClickableContainerRingtones);
        assertNull(shadowOf(screen).getNextStartedActivity());

        // btnDefaultAndClear toggles: the first tap empties the list and shows the hint, the
        // second brings the tone back.
        tap(screen, ViewIds.btnDefaultAndClear);
        assertTrue(shown(screen).isEmpty());
        assertTrue(hintShown(screen));
        tap(screen, ViewIds.btnDefaultAndClear);
        assertEquals(Collections.singletonList(tone), shown(screen));
        assertFalse(hintShown(screen));
        tap(screen, ViewIds.dummyClickableContainerRingtones);
        assertNull(shadowOf(screen).getNextStartedActivity());
        time(screen, 8, 0);
        // Saved at 08:00 with no days, the alarm keeps the tone and is marked as using the default
        // ringtone.
        tap(screen, ViewIds.ivSave);
        assertEquals(Collections.singletonList(tone), titles(alarm(realm, 1)));
        assertTrue(alarm(realm, 1).getUseDefaultRingtone());

        // the edit screen of a default-tone alarm toggles the same way
        screen = openRow(0);
        assertEquals(Collections.singletonList(tone), shown(screen));
        tap(screen, ViewIds.btnDefaultAndClear);
        assertTrue(shown(screen).isEmpty());
        assertTrue(hintShown(screen));
    }
}
