/*
 * Shared base of the new-alarm and edit-alarm fragments. onViewCreated keeps w.h() in realm, sets
 * the time picker to 24-hour mode, attaches songAdapter, and binds the song area, clear, back and
 * save controls. A subclass supplies songsPresenter(), which receives cleared and picked songs,
 * and save(), which the save button calls. Subclasses must call super.onViewCreated before they
 * touch realm or these views. realm is closed in onDestroyView.
 */
package app.ui.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.view.form.SongListView;
import app.alarm.view.songs.SongListAdapter;
import app.audio.model.AudioItem;
import app.realm.model.w;
import app.ui.ids.ViewIds;

import java.util.List;

import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.libraries.filepicker.activity.AudioPickActivity;
import zenrinex.com.alarmcontinue.views.custom.CustomTimePicker;
import zenrinex.com.alarmcontinue.views.custom.DaySelectorView;
import zenrinex.com.alarmcontinue.views.custom.MyCheckBox;

/**
 * What the new-alarm and edit-alarm screens share: the layout, the realm, the songs area and the
 * AlarmView calls.
 */
public abstract class AlarmFragment extends Fragment {
    /**
     * Request code for the song picker, checked in onActivityResult.
     */
    public static final int PICK_SONGS = 1;
    public w realm;
    public final SongListAdapter songAdapter = new SongListAdapter();
    /**
     * The song picker opens only after setEditable(true) has been called.
     */
    public boolean editable;

    /**
     * Called at each click or result rather than once, so a subclass may assign its presenter
     * after onViewCreated has run.
     */
    public abstract SongListView songsPresenter();

    public abstract void save();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alarm, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Tied to the view: it is paired with realm.close() in onDestroyView, not with the
        // fragment's own destruction.
        realm = w.h();
        ((CustomTimePicker) findViewById(ViewIds.timePicker)).setIs24HourView(true);
        RecyclerView songs = (RecyclerView) findViewById(ViewIds.rvRingtones);
        songs.setLayoutManager(new LinearLayoutManager(getContext()));
        songs.setAdapter(songAdapter);
        findViewById(ViewIds.dummyClickableContainerRingtones).setOnClickListener(v -> {
            // Started from the fragment, so the result returns to this class's onActivityResult.
            // The picker is asked for a limit of 10 songs.
            if (editable) {
                startActivityForResult(new Intent(getContext(), AudioPickActivity.class).putExtra(AudioPickActivity.EXTRA_LIMIT, 10), PICK_SONGS);
            }
        });
        findViewById(ViewIds.btnDefaultAndClear).setOnClickListener(v -> songsPresenter().clearSongs());
        findViewById(ViewIds.ivBack).setOnClickListener(v -> requireActivity().finish());
        findViewById(ViewIds.ivSave).setOnClickListener(v -> save());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under PICK_SONGS reaches the presenter; a cancelled pick changes
        // nothing.
        if (requestCode == PICK_SONGS && resultCode == android.app.Activity.RESULT_OK) {
            songsPresenter().showSongs(data.getParcelableArrayListExtra(AudioPickActivity.EXTRA_RESULT));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    /**
     * Searches under the fragment's root view. getView() is null before onCreateView returns and
     * after onDestroyView, so call this only while the view exists.
     */
    public View findViewById(int id) {
        return getView().findViewById(id);
    }

    /**
     * Read from the picker each time save runs, never cached.
     */
    public int hour() {
        return ((CustomTimePicker) findViewById(ViewIds.timePicker)).getHour();
    }

    public int minute() {
        return ((CustomTimePicker) findViewById(ViewIds.timePicker)).getMinute();
    }

    public DaySelectorView days() {
        return (DaySelectorView) findViewById(ViewIds.daySelectorView);
    }

    /**
     * id must name a MyCheckBox, or the cast throws.
     */
    public boolean isChecked(int id) {
        return ((MyCheckBox) findViewById(id)).isChecked();
    }

    public void showMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void setBedtimeEnabled(boolean enabled) {
        findViewById(ViewIds.tvSongNone).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSongs(List<AudioItem> list) {
        songAdapter.setSongs(list);
    }

    public void showReminder() {
        requireActivity().finish();
    }
}
