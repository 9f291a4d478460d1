/*
 * Lottie value callback that recolors an animation layer white. On every frame it returns a new
 * PorterDuffColorFilter that uses the activity's white color in SRC_ATOP mode, which keeps the
 * layer's alpha but replaces its color. The frame info is ignored.
 */
package app.alarm.view.clock;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.TriggeredAlarmActivity;

public final class WhiteTintFilter<T> implements SimpleLottieValueCallback<ColorFilter> {
    public final TriggeredAlarmActivity activity;

    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        return new PorterDuffColorFilter(this.activity.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
    }

    public WhiteTintFilter(TriggeredAlarmActivity triggeredAlarmActivity) {
        this.activity = triggeredAlarmActivity;
    }
}
