/*
 * View contract for the preference alarm screen, joining BaseView and AlarmView.
 */
package app.ui.alarm.preference;

import app.alarm.view.form.AlarmView;
import app.ui.base.BaseView;

public interface PreferenceAlarmView extends BaseView<PreferenceAlarmPresenter>, AlarmView {

}
