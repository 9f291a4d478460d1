/*
 * View contract for the normal alarm screen, joining BaseView and AlarmView.
 */
package app.ui.alarm.normal;

import app.alarm.view.form.AlarmView;
import app.ui.base.BaseView;

public interface NormalAlarmView extends BaseView<NormalAlarmPresenter>, AlarmView {
}
