/*
 * Presenter contract for the preference alarm screen; it adds nothing to SongListView.
 */
package app.ui.alarm.preference;

import app.alarm.view.form.SongListView;

public interface PreferenceAlarmPresenter extends SongListView {
}
