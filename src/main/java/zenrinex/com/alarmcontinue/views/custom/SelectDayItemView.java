/*
 * Circular day toggle that shows a single letter. bindDay sets the day, letter and state, then
 * puts a click listener on containerText. That listener flips the state and reports the day and
 * the new state to the caller's function. setChecked only restyles the text view and reports
 * nothing, so binding from code does not call the listener.
 */
package zenrinex.com.alarmcontinue.views.custom;

import app.ui.ids.ViewIds;
import app.model.enums.Weekday;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import zenrinex.com.alarmcontinue.R;

public final class SelectDayItemView extends ConstraintLayout {
    public boolean checked;
    /**
     * Drawable shown when checked. The unchecked value is a transparent colour resource, which is
     * also loaded through ContextCompat.getDrawable.
     */
    public int selectedBackground;
    public final int unselectedBackground;
    /**
     * Defaults to MONDAY until bindDay sets it. The click listener reads this field, not the
     * bindDay argument.
     */
    public Weekday day;
    public HashMap viewCache;

    public SelectDayItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.selectedBackground = R.drawable.circle;
        this.unselectedBackground = android.R.color.transparent;
        this.day = Weekday.MONDAY;
        LayoutInflater.from(context).inflate(R.layout.view_item_select_day, this, true);
    }

    public SelectDayItemView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SelectDayItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SelectDayItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, Object marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Can be called again, and each call replaces the previous click listener.
     */
    public final void bindDay(Weekday weekday, boolean isChecked, final kotlin.jvm.functions.Function2<? super Weekday, ? super Boolean, Unit> listener) {
        setDayText(weekday);
        setChecked(isChecked);
        ((LinearLayout) _$_findCachedViewById(ViewIds.containerText)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SelectDayItemView.this.toggle();
                // Runs after toggle, so the listener sees the flipped value: an unchecked day
                // reports true.
                listener.invoke(SelectDayItemView.this.day, SelectDayItemView.this.checked);
            }
        });
    }

    private final void setDayText(Weekday weekday) {
        this.day = weekday;
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvDayText);
        String str;
        // Letters are not unique: Tuesday and Thursday both show T, and Saturday and Sunday both
        // show S.
        switch (weekday) {
            case MONDAY:
                str = "M";
                break;
            case TUESDAY:
            case THURSDAY:
                str = "T";
                break;
            case WEDNESDAY:
                str = "W";
                break;
            case FRIDAY:
                str = "F";
                break;
            case SATURDAY:
            case SUNDAY:
                str = "S";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView.setText(str);
    }

    private final void setChecked(boolean isChecked) {
        this.checked = isChecked;
        int backgroundRes = isChecked ? this.selectedBackground : this.unselectedBackground;
        int textAppearance = isChecked ? R.style.TextAppearance_Bold : R.style.TextAppearance_Regular;
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvDayText);
        textView.setBackground(ContextCompat.getDrawable(getContext(), backgroundRes));
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tvDayText);
        // setTextAppearance can set its own text size, so the fixed 12 sp size is applied after
        // it.
        textView2.setTextAppearance(textAppearance);
        TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.tvDayText);
        textView3.setTextSize(12.0f);
    }

    public final void toggle() {
        setChecked(!this.checked);
    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Null lookups are cached as null and retried on later calls.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
