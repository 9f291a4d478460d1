/*
 * Edit screen for one existing alarm, whose id travels in the arguments under AlarmID. After the
 * shared setup, onViewCreated reads that alarm from realm and fills the time picker, day selector
 * and both boxes from it. It then hands the alarm to a NormalAlarmEditPresenter and reveals a
 * delete button. save() sends the current form values to mPresenter, which only setPresenter
 * assigns.
 */
package app.ui.alarm.normal;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmDay;
import app.alarm.realm.DeleteAlarmTransaction;
import app.alarm.view.form.SongListView;
import app.model.enums.Weekday;
import app.ui.alarm.AlarmFragment;
import app.ui.ids.ViewIds;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyAlarm;
import zenrinex.com.alarmcontinue.views.custom.CustomTimePicker;
import zenrinex.com.alarmcontinue.views.custom.MyCheckBox;

/**
 * Edit-alarm screen for the alarm whose id it is opened with.
 */
public final class NormalAlarmFragment extends AlarmFragment implements NormalAlarmView {
    public NormalAlarmPresenter mPresenter;

    /**
     * Use this instead of the constructor: the id rides in the arguments Bundle, which the
     * framework keeps across re-creation.
     */
    public static NormalAlarmFragment newInstance(int alarmId) {
        NormalAlarmFragment fragment = new NormalAlarmFragment();
        Bundle args = new Bundle();
        args.putInt("AlarmID", alarmId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first, because it sets realm and configures the shared views used below.
        super.onViewCreated(view, savedInstanceState);
        int alarmId = requireArguments().getInt("AlarmID");
        NormalAlarmEditPresenter presenter = new NormalAlarmEditPresenter(this, alarmId);
        // Matches the id column against alarmId; findFirst gives null when no row matches.
        RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
        query.equalTo("id", Integer.valueOf(alarmId));
        Alarm alarm = (Alarm) query.findFirst();
        CustomTimePicker timePicker = (CustomTimePicker) findViewById(ViewIds.timePicker);
        timePicker.setHour(alarm.getHour());
        timePicker.setMinute(alarm.getMinute());
        // Turns the stored day rows into Weekday values for the selector, keeping their stored
        // order.
        List<Weekday> days = new ArrayList<>();
        for (AlarmDay day : alarm.getDays()) {
            days.add(day.getDay());
        }
        days().setSelectedDays(days);
        ((MyCheckBox) findViewById(ViewIds.cbPreferenceResumePlaying)).setChecked(alarm.getShouldResumePlaying());
        ((MyCheckBox) findViewById(ViewIds.cbPreferenceVibrate)).setChecked(alarm.isVibrate());
        presenter.loadAlarm(alarm);
        ((NestedScrollView) findViewById(ViewIds.nestedScrollView)).setOnScrollChangeListener(new NormalScrollListener(this));
        findViewById(ViewIds.btnDelete).setVisibility(View.VISIBLE);
        // Hands a DeleteAlarmTransaction for alarmId to realm.a, cancels the scheduled alarm by
        // that id, then closes the activity.
        findViewById(ViewIds.btnDelete).setOnClickListener(v -> {
            realm.a(new DeleteAlarmTransaction(alarmId));
            MyAlarm.Companion.cancelAlarm(getContext(), alarmId);
            requireActivity().finish();
        });
    }

    @Override
    public SongListView songsPresenter() {
        return mPresenter;
    }

    /**
     * Casts mPresenter to NormalAlarmEditPresenter and reads every form value at the moment of the
     * tap.
     */
    @Override
    public void save() {
        ((NormalAlarmEditPresenter) mPresenter).saveAlarm(realm, hour(), minute(), days().getSelectedDays(), songAdapter.songs,
                isChecked(ViewIds.cbPreferenceResumePlaying), isChecked(ViewIds.cbPreferenceVibrate));
    }

    @Override
    public void setPresenter(NormalAlarmPresenter presenter) {
        mPresenter = presenter;
    }
}
