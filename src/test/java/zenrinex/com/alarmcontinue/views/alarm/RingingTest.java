/*
 * Runs an alarm from its AlarmManager entry through the ringing screen and playback service, then
 * covers dismissal, disabling, reboot and the bedtime reminder, all under Robolectric. Each test
 * shifts the default time zone so that it is noon locally and opens the app's realm. It adds
 * alarms with the transactions the screens use, then fires the recorded PendingIntent by hand.
 * ring() collects the activity and service the receiver asked for and builds them itself, so the
 * test owns their lifecycle. close() takes the screens down and restores the zone.
 */
package zenrinex.com.alarmcontinue.views.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrinex.com.alarmcontinue.StoredAlarms.alarm;
import static zenrinex.com.alarmcontinue.StoredAlarms.trigger;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.alarm.realm.AddAlarmTransaction;
import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmTransaction;
import app.alarm.realm.AlarmUpdateTransaction;
import app.alarm.realm.SetSongTransaction;
import app.alarm.realm.ToggleAlarmTransaction;
import app.audio.model.AudioItem;
import app.model.enums.SnoozeDuration;
import app.model.enums.Weekday;
import app.realm.model.w;
import app.ui.ids.ViewIds;
import zenrinex.com.alarmcontinue.DefaultTone;
import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyAlarm;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyNotification;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.TriggeredAlarmActivity;
import zenrinex.com.alarmcontinue.views.alarm.services.SleepReminderService;

/** An alarm goes off, is dismissed or disabled, comes back after boot; the bedtime reminder. */
@RunWith(RobolectricTestRunner.class)
public class RingingTest {
    /**
     * This is the length given to every fake song, and so the time idle() must pass for one to
     * finish.
     */
    private static final int SONG_MS = 60_000;
    /**
     * The zone is captured before atNoon replaces it, so close() can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private w realm;
    private ServiceController<SleepReminderService> service;

    @Before
    public void atNoon() {
        // The offset is noon minus the time since UTC midnight, so local time now reads 12:00. At
        // 03:00 UTC the offset is +9 hours, and at 20:00 UTC it is -8 hours. Alarms at 7, 8, 9 and
        // 11 have therefore already passed today.
        long offset = 12 * 3600_000L - System.currentTimeMillis() % (24 * 3600_000L);
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "noon"));
        DefaultTone.install();
        realm = w.h();
    }

    @After
    public void close() {
        // Screens opened by ring() are taken down here so that no activity outlives its test.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        realm.close();
        TimeZone.setDefault(zone);
    }

    private static AudioItem song(String title) {
        AudioItem item = new AudioItem();
        item.title = title;
        item.path = "/music/" + title + ".mp3";
        // ShadowMediaPlayer only plays data sources it has media info for. This one lasts SONG_MS
        // and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.path), new ShadowMediaPlayer.MediaInfo(SONG_MS, 0));
        return item;
    }

    /** As the new-alarm screen saves it; returns its id. */
    private int add(int hour, List<Weekday> days, List<AudioItem> songs, boolean resume, boolean vibrate, boolean defaultTone) {
        // The id is read before the insert and is taken to be the one the add transaction gives
        // the alarm.
        int id = Alarm.companion.nextAlarmId(realm);
        // The arguments in order are days, songs, hour, minute 0, resume playing, vibrate, two
        // nulls and default tone.
        realm.a(new AddAlarmTransaction(days, songs, hour, 0, resume, vibrate, null, null, defaultTone));
        return id;
    }

