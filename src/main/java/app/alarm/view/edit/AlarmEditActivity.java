/*
 * Shows and saves the bedtime alarm. onCreate keeps w.h() in realm until onDestroy, attaches
 * songAdapter to the song list, and creates an AlarmEditPresenter that loads the alarm from realm.
 * It then binds the reminder row, song area, clear, back and save controls to that presenter.
 * Songs picked in AudioPickActivity come back through onActivityResult to mPresenter, which only
 * setPresenter assigns. Every view lookup goes through findCachedViewById, so each id is searched
 * in the layout at most once while it resolves.
 */
package app.alarm.view.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.view.songs.SongListAdapter;
import app.audio.model.AudioItem;
import app.realm.model.w;
import app.ui.ids.ViewIds;

import java.util.HashMap;
import java.util.List;

import org.threeten.bp.LocalTime;

import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.libraries.filepicker.activity.AudioPickActivity;
import zenrinex.com.alarmcontinue.libraries.sleepTimePicker.SleepTimePicker;
import zenrinex.com.alarmcontinue.views.BaseActivity;
import zenrinex.com.alarmcontinue.views.custom.MyCheckBox;

/**
 * Bedtime screen: bed and wake times on the sleep time picker, the reminder lead time, songs and
 * the two boxes of the bedtime alarm.
 */
public final class AlarmEditActivity extends BaseActivity implements AlarmEditView {
    /**
     * Request code for the song picker; onActivityResult acts only on results carrying it.
     */
    public static final int PICK_SONGS = 1;
    /**
     * Receives the picked songs in onActivityResult; it is assigned only through setPresenter, not
     * by onCreate.
     */
    public SongSelectionView mPresenter;
    public w realm;
    public final SongListAdapter songAdapter = new SongListAdapter();
    /**
     * Gate for opening the song picker: taps on the song area do nothing until setEditable(true)
     * has been called.
     */
    public boolean editable;
    /**
     * Lazily created map from view id to found View, filled only by findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * Static entry that forwards a picker change to updateSleepTime, so the two time labels follow
     * the picker.
     */
    public static final void onSleepTimeChanged(AlarmEditActivity activity, LocalTime bedTime, LocalTime wakeTime) {
        activity.updateSleepTime(bedTime, wakeTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_edit);
        // Kept for the activity's lifetime and passed to the load, reminder and save calls; it is
        // paired with realm.close() in onDestroy.
        realm = w.h();
        RecyclerView songs = (RecyclerView) findCachedViewById(ViewIds.rvRingtones);
        songs.setLayoutManager(new LinearLayoutManager(this));
        songs.setAdapter(songAdapter);
        AlarmEditPresenter presenter = new AlarmEditPresenter(this);
        // The presenter is held only by the click listeners below; this method never stores it in
        // mPresenter.
        presenter.loadAlarm(realm);
        ((NestedScrollView) findCachedViewById(ViewIds.nestedScrollView)).setOnScrollChangeListener(new ToolbarScrollListener(this));
        findCachedViewById(ViewIds.containerPreferenceNotifyMeBeforeBed).setOnClickListener(v -> presenter.showNotificationTimeDialog(realm));
        findCachedViewById(ViewIds.dummyClickableContainerRingtones).setOnClickListener(v -> {
            // Asks AudioPickActivity for a limit of 10 songs, and tags the request with PICK_SONGS
            // so the result can be matched.
            if (editable) {
                startActivityForResult(new Intent(this, AudioPickActivity.class).putExtra(AudioPickActivity.EXTRA_LIMIT, 10), PICK_SONGS);
            }
        });
        findCachedViewById(ViewIds.btnDefaultAndClear).setOnClickListener(v -> presenter.clearSongs());
        findCachedViewById(ViewIds.ivBack).setOnClickListener(v -> finish());
        findCachedViewById(ViewIds.ivSave).setOnClickListener(v -> {
            SleepTimePicker picker = (SleepTimePicker) findCachedViewById(ViewIds.timePicker);
            // Bed and wake times are split into hour and minute pairs, and both boxes are read at
            // tap time. songAdapter.songs is passed as the adapter holds it at that moment.
            presenter.saveAlarm(realm, picker.getBedTime().getHour(), picker.getBedTime().getMinute(),
                    picker.getWakeTime().getHour(), picker.getWakeTime().getMinute(), songAdapter.songs,
                    ((MyCheckBox) findCachedViewById(ViewIds.cbPreferenceResumePlaying)).isChecked(),
                    ((MyCheckBox) findCachedViewById(ViewIds.cbPreferenceVibrate)).isChecked());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under this request code is handled; a cancelled pick leaves the
        // songs unchanged.
        if (requestCode == PICK_SONGS && resultCode == RESULT_OK) {
            mPresenter.showSongs(data.getParcelableArrayListExtra(AudioPickActivity.EXTRA_RESULT));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    public void showNotificationTime(CharSequence time) {
        ((TextView) findCachedViewById(ViewIds.reminderBedtime)).setText(time);
    }

    /**
     * Uses LocalTime.toString(), e.g. 23:30 for half past eleven; seconds appear only when they
     * are non-zero.
     */
    public void updateSleepTime(LocalTime bedTime, LocalTime wakeTime) {
        ((TextView) findCachedViewById(ViewIds.tvBedTime)).setText(bedTime.toString());
        ((TextView) findCachedViewById(ViewIds.tvWakeTime)).setText(wakeTime.toString());
    }

    @Override
    public void setPresenter(SongSelectionView presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public AlarmEditActivity getActivity() {
        return this;
    }

    @Override
    public void setBedtimeEnabled(boolean enabled) {
        // tvSongNone is made visible when enabled is true, and is removed from the layout (GONE)
        // otherwise.
        findCachedViewById(ViewIds.tvSongNone).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void setSongs(List<AudioItem> list) {
        songAdapter.setSongs(list);
    }

    @Override
    public void showReminder() {
        finish();
    }

    /**
     * Checks viewCache first and calls findViewById only on a miss, storing what it returns. A
     * stored null reads back as a miss, so an absent id is searched again on every call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
