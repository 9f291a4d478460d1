package zenrinex.com.alarmcontinue.views.alarm.broadcast;

import app.alarm.realm.Alarm;
import app.alarm.realm.ToggleAlarmTransaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.realm.RealmQuery;

import java.util.Collection;

import app.realm.model.w;

import zenrinex.com.alarmcontinue.views.alarm.services.SleepReminderService;

/**
 * Handles dismissing a ringing alarm. A switched-on alarm with days gets its next trigger and stays
 * on; any other alarm is cancelled and switched off.
 */
public final class MyAlarmDismiss extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Integer id = bundle != null ? bundle.getInt("AlarmID") : null;

        w realm = w.h();
        int alarmId = id;
        realm.c();
        RealmQuery query = new RealmQuery<>(realm, Alarm.class);
        query.a("id", Integer.valueOf(alarmId));
        Alarm alarm = (Alarm) query.a();
        if (alarm != null) {
            // A switched-on alarm with selected days is scheduled again instead of cancelled
            boolean reschedule = false;
            if (alarm.isEnabled()) {
                Collection days = alarm.getDays();
                // True only when at least one day is selected. An alarm with an empty day list is
                // cancelled like a one-off.
                reschedule = days.isEmpty() ^ true;
            }
            // The alarm stays on when it is set again, before the scheduler is called.
            realm.a(new ToggleAlarmTransaction(id.intValue(), reschedule));
            if (reschedule) {
                MyAlarm.Companion.setAlarm$default(MyAlarm.Companion, context, alarm, false, false, 8);
            } else {
                MyAlarm.Companion.cancelAlarm(context, alarm.getId());
            }
        }
        realm.close();

        // Runs whether or not the alarm was found.
        context.stopService(new Intent(context, SleepReminderService.class));
    }
}
