/*
 * New-alarm screen built on the shared fragment setup. It creates a PreferenceAlarmEditPresenter
 * without keeping the reference and installs a scroll listener. mPresenter is filled only through
 * setPresenter, and save() casts it to PreferenceAlarmEditPresenter to send the time, days, songs
 * and both boxes.
 */
package app.ui.alarm.preference;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.alarm.view.form.SongListView;
import app.ui.alarm.AlarmFragment;
import app.ui.ids.ViewIds;

/**
 * New-alarm screen.
 */
public final class PreferenceAlarmFragment extends AlarmFragment implements PreferenceAlarmView {
    public PreferenceAlarmPresenter mPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reference is dropped here, so songsPresenter() and save() depend on setPresenter
        // having been called.
        new PreferenceAlarmEditPresenter(this);
        ((NestedScrollView) findViewById(ViewIds.nestedScrollView)).setOnScrollChangeListener(new PreferenceScrollListener(this));
    }

    @Override
    public SongListView songsPresenter() {
        return mPresenter;
    }

    @Override
    public void save() {
        ((PreferenceAlarmEditPresenter) mPresenter).saveAlarm(realm, hour(), minute(), days().getSelectedDays(), songAdapter.songs,
                isChecked(ViewIds.cbPreferenceResumePlaying), isChecked(ViewIds.cbPreferenceVibrate));
    }

    @Override
    public void setPresenter(PreferenceAlarmPresenter presenter) {
        mPresenter = presenter;
    }
}
