/*
 * Contract for being told that an alarm was switched on or off, or edited.
 */
package app.alarm.callback;

import app.alarm.realm.Alarm;

public interface AlarmCallback {
    void onAlarmStateChanged(Alarm alarm, boolean enabled);

    void onAlarmUpdated(Alarm alarm);
}
