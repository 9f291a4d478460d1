/*
 * SongListView under the edit screen's name; AlarmEditPresenter implements it.
 */
package app.alarm.view.edit;

import app.alarm.view.form.SongListView;

public interface SongSelectionView extends SongListView {
}
