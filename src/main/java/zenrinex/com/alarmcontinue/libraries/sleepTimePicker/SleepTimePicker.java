/*
 * Draws the dial and both handles from bedAngle and wakeAngle, and turns drags into new times.
 * setTime turns each time into its minute of the day and that minute into an angle, and onDraw
 * places each handle on the circle of radius() around the centre. A touch picks the nearer handle.
 * Each move turns that handle the shorter way towards the finger, works its time back out of the
 * angle, and passes both times to the listener. Times and angles always change together, so
 * getBedTime and getWakeTime match what is drawn.
 */
package zenrinex.com.alarmcontinue.libraries.sleepTimePicker;

import app.astro.AstroMath;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalTime;

/**
 * Dial with a bed handle and a wake handle; dragging a handle round the dial changes its time.
 * The dial is a 12-hour clock face: 12 o'clock at the top, time running clockwise, half a degree
 * per minute. Angles are AstroMath's: degrees counter-clockwise from 3 o'clock, kept over two
 * turns (0 to 720), so one position on the dial stands for a morning or an evening time and
 * dragging a handle past 12 o'clock moves it into the other half of the day.
 */
public final class SleepTimePicker extends View {
    private static final int NONE = 0;
    private static final int BED = 1;
    private static final int WAKE = 2;

    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wakePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 16 dp in pixels; it sizes the handles and, doubled, the touch area around them.
     */
    private final float handleRadius;
    private LocalTime bedTime;
    private LocalTime wakeTime;
    private double bedAngle;
    private double wakeAngle;
    /** The handle being dragged: NONE, BED or WAKE. */
    private int activeHandle = NONE;
    private Function2<? super LocalTime, ? super LocalTime, Unit> listener;

    public SleepTimePicker(Context context) {
        this(context, null, 0);
    }

    public SleepTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.handleRadius = 16.0f * context.getResources().getDisplayMetrics().density;
        this.dialPaint.setColor(0xFFDDDDDD);
        this.bedPaint.setColor(0xFF3F51B5);
        this.wakePaint.setColor(0xFFFF9800);
        // Starts at 23:00 and 07:00. No listener can be set yet, so nobody is told.
        setTime(LocalTime.of(23, 0), LocalTime.of(7, 0));
    }

    /** Moves both handles; the listener is not told. */
    public final void setTime(LocalTime bedTime, LocalTime wakeTime) {
        Intrinsics.checkParameterIsNotNull(bedTime, "bedTime");
        Intrinsics.checkParameterIsNotNull(wakeTime, "wakeTime");
        this.bedTime = bedTime;
        this.wakeTime = wakeTime;
        // Minute of the day: 23:00 gives 1380 and 07:00 gives 420, which the dial shows at 11 and
        // 7 o'clock.
        this.bedAngle = AstroMath.companion.indexToAngle((bedTime.getHour() * 60) + bedTime.getMinute());
        this.wakeAngle = AstroMath.companion.indexToAngle((wakeTime.getHour() * 60) + wakeTime.getMinute());
        invalidate();
    }

    public final void setListener(Function2<? super LocalTime, ? super LocalTime, Unit> listener) {
        this.listener = listener;
    }

    public final LocalTime getBedTime() {
        return this.bedTime;
    }

    public final LocalTime getWakeTime() {
        return this.wakeTime;
    }

    private float radius() {
        // Leaves a margin of one handle radius, so handles on the rim stay inside the view.
        return (Math.min(getWidth(), getHeight()) / 2.0f) - this.handleRadius;
    }

    private float handleX(double angle) {
        // At angle 90 the cosine is 0, so a handle at 12 o'clock sits on the vertical centre line.
        return (getWidth() / 2.0f) + (radius() * ((float) Math.cos(Math.toRadians(angle))));
    }

    private float handleY(double angle) {
        // Screen y grows downwards, math angles grow upwards.
        return (getHeight() / 2.0f) - (radius() * ((float) Math.sin(Math.toRadians(angle))));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, radius(), this.dialPaint);
        canvas.drawCircle(handleX(this.bedAngle), handleY(this.bedAngle), this.handleRadius, this.bedPaint);
        canvas.drawCircle(handleX(this.wakeAngle), handleY(this.wakeAngle), this.handleRadius, this.wakePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle within twice its radius of the touch, if any.
                double bedDistance = Math.hypot(x - handleX(this.bedAngle), y - handleY(this.bedAngle));
                double wakeDistance = Math.hypot(x - handleX(this.wakeAngle), y - handleY(this.wakeAngle));
                // With 16 dp at density 2, handleRadius is 32 px. A touch 50 px from bed and 70 px
                // from wake picks BED, and one more than 64 px from both picks NONE; ties go to
                // BED.
                this.activeHandle = Math.min(bedDistance, wakeDistance) > this.handleRadius * 2.0f ? NONE : (bedDistance <= wakeDistance ? BED : WAKE);
                if (this.activeHandle == NONE) {
                    // Returning false on a down leaves the gesture to other views, and its later
                    // events do not come here.
                    return false;
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    // Stops a scrolling parent from taking over the drag once a handle is held.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.activeHandle == NONE) {
                    return false;
                }
                // The touch's angle from the centre, with y flipped as in handleY, runs from -180
                // to 180 degrees. follow brings the handle onto it while keeping the two-turn
                // angle.
                double touchAngle = Math.toDegrees(Math.atan2((getHeight() / 2.0f) - y, x - (getWidth() / 2.0f)));
                if (this.activeHandle == BED) {
                    this.bedAngle = follow(this.bedAngle, touchAngle);
                    this.bedTime = toTime(this.bedAngle);
                } else {
                    this.wakeAngle = follow(this.wakeAngle, touchAngle);
                    this.wakeTime = toTime(this.wakeAngle);
                }
                invalidate();
                if (this.listener != null) {
                    // The listener hears every move and gets both times, not only the one that
                    // changed.
                    this.listener.invoke(this.bedTime, this.wakeTime);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = this.activeHandle != NONE;
                this.activeHandle = NONE;
                // Only a drag in progress claims the end of the gesture.
                return wasDragging;
            default:
                return false;
        }
    }

    /** Turns the handle by the shorter way to the touch, staying on the two-turn scale. */
    private static double follow(double handleAngle, double touchAngle) {
        // AstroMath works on radians here, and the step is turned back to degrees before it is
        // added.
        double step = AstroMath.companion.angleDifference(Math.toRadians(handleAngle), Math.toRadians(touchAngle));
        return AstroMath.companion.normalizeTwelveHours(handleAngle + Math.toDegrees(step));
    }

    private static LocalTime toTime(double angle) {
        // angleToMinutes can give 1440 for an angle a hair past 12 o'clock (its normalising
        // rounds up to the full period), so the minutes are wrapped to the day.
        int minutes = AstroMath.companion.angleToMinutes(angle) % 1440;
        return LocalTime.of(minutes / 60, minutes % 60);
    }
}
