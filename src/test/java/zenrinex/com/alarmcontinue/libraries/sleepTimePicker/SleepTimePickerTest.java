/*
 * Drives a 400-pixel SleepTimePicker with synthetic touches placed by clock position and checks
 * which of its bed and wake times change and what its listener hears. setUp lays the view out
 * before setting 23:00 and 07:00, so the bed handle sits at 11 on the face. Every test starts from
 * those times with an empty call log.
 */
package zenrinex.com.alarmcontinue.libraries.sleepTimePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalTime;

@RunWith(RobolectricTestRunner.class)
public class SleepTimePickerTest {
    private SleepTimePicker picker;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        picker = new SleepTimePicker(RuntimeEnvironment.getApplication());
        // An exact 400 by 400 layout puts the face's centre at (200, 200), which both touch
        // helpers assume.
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        picker.measure(size, size);
        picker.layout(0, 0, 400, 400);
        picker.setTime(LocalTime.of(23, 0), LocalTime.of(7, 0));
        picker.setListener((bed, wake) -> {
            calls.add(bed + " " + wake);
            return Unit.INSTANCE;
        });
    }

    /** Sends the event; the point is on the rim at the clock position hours (12-hour face). */
    private boolean touch(int action, double hours) {
        // Twelve o'clock is 90 degrees and each hour turns 30 degrees clockwise. The y term is
        // subtracted because screen y grows downward. For 11 the angle is -240 degrees, which
        // gives about (110, 44) at radius 180.
        double angle = Math.toRadians(90 - hours * 30);
        return touch(action, (float) (200 + 180 * Math.cos(angle)), (float) (200 - 180 * Math.sin(angle)));
    }

    private boolean touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = picker.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    @Test
    public void draggingTheBedHandlePastTwelveMovesOnlyBedTimeIntoTheNextDay() {
        assertTrue(touch(MotionEvent.ACTION_DOWN, 11));
        // Eleven and a half hours on the face reads as 23:30 from the 23:00 start, which is the
        // first listener call.
        touch(MotionEvent.ACTION_MOVE, 11.5 + 0.5 / 60);
        // Crossing twelve gives 00:15, and the test expects the wake time to stay at 07:00.
        touch(MotionEvent.ACTION_MOVE, 12 + 15.5 / 60);
        touch(MotionEvent.ACTION_UP, 12 + 15.5 / 60);

        assertEquals(LocalTime.of(0, 15), picker.getBedTime());
        assertEquals(LocalTime.of(7, 0), picker.getWakeTime());
        assertEquals("23:30 07:00", calls.get(0));
        assertEquals("00:15 07:00", calls.get(1));
    }

    @Test
    public void aTouchFarFromBothHandlesMovesNothing() {
        // The centre is far from the rim, so the down is not handled and no handle is grabbed.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 200f, 200f));
        // This move goes straight to the view's handler at the six o'clock rim point, and it still
        // changes nothing because no handle was grabbed.
        picker.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200f, 380f, 0));
        touch(MotionEvent.ACTION_UP, 200f, 380f);

        assertEquals(LocalTime.of(23, 0), picker.getBedTime());
        assertEquals(LocalTime.of(7, 0), picker.getWakeTime());
        assertTrue(calls.isEmpty());
    }
}
