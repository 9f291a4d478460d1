/*
 * Home screen listing alarms and the bedtime row. One Realm is opened in onCreate, shared by every
 * presenter call, and closed in onDestroy. The presenter's constructor must register itself
 * through setPresenter, since the field is used right after without being assigned here. The
 * presenter then drives the view through the AlarmsView methods: showAlarms installs the list
 * adapter, updateAlarm fills the bedtime row, and the two visibility methods switch between views.
 * The adapter reports back through AlarmCallback: a switch change goes to the presenter with the
 * shared realm, and a tap opens the edit screen for that alarm's id.
 */
package zenrinex.com.alarmcontinue.views.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.callback.AlarmCallback;
import app.alarm.realm.Alarm;
import app.alarm.ui.list.AlarmAdapter;
import app.alarm.view.edit.AlarmEditActivity;
import app.model.enums.AlarmScreen;
import app.realm.model.b0;
import app.realm.model.w;
import app.ui.alarms.AlarmsPresenter;
import app.ui.alarms.AlarmsPresenterImpl;
import app.ui.alarms.AlarmsView;
import app.ui.alarms.ToggleListener;
import app.ui.alarms.ToolbarScrollListener;
import app.ui.ids.ViewIds;

import java.util.HashMap;
import java.util.Locale;

import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.views.BaseActivity;
import zenrinex.com.alarmcontinue.views.alarm.AlarmActivity;
import zenrinex.com.alarmcontinue.views.settings.SettingsActivity;

/**
 * Main screen: the bedtime row and the list of alarms, each with its on/off switch.
 */
public final class MainActivity extends BaseActivity implements AlarmsView, AlarmCallback {
    /**
     * Set only through setPresenter and cast to AlarmsPresenterImpl wherever it is used.
     */
    public AlarmsPresenter presenter;
    /**
     * This realm belongs to the activity for its whole life, and every presenter call receives it.
     */
    public w realm;
    public HashMap viewCache;

    /**
     * Gives code outside the class the presenter field; the result is null before setPresenter has
     * run.
     */
    public static final AlarmsPresenter access$getPresenter$p(MainActivity activity) {
        return activity.presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The realm must be open before loadAlarms, two calls later, receives it.
        realm = w.h();
        // The constructed object is not kept here; the field is filled through setPresenter during
        // construction.
        new AlarmsPresenterImpl(this);
        ((RecyclerView) _$_findCachedViewById(ViewIds.rvAlarms)).setLayoutManager(new LinearLayoutManager(this));
        ((NestedScrollView) _$_findCachedViewById(ViewIds.scrollView)).setOnScrollChangeListener(new ToolbarScrollListener(this));
        ((AlarmsPresenterImpl) presenter).loadAlarms(realm);
        ((Switch) _$_findCachedViewById(ViewIds.switchBedtime)).setOnCheckedChangeListener(new ToggleListener(this));
        _$_findCachedViewById(ViewIds.ivSettings).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        // The extra marks the alarm screen as a new alarm; the edit path below sends EDIT_ALARM
        // together with an id.
        _$_findCachedViewById(ViewIds.ivAddAlarm).setOnClickListener(v -> startActivity(new Intent(this, AlarmActivity.class)
                .putExtra(AlarmActivity.EXTRA_SCREEN, AlarmScreen.NEW_ALARM)));
        // The bedtime row opens the bedtime edit screen with no extras.
        _$_findCachedViewById(ViewIds.bedtimeContainer).setOnClickListener(v -> startActivity(new Intent(this, AlarmEditActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bedtime screen may have changed the bedtime alarm.
        ((AlarmsPresenterImpl) presenter).loadBedtimeAlarm(realm);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the open in onCreate; presenter calls after this would receive a closed
        // realm.
        realm.close();
    }

    @Override
    public void setPresenter(AlarmsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public MainActivity getActivity() {
        return this;
    }

    @Override
    public void showAlarms(b0<Alarm> alarms) {
        ((RecyclerView) _$_findCachedViewById(ViewIds.rvAlarms)).setAdapter(new AlarmAdapter(alarms, this));
    }

    /**
     * Shows the bedtime alarm's bed and wake times and its state in the bedtime row.
     */
    @Override
    public void updateAlarm(Alarm alarm, boolean enabled) {
        ((TextView) _$_findCachedViewById(ViewIds.tvBedTime)).setText(String.format(Locale.US, "%02d:%02d", alarm.getHourBedtimeSleep(), alarm.getMinuteBedtimeSleep()));
        ((TextView) _$_findCachedViewById(ViewIds.tvWakeTime)).setText(String.format(Locale.US, "%02d:%02d", alarm.getHour(), alarm.getMinute()));
        ((Switch) _$_findCachedViewById(ViewIds.switchBedtime)).setChecked(enabled);
    }

    /**
     * The bedtime row shows only when a bedtime alarm exists.
     */
    @Override
    public void showEmptyState(boolean enabled) {
        _$_findCachedViewById(ViewIds.bedtimeContainer).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Checked while the alarm list is empty: the empty-list text shows in place of the list.
     */
    @Override
    public void setSwitchChecked(boolean enabled) {
        // The two views are always set opposite: exactly one of the empty text and the list shows.
        _$_findCachedViewById(ViewIds.errorEmptyState).setVisibility(enabled ? View.VISIBLE : View.GONE);
        _$_findCachedViewById(ViewIds.rvAlarms).setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAlarmStateChanged(Alarm alarm, boolean enabled) {
        ((AlarmsPresenterImpl) presenter).updateAlarm(realm, alarm, enabled);
    }

    @Override
    public void onAlarmUpdated(Alarm alarm) {
        // Opens the alarm screen in edit mode with the id under "AlarmID", the same key the
        // ringing screen reads.
        startActivity(new Intent(this, AlarmActivity.class)
                .putExtra(AlarmActivity.EXTRA_SCREEN, AlarmScreen.EDIT_ALARM).putExtra("AlarmID", alarm.getId()));
    }

    /**
     * The map is created on first use. Each id is looked up once and reused after that, unless the
     * lookup gave null.
     */
    public View _$_findCachedViewById(int i) {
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
