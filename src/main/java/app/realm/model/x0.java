/*
 * Only a getter, giving the alarms as a RealmList of Alarm.
 */
package app.realm.model;

import app.alarm.realm.Alarm;

import io.realm.RealmList;

/**
 * Accessor of AlarmList, which k.c.w0 overrides.
 */
public interface x0 {
    RealmList<Alarm> u(); // alarms
}
