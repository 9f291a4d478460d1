/*
 * Presenter for the alarms screen. It reads alarms through the realm passed into each call and
 * writes an alarm's enabled flag by handing a ToggleAlarmTransaction to that realm. It then keeps
 * the system alarm schedule, notifications and AlarmsView in step. The bedtime alarm is the first
 * Alarm whose hourBedtimeSleep is not null: loadBedtimeAlarm shows it and setAlarmEnabled toggles
 * it. loadAlarms shows the full list and keeps the view's switch following later changes.
 */
package app.ui.alarms;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmList;
import app.alarm.realm.ToggleAlarmTransaction;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import app.realm.model.b0;
import app.realm.model.g0;
import app.realm.model.k_2;
import app.realm.model.l0;
import app.realm.model.w;
import app.realm.model.z;

import kotlin.jvm.internal.Intrinsics;

import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyAlarm;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyNotification;

public final class AlarmsPresenterImpl implements AlarmsPresenter {
    /**
     * Set once in the constructor; every method uses its activity for scheduling and reports its
     * results to it.
     */
    public final AlarmsView view;

    /**
     * Writes the new flag first, then schedules the alarm or cancels it by id; unlike
     * setAlarmEnabled, it touches neither notifications nor the view.
     */
    public void updateAlarm(w realm, Alarm alarm, boolean enabled) {
        if (realm == null) { Intrinsics.checkParameterIsNotNull(realm, "realm"); throw null; }
        if (alarm == null) { Intrinsics.checkParameterIsNotNull(alarm, "alarm"); throw null; }

        int alarmId = alarm.getId();

        if (realm == null) { Intrinsics.checkParameterIsNotNull(realm, "realm"); throw null; }
        realm.a(new ToggleAlarmTransaction(alarmId, enabled));
        if (enabled) {
            MyAlarm.Companion.setAlarm$default(MyAlarm.Companion, this.view.getActivity(), alarm, false, false, 12);
        } else {
            MyAlarm.Companion.cancelAlarm(this.view.getActivity(), alarm.getId());
        }
    }

    public void loadBedtimeAlarm(w realm) {
        if (realm == null) { Intrinsics.checkParameterIsNotNull(realm, "realm"); throw null; }

        // first alarm whose hourBedtimeSleep is not null
        RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
        query.b.c();
        g0 objectSchema = query.d;
        RealmFieldType[] fieldTypes = new RealmFieldType[0];
        g0 schema = (k_2) objectSchema;
        k.c.p0.v.c descriptor = k.c.p0.v.c.a(new l0(schema.a), schema.b, "hourBedtimeSleep", fieldTypes);
        TableQuery tableQuery = query.c_3;
        long[] columnKeys = descriptor.b();
        long[] tablePointers = descriptor.c();
        tableQuery.nativeIsNotNull(tableQuery.c, columnKeys, tablePointers);
        tableQuery.d = false;
        Alarm bedtimeAlarm = (Alarm) query.a();
        // showEmptyState receives true when a bedtime alarm exists; only then is that alarm shown
        // with its stored enabled state.
        this.view.showEmptyState(bedtimeAlarm != null);
        if (bedtimeAlarm != null) {
            this.view.updateAlarm(bedtimeAlarm, bedtimeAlarm.isEnabled());
        }

    }

    /**
     * Repeats loadBedtimeAlarm's lookup, and with no bedtime alarm it does nothing, not even a
     * view update. Otherwise it writes the flag first, then sets or cancels the schedule and the
     * notification together. The view gets the requested state rather than one re-read from the
     * alarm.
     */
    public void setAlarmEnabled(w realm, boolean enabled) {
        if (realm == null) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            throw null;
        }

        // first alarm whose hourBedtimeSleep is not null
        RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
        query.b.c();
        g0 objectSchema = query.d;
        RealmFieldType[] fieldTypes = new RealmFieldType[0];
        g0 schema = (k_2) objectSchema;
        k.c.p0.v.c descriptor = k.c.p0.v.c.a(new l0(schema.a), schema.b, "hourBedtimeSleep", fieldTypes);
        TableQuery tableQuery = query.c_3;
        long[] columnKeys = descriptor.b();
        long[] tablePointers = descriptor.c();
        tableQuery.nativeIsNotNull(tableQuery.c, columnKeys, tablePointers);
        tableQuery.d = false;
        Alarm bedtimeAlarm = (Alarm) query.a();

        if (bedtimeAlarm != null) {
            int alarmId = bedtimeAlarm.getId();

            if (realm == null) { Intrinsics.checkParameterIsNotNull(realm, "realm"); throw null; }
            realm.a(new ToggleAlarmTransaction(alarmId, enabled));

            if (enabled) {
                MyAlarm.Companion.setAlarm$default(MyAlarm.Companion, this.view.getActivity(), bedtimeAlarm, false, false, 12);
                MyNotification.Companion.showNotification(this.view.getActivity(), bedtimeAlarm);
            } else {
                MyAlarm.Companion.cancelAlarm(this.view.getActivity(), bedtimeAlarm.getId());
                MyNotification.Companion.cancelNotification(this.view.getActivity(), bedtimeAlarm);
            }
            this.view.updateAlarm(bedtimeAlarm, enabled);
        }

    }

    public void loadAlarms(w realm) {
        if (realm == null) { Intrinsics.checkParameterIsNotNull(realm, "realm"); throw null; }

        realm.c();
        AlarmList alarmList = (AlarmList) (new RealmQuery(realm, AlarmList.class)).a();
        b0<Alarm>  alarms = alarmList != null ? alarmList.getAlarms() : null;

        // A missing AlarmList or a null alarm collection throws a NullPointerException here.
        if (alarms == null) { Intrinsics.throwNpe(); throw null; }

        // On each change, the switch is checked when the changed collection is empty.
        z listener = new z() {
            @Override
            public void a(Object value) {
                b0 changedAlarms = (b0) value;
                AlarmsPresenterImpl.this.view.setSwitchChecked(changedAlarms.isEmpty());
            }
        };
        alarms.a(listener, true);
        alarms.d.b.a(alarms, listener);
        // The switch and the list are also set once directly, so the view is correct before any
        // change arrives.
        this.view.setSwitchChecked(alarms.isEmpty());
        this.view.showAlarms(alarms);
    }

    public AlarmsPresenterImpl(AlarmsView view) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        }

        this.view = view;
        // Registers itself right away, so the view holds its presenter from construction on.
        this.view.setPresenter(this);
    }
}
