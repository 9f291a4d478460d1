/*
 * Calls the alarms presenter makes on its screen: the alarm list, one alarm's state, the empty
 * state and the switch.
 */
package app.ui.alarms;

import app.alarm.realm.Alarm;

import app.ui.base.BaseView;

import app.realm.model.b0;

public interface AlarmsView extends BaseView<AlarmsPresenter> {
    void showAlarms(b0<Alarm> alarms);
    void updateAlarm(Alarm alarm, boolean enabled);
    void showEmptyState(boolean enabled);
    void setSwitchChecked(boolean enabled);
}