    private static Weekday weekday(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Calendar counts Sunday as 1 through Saturday as 7. Adding 5 mod 7 gives Monday 0 through
        // Sunday 6; for example, Wednesday 4 becomes 2.
        return Weekday.values()[(day.get(Calendar.DAY_OF_WEEK) + 5) % 7];
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private static void idle(long ms) {
        // The paused main looper's clock moves ahead by ms and due tasks run. idle(0) only runs
        // what is already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The system fires the receiver's trigger: the AlarmManager entry is used up, its intent sent. */
    private void fire(Class<?> receiver, int id) throws Exception {
        // Cancelling before sending removes the entry as a fired one-shot would. Later trigger()
        // lookups then find nothing unless the receiver sets it again.
        ShadowAlarmManager.ScheduledAlarm alarm = trigger(receiver, id);
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        alarm.operation.send();
        idle(0);
    }

    /** Fires the alarm and runs the ringing screen and the service that the receiver started. */
    private TriggeredAlarmActivity ring(int id) throws Exception {
        fire(MyAlarm.class, id);
        // The receiver must start the screen with FLAG_ACTIVITY_NEW_TASK, because it is not
        // starting from an activity.
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(TriggeredAlarmActivity.class.getName(), screen.getComponent().getClassName());
        assertTrue((screen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent playback = shadowOf(app).getNextStartedService();
        // The playback service learns which alarm rang through the "AlarmID" extra; -1 here would
        // mean the extra was missing.
        assertEquals(id, playback.getIntExtra("AlarmID", -1));
        ActivityController<TriggeredAlarmActivity> controller = Robolectric.buildActivity(TriggeredAlarmActivity.class, screen).setup();
        screens.add(controller);
        // Robolectric records the start without running it, so the service is created and given
        // one start command here. service keeps the latest one for player() and tap().
        service = Robolectric.buildService(SleepReminderService.class, playback).create().startCommand(0, 1);
        return controller.get();
    }

    private ShadowMediaPlayer player() {
        return shadowOf(service.get().player);
    }

    /** The receiver stops the service; the system then destroys it. */
    private void tap(TriggeredAlarmActivity screen, int button) {
        screen.findViewById(button).performClick();
        idle(0);
        // Robolectric only records stopService, so the test destroys the service itself and then
        // checks that the screen finished.
        assertEquals(SleepReminderService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        idle(0);
        assertTrue(screen.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void alarmGoesOffWithClockAnimationSongAndVibration() throws Exception {
        int id = add(7, Collections.emptyList(), Collections.singletonList(song("a")), false, true, false);
        TriggeredAlarmActivity screen = ring(id);

        TextView clock = screen.findViewById(ViewIds.tvCurrentTimeActual);
        LottieAnimationView animation = screen.findViewById(ViewIds.animation_view);
        // Waits up to 100 rounds of 20 ms, two seconds in all, for the clock text and the Lottie
        // composition, which arrive from other threads. Each round drains the main looper.
        for (int i = 0; i < 100 && (clock.getText().length() == 0 || animation.getComposition() == null); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d"));
        // Robolectric plays an endless animation twice, idling through its frames as the screen opens
        assertTrue(animation.getFrame() > 0);
        Bitmap frame = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
        animation.draw(new Canvas(frame));
        // The centre of a 160-pixel draw of the animation must come out white, and drawing it
        // needs native graphics mode.
        assertEquals(Color.WHITE, frame.getPixel(80, 80));

        assertEquals(DataSource.toDataSource("/music/a.mp3"), player().getDataSource());
        assertTrue(service.get().player.isPlaying());
        // The alarm was added with vibrate on, so the vibrator must be running.
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void dismissStoresSecondsThenCancelsAOneOffAndSetsAnAlarmWithDaysForItsNextDayKeepingItOn() throws Exception {
        int once = add(7, Collections.emptyList(), Collections.singletonList(song("a")), false, false, false);
        // The repeating alarm rings today and tomorrow at 11, which has already passed today at
        // noon.
        int repeating = add(11, Arrays.asList(weekday(0), weekday(1)), Collections.singletonList(song("b")), false, false, false);

        TriggeredAlarmActivity screen = ring(once);
        // Five seconds ring before the close button is tapped, and the dismissal must store 5 as
        // the alarm's h() value.
        idle(5_000);
        tap(screen, ViewIds.ivClose);
        // Dismissing must release the player, not just stop it.
        assertEquals(ShadowMediaPlayer.State.END, player().getState());
        assertEquals(5, alarm(realm, once).h());
        assertFalse(alarm(realm, once).isEnabled());
        // After dismissal the one-off keeps no AlarmManager entry.
        assertNull(trigger(MyAlarm.class, once));

        tap(ring(repeating), ViewIds.ivClose);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(trigger(MyAlarm.class, repeating).getTriggerAtMs());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Today's 11:00 has passed at noon, so the next trigger must fall on tomorrow's date.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), next.get(Calendar.DAY_OF_YEAR));
        assertEquals(11, next.get(Calendar.HOUR_OF_DAY));
        assertTrue(alarm(realm, repeating).isEnabled());
    }

    @Test
    public void disableTurnsTheAlarmOffAndCancelsIt() throws Exception {
        // Resume playing is on here, unlike in the dismiss test, and disabling must still cancel
        // the entry.
        int id = add(11, Arrays.asList(weekday(0), weekday(1)), Collections.singletonList(song("a")), true, false, false);
        tap(ring(id), R.id.btnDisable);
        assertFalse(alarm(realm, id).isEnabled());
        assertNull(trigger(MyAlarm.class, id));
    }

    @Test
    public void afterBootTheSwitchedOnAlarmsAreSetAgain() {
        int on = add(7, Collections.singletonList(Weekday.MONDAY), Collections.emptyList(), false, false, false);
        int off = add(8, Collections.emptyList(), Collections.emptyList(), true, false, false);
        realm.a(new ToggleAlarmTransaction(off, false));
        // Every entry is cleared, as a reboot clears AlarmManager, so only what the boot receiver
        // sets counts.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(0);
        // Only the enabled alarm is set again, and the switched-off one stays unset.
        assertNotNull(trigger(MyAlarm.class, on));
        assertNull(trigger(MyAlarm.class, off));
        // the initial bedtime alarm (id 0) is off
        assertNull(trigger(MyAlarm.class, 0));
    }

    @Test
    public void bedtimeReminderRepeatsDailyAndIsShownWhenItFires() throws Exception {
        // as the bedtime screen saves it, switched on: bed 22:15, reminder 30 minutes before
        realm.a(new ToggleAlarmTransaction(0, true));
        realm.a(new AlarmTransaction(6, 45, 22, 15, true, true, false, realm, SnoozeDuration.MIN_30, Collections.singletonList(song("g"))));
        // The reminder entry must repeat every INTERVAL_DAY rather than fire once.
        assertEquals(AlarmManager.INTERVAL_DAY, trigger(MyNotification.class, 0).getIntervalMs());
        // Firing it must post exactly one notification titled with the bedtime_reminder string.
        fire(MyNotification.class, 0);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(app.getString(R.string.bedtime_reminder), shadowOf(shown.get(0)).getContentTitle());
    }

    @Test
    public void songChoiceDefaultToneTitledSongAndNextSongOnCompletion() throws Exception {
        // The default alarm ringtone URI is turned into a data source so the player's source can
        // be compared with it.
        DataSource tone = DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        // With default tone on, the chosen song is ignored.
        ring(add(7, Collections.emptyList(), Arrays.asList(song("a")), false, false, true));
        assertEquals(tone, player().getDataSource());
        // Each ring builds a new service, so the previous one is destroyed first.
        service.destroy();
        // With no songs and default tone off, playback still falls back to the ringtone.
        ring(add(8, Collections.emptyList(), Collections.emptyList(), false, false, false));
        assertEquals(tone, player().getDataSource());
        service.destroy();

        int id = add(9, Collections.emptyList(), Arrays.asList(song("a"), song("b"), song("c")), false, false, false);
        // Marks "b" as the alarm's current song, so playback starts there rather than at "a".
        realm.a(new SetSongTransaction(id, "b"));
        ring(id);
        assertEquals(DataSource.toDataSource("/music/b.mp3"), player().getDataSource());
        // Passing one song length plus a second completes "b". The service must then move on to
        // "c" and store its title.
        idle(SONG_MS + 1_000);
        assertEquals(DataSource.toDataSource("/music/c.mp3"), player().getDataSource());
        assertEquals("c", alarm(realm, id).l());
    }

    @Test
    public void resumePositionIsTheStoredSecondOnlyWhenResumePlayingIsOn() throws Exception {
        int resume = add(7, Collections.emptyList(), Collections.singletonList(song("a")), true, false, false);
        int fromStart = add(8, Collections.emptyList(), Collections.singletonList(song("b")), false, false, false);
        // Both alarms store 42 seconds, and only the one with resume playing may seek there.
        realm.a(new AlarmUpdateTransaction(resume, 42));
        realm.a(new AlarmUpdateTransaction(fromStart, 42));

        ring(resume);
        // 42 seconds is 42_000 ms.
        assertEquals(42_000, service.get().player.getCurrentPosition());
        service.destroy();
        ring(fromStart);
        assertEquals(0, service.get().player.getCurrentPosition());
    }
}
