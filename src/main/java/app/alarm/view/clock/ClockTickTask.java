/*
 * Writes the time of each timer tick into the given activity's tvCurrentTimeActual label,
 * formatted with the SimpleDateFormat supplied at construction.
 */
package app.alarm.view.clock;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.ids.ViewIds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

import zenrinex.com.alarmcontinue.views.alarm.broadcast.TriggeredAlarmActivity;

public final class ClockTickTask extends TimerTask {
    public final TriggeredAlarmActivity activity;
    public final SimpleDateFormat timeFormat;

    public ClockTickTask(TriggeredAlarmActivity triggeredAlarmActivity, SimpleDateFormat simpleDateFormat) {
        this.activity = triggeredAlarmActivity;
        this.timeFormat = simpleDateFormat;
    }

    @Override
    public void run() {
        // The time is captured on the timer thread when the tick fires, and the text is then set
        // on the UI thread, since Android views may only be changed there.
        final Date date = new Date();
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                AppCompatTextView appCompatTextView = (AppCompatTextView) ClockTickTask.this.activity.findCachedViewById(ViewIds.tvCurrentTimeActual);
                // If the layout has no such label, the tick does nothing.
                if (appCompatTextView != null) {
                    appCompatTextView.setText(ClockTickTask.this.timeFormat.format(date));
                }
            }
        });
    }
}
