/*
 * Reschedules switched-on alarms after a boot broadcast, in two passes: first the alarm found with
 * a non-null hourBedtimeSleep, then every enabled alarm held by the AlarmList record. Both passes
 * read through one handle from w.h(), which is closed once at the end. Each alarm is handed to
 * MyAlarm.Companion.setAlarm$default.
 */
package zenrinex.com.alarmcontinue.views.alarm.broadcast;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmList;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import java.util.List;

import app.realm.model.b0;
import app.realm.model.g0;
import app.realm.model.k_2;
import app.realm.model.l0;
import k.c.p0.v.c;
import app.realm.model.w;

/**
 * Puts switched-on alarms back on the schedule after boot. Switched-off alarms are not scheduled
 * here.
 */
public final class ResumeOnBootAlarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Stays null when there is no AlarmList or it holds no alarm collection, and then the loop
        // is skipped.
        List list = null;

        w realm = w.h();

        // Find the bedtime alarm: the one whose hourBedtimeSleep is not null
        realm.c();
        RealmQuery query = new RealmQuery<>(realm, Alarm.class);
        // The steps down to tableQuery.d resolve the hourBedtimeSleep field to column keys and
        // table pointers and add a native is-not-null condition on it to the query.
        query.b.c();
        g0 schema = query.d;
        RealmFieldType[] types = new RealmFieldType[0];
        g0 objectSchema = (k_2) schema;
        c fieldDescriptor = c.a(new l0(objectSchema.a), objectSchema.b, "hourBedtimeSleep", types);
        TableQuery tableQuery = query.c_3;
        long[] columnKeys = fieldDescriptor.b();
        long[] tablePointers = fieldDescriptor.c();
        tableQuery.nativeIsNotNull(tableQuery.c, columnKeys, tablePointers);
        tableQuery.d = false;
        Alarm alarm = (Alarm) query.a();
        // The bedtime alarm is rescheduled only if it is switched on.
        if (alarm != null && alarm.isEnabled()) {
            MyAlarm.Companion.setAlarm$default(MyAlarm.Companion, context, alarm, false, false, 8);
        }

        realm.c();
        AlarmList alarmList = (AlarmList) new RealmQuery<>(realm, AlarmList.class).a();
        b0 alarms = alarmList != null ? alarmList.getAlarms() : null;
        if (alarms != null) {
            // The loop iterates a copied List rather than the stored collection itself.
            list = kotlin.collections.CollectionsKt.toList(alarms);
        }
        if (list != null) {
            for (Alarm alarm2 : (List<Alarm>) list) {
                if (alarm2.isEnabled()) {
                    MyAlarm.Companion scheduler = MyAlarm.Companion;
                    MyAlarm.Companion.setAlarm$default(scheduler, context, alarm2, false, false, 8);
                }
            }
        }

        realm.close();
    }
}
