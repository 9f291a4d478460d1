/*
 * Shows the ringing alarm screen for the alarm id carried by the launching intent. It tints every
 * layer of the animation white and starts a timer whose task keeps the clock text current. Dismiss
 * and Disable each broadcast that id to their own receiver and then close the screen. onDestroy
 * cancels the timer, so the clock task lives only as long as the screen. Views are found through a
 * cache that is created on first use.
 */
package zenrinex.com.alarmcontinue.views.alarm.broadcast;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.alarm.view.clock.ClockTickTask;
import app.alarm.view.clock.WhiteTintFilter;
import app.ui.ids.ViewIds;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.views.BaseActivity;

/**
 * Ringing screen: the current time, a white-tinted animation, and Dismiss and Disable.
 */
public final class TriggeredAlarmActivity extends BaseActivity {
    public int alarmId;
    public Timer timer;
    public HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triggered_alarm);
        // The value is -1 when the intent has no id; it is passed on unchanged to both broadcasts.
        alarmId = getIntent().getIntExtra("AlarmID", -1);
        LottieAnimationView animation = (LottieAnimationView) findCachedViewById(ViewIds.animation_view);
        // The "**" key path matches every layer, so the white filter applies to the whole
        // animation.
        animation.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new WhiteTintFilter(this));
        timer = new Timer();
        // Delay 0 and period 1000 ms: the task runs at once, then once a second on the Timer's own
        // thread.
        timer.schedule(new ClockTickTask(this, new SimpleDateFormat("HH:mm", Locale.getDefault())), 0, 1000);
        findCachedViewById(ViewIds.ivClose).setOnClickListener(v -> {
            // Dismiss sends the id under "AlarmID", while Disable sends it under "AlarmIDDisable";
            // each receiver reads its own key.
            sendBroadcast(new Intent(this, MyAlarmDismiss.class).putExtra("AlarmID", alarmId));
            finish();
        });
        findCachedViewById(R.id.btnDisable).setOnClickListener(v -> {
            sendBroadcast(new Intent(this, MyAlarmDisable.class).putExtra("AlarmIDDisable", alarmId));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A Timer thread keeps running until it is cancelled, so without this the clock task would
        // outlive the screen.
        timer.cancel();
    }

    /**
     * Each id is looked up once and the view is kept in the map. A null result is stored too, but
     * because get then returns null, that id is looked up again on every call.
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
