package app.alarm.view.edit;

import l.m_2;
import l.q.c.h_2;
import l.q.c.i_2;

import n.a.a.g;

/**
 * Two-argument callback from the sleep time picker that forwards the bed and wake times to the
 * edit screen.
 */
public final class SleepTimeChangeListener extends i_2 implements l.q.b.c {
    public final AlarmEditActivity view;

    public SleepTimeChangeListener(AlarmEditActivity alarmEditActivity) {
        super(2);
        this.view = alarmEditActivity;
    }

    @Override
    public Object a(Object first, Object second) {
        g bedTime = (g) first;
        g wakeTime = (g) second;
        // Both times are required; a null one ends in an exception.
        if (bedTime == null) {
            h_2.a("bedTime");
            throw null;
        } else if (wakeTime == null) {
            h_2.a("wakeTime");
            throw null;
        } else {
            AlarmEditActivity.onSleepTimeChanged(this.view, bedTime, wakeTime);
            return m_2.a;
        }
    }
}
