/*
 * Presenter contract for the normal alarm screen; it adds nothing to SongListView.
 */
package app.ui.alarm.normal;

import app.alarm.view.form.SongListView;

public interface NormalAlarmPresenter extends SongListView {
}
