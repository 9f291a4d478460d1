/*
 * Row of seven day toggles that keeps a list of chosen Weekday values and a summary label.
 * setSelectedDays binds day1 to day7 as Monday to Sunday, each with a callback that adds or
 * removes its day in selectedDays and refreshes the label. This keeps the list and the toggles in
 * step after each tap. Child views are looked up through a per-view id cache.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import zenrinex.com.alarmcontinue.R;

public final class DaySelectorView extends LinearLayout {
    /**
     * Holds the list given to setSelectedDays itself, not a copy, so taps change the caller's
     * list.
     */
    public List<Weekday> selectedDays = new ArrayList<>();
    /**
     * Created on the first lookup; maps view ids to the views found for them.
     */
    public HashMap viewCache;

    public DaySelectorView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_select_day, this, true);
        // Runs after inflation, so the day items exist. It starts with no day checked and the
        // every-day label.
        setSelectedDays(new ArrayList<>());
    }

    public DaySelectorView(Context context) {
        // Mask 14 sets bits 2, 4 and 8, so attributes are null and both style arguments are 0. The
        // masks 12 and 8 below keep one and then two more arguments.
        this(context, null, 0, 0, 14, null);
    }

    public DaySelectorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0, 12, null);
    }

    public DaySelectorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0, 8, null);
    }

    public DaySelectorView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, Object marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    public final List<Weekday> getSelectedDays() {
        return this.selectedDays;
    }

    /**
     * Each item is rebound from whether the list contains its day, so a day absent from the list
     * shows unchecked.
     */
    public final void setSelectedDays(List<Weekday> list) {
        this.selectedDays = list;
        SelectDayItemView selectDayItemView = (SelectDayItemView) _$_findCachedViewById(ViewIds.day1);
        bindDay(selectDayItemView, Weekday.MONDAY, this.selectedDays.contains(Weekday.MONDAY));
        SelectDayItemView selectDayItemView2 = (SelectDayItemView) _$_findCachedViewById(ViewIds.day2);
        bindDay(selectDayItemView2, Weekday.TUESDAY, this.selectedDays.contains(Weekday.TUESDAY));
        SelectDayItemView selectDayItemView3 = (SelectDayItemView) _$_findCachedViewById(ViewIds.day3);
        bindDay(selectDayItemView3, Weekday.WEDNESDAY, this.selectedDays.contains(Weekday.WEDNESDAY));
        SelectDayItemView selectDayItemView4 = (SelectDayItemView) _$_findCachedViewById(ViewIds.day4);
        bindDay(selectDayItemView4, Weekday.THURSDAY, this.selectedDays.contains(Weekday.THURSDAY));
        SelectDayItemView selectDayItemView5 = (SelectDayItemView) _$_findCachedViewById(ViewIds.day5);
        bindDay(selectDayItemView5, Weekday.FRIDAY, this.selectedDays.contains(Weekday.FRIDAY));
        SelectDayItemView selectDayItemView6 = (SelectDayItemView) _$_findCachedViewById(ViewIds.day6);
        bindDay(selectDayItemView6, Weekday.SATURDAY, this.selectedDays.contains(Weekday.SATURDAY));
        SelectDayItemView selectDayItemView7 = (SelectDayItemView) _$_findCachedViewById(ViewIds.day7);
        bindDay(selectDayItemView7, Weekday.SUNDAY, this.selectedDays.contains(Weekday.SUNDAY));
        updateLabel();
    }

    public final void updateLabel() {
        TextView textView;
        int i;
        // A full week and an empty selection both show every_day, as the empty list set after
        // construction does.
        if (this.selectedDays.size() == 7 || this.selectedDays.size() == 0) {
            TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tvCurrentDaysOverall);
            textView = textView2;
            i = R.string.every_day;
        } else if (this.selectedDays.size() == 2 && this.selectedDays.contains(Weekday.SATURDAY) && this.selectedDays.contains(Weekday.SUNDAY)) {
            TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.tvCurrentDaysOverall);
            textView = textView3;
            i = R.string.weekend;
        } else {
            TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.tvCurrentDaysOverall);
            textView = textView4;
            i = R.string.repeat;
        }
        textView.setText(getContext().getText(i));
    }

    public final void bindDay(SelectDayItemView selectDayItemView, Weekday weekday, boolean isChecked) {
        // Keep the selected days in sync with each item's toggle state
        selectDayItemView.bindDay(weekday, isChecked, (day, checked) -> {
            if (checked) {
                getSelectedDays().add(day);
            } else {
                getSelectedDays().remove(day);
            }
            updateLabel();
            return Unit.INSTANCE;
        });
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A view that is not found is stored as null and searched for again on the next call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
