/*
 * Two-argument function that AlarmEditPresenter.loadAlarm installs as the SleepTimePicker
 * listener. It receives the bed and wake times as Objects, casts them to LocalTime and rejects
 * nulls through the Kotlin checks. It then forwards both to AlarmEditActivity.onSleepTimeChanged
 * for the activity it was built with and returns Unit.
 */
package app.alarm.view.edit;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalTime;

public final class SleepTimeChangeListener extends Lambda implements kotlin.jvm.functions.Function2 {
    public final AlarmEditActivity view;

    public SleepTimeChangeListener(AlarmEditActivity alarmEditActivity) {
        super(2);
        this.view = alarmEditActivity;
    }

    @Override
    public Object invoke(Object first, Object second) {
        LocalTime bedTime = (LocalTime) first;
        LocalTime wakeTime = (LocalTime) second;
        if (bedTime == null) {
            Intrinsics.checkParameterIsNotNull(bedTime, "bedTime");
            throw null;
        } else if (wakeTime == null) {
            Intrinsics.checkParameterIsNotNull(wakeTime, "wakeTime");
            throw null;
        } else {
            AlarmEditActivity.onSleepTimeChanged(this.view, bedTime, wakeTime);
            return Unit.INSTANCE;
        }
    }
}
