/*
 * Reminds the user to go to bed ahead of a bedtime alarm. showNotification maps the alarm's
 * reminder type to a lead time and subtracts it from bed time within the day. It asks
 * AlarmRepository for the next such time on the alarm's days and sets a trigger that repeats
 * daily, and onReceive posts the notification when that trigger fires. cancelNotification rebuilds
 * the same PendingIntent to drop it.
 */
package zenrinex.com.alarmcontinue.views.alarm.broadcast;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmRepository;
import zenrinex.com.alarmcontinue.R;

/**
 * Receives the bedtime reminder's trigger. Its Companion sets and cancels that trigger: one
 * AlarmManager alarm repeating daily, the reminder's lead time before bed time.
 */
public final class MyNotification extends BroadcastReceiver {

    public static final Companion Companion = new Companion(null);

    private static final String CHANNEL = "bedtime_reminder";

    /** Posts the bedtime reminder. */
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = context.getString(R.string.bedtime_reminder);
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 a notification needs a channel. Creating it on every receive is allowed,
            // since an existing channel with the same id is kept.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_HIGH));
        }
        // The alarm's id is the notification id, or 0 when absent, so a new reminder for the same
        // alarm replaces the old one.
        manager.notify(intent.getIntExtra("AlarmID", 0), new NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.circle)
            .setContentTitle(title)
            .setContentText(context.getString(R.string.bedtime_reminder_text))
            .setAutoCancel(true)
            .build());
    }

    public static final class Companion {

        /** Lead minutes of each SnoozeDuration, in the enum's order (NONE first). */
        private static final int[] LEAD_MINUTES = {0, 10, 20, 30, 40, 50, 60, 120, 180};

        public Companion(Object marker) {
        }

        /**
         * Sets the reminder of the bedtime alarm at bed time less the reminder's lead time, on the
         * next of the alarm's days, then every day. With NONE there is no reminder: an earlier one
         * is cancelled.
         */
        public final void showNotification(Context context, Alarm alarm) {
            int lead = LEAD_MINUTES[alarm.getReminder().getReminderType().ordinal()];
            if (lead == 0) {
                cancelNotification(context, alarm);
                return;
            }
            // floorMod keeps the result between 0 and 1439. Bed time 00:15 with a 30-minute lead
            // gives 15 - 30 = -15, which becomes 1425, that is 23:45.
            int minuteOfDay = Math.floorMod(alarm.getHourBedtimeSleep() * 60 + alarm.getMinuteBedtimeSleep() - lead, 24 * 60);
            Calendar time = AlarmRepository.INSTANCE.nextAlarmTime(minuteOfDay / 60, minuteOfDay % 60, alarm.getDays());
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Setting it again with the same request code replaces the earlier trigger.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), AlarmManager.INTERVAL_DAY, trigger(context, alarm.getId()));
        }

        public final void cancelNotification(Context context, Alarm alarm) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The trigger is found by the same intent and request code that trigger builds when
            // setting.
            alarmManager.cancel(trigger(context, alarm.getId()));
        }

        /** The broadcast to this receiver with the alarm's id as "AlarmID" and request code. */
        private PendingIntent trigger(Context context, int alarmId) {
            Intent intent = new Intent(context, MyNotification.class).putExtra("AlarmID", alarmId);
            return PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
