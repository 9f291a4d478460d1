/*
 * Edit-screen view: BaseView bound to SongSelectionView, plus the AlarmView updates.
 */
package app.alarm.view.edit;

import app.ui.base.BaseView;
import app.alarm.view.form.AlarmView;

public interface AlarmEditView extends BaseView<SongSelectionView>, AlarmView {
}
