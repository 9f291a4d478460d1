/*
 * Turns off the alarm named by the intent's AlarmIDDisable extra. It looks the alarm up by id,
 * marks it off with a ToggleAlarmTransaction and cancels its schedule, then stops
 * SleepReminderService.
 */
package zenrinex.com.alarmcontinue.views.alarm.broadcast;

import app.alarm.realm.Alarm;
import app.alarm.realm.ToggleAlarmTransaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.realm.RealmQuery;

import app.realm.model.w;

import zenrinex.com.alarmcontinue.views.alarm.services.SleepReminderService;

public final class MyAlarmDisable extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // A missing key reads as 0. With no extras at all, id is null and the unboxing below
        // throws.
        Integer id = bundle != null ? bundle.getInt("AlarmIDDisable") : null;

        w realm = w.h();
        int alarmId = id;
        realm.c();
        RealmQuery query = new RealmQuery<>(realm, Alarm.class);
        query.a("id", Integer.valueOf(alarmId));
        Alarm alarm = (Alarm) query.a();
        if (alarm != null) {
            realm.a(new ToggleAlarmTransaction(id.intValue(), false));
            MyAlarm.Companion.cancelAlarm(context, alarm.getId());
        }
        realm.close();

        // Runs even when no alarm matched the id.
        context.stopService(new Intent(context, SleepReminderService.class));
    }
}
