/*
 * Handles an alarm's trigger when it fires and sets those triggers. setAlarm$default asks
 * AlarmRepository for the next time from the alarm's hour, minute and days, then sets an exact
 * wake-up alarm. cancelAlarm rebuilds the same PendingIntent so the system can match and drop it.
 * onReceive opens TriggeredAlarmActivity and starts SleepReminderService for the id the trigger
 * carried.
 */
package zenrinex.com.alarmcontinue.views.alarm.broadcast;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmRepository;
import zenrinex.com.alarmcontinue.views.alarm.services.SleepReminderService;

/**
 * Receives an alarm's trigger. Its Companion sets and cancels the triggers: one exact
 * AlarmManager alarm per alarm id.
 */
public final class MyAlarm extends BroadcastReceiver {

    public static final Companion Companion = new Companion(null);

    /** Opens the ringing screen and starts the song of the alarm whose id the trigger carries. */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The id is -1 when the intent has none, and it is passed on unchanged.
        int alarmId = intent.getIntExtra("AlarmID", -1);
        // A receiver has no task of its own, so the activity needs NEW_TASK to start.
        context.startActivity(new Intent(context, TriggeredAlarmActivity.class).putExtra("AlarmID", alarmId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        context.startService(new Intent(context, SleepReminderService.class).putExtra("AlarmID", alarmId));
    }

    public static final class Companion {

        /**
         * The marker is ignored.
         */
        public Companion(Object marker) {
        }

        /**
         * Sets the alarm's trigger at AlarmRepository.nextAlarmTime of its hour, minute and days;
         * setting it again replaces it. Both flags are false at every call (given or defaulted by
         * mask), and nothing here depends on them.
         */
        public static void setAlarm$default(Companion companion, Context context, Alarm alarm, boolean first, boolean second, int mask) {
            Calendar time = AlarmRepository.INSTANCE.nextAlarmTime(alarm.getHour(), alarm.getMinute(), alarm.getDays());
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // With RTC_WAKEUP the time is wall-clock and the device wakes for it. The trigger
            // fires once and is not repeated here.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time.getTimeInMillis(), companion.trigger(context, alarm.getId()));
        }

        public final void cancelAlarm(Context context, int alarmId) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // This matches only because trigger builds the same intent and request code that were
            // used when setting.
            alarmManager.cancel(trigger(context, alarmId));
        }

        /**
         * The broadcast to this receiver with the alarm's id as "AlarmID"; the id is also the
         * request code, so each alarm has one trigger.
         */
        private PendingIntent trigger(Context context, int alarmId) {
            Intent intent = new Intent(context, MyAlarm.class).putExtra("AlarmID", alarmId);
            // UPDATE_CURRENT puts the latest extras into an existing trigger with the same request
            // code.
            return PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
    }
}
