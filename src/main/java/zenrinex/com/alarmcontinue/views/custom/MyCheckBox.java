/*
 * Labelled checkbox view that reads its text and initial checked state from the
 * Styleables.MyCheckBox attributes. A click anywhere on dummyClickableContainer flips the state.
 * setChecked writes both the checked field and the inner CheckBox, so state changes should go
 * through it.
 */
package zenrinex.com.alarmcontinue.views.custom;

import app.ui.ids.ViewIds;
import app.alarm.core.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;


import zenrinex.com.alarmcontinue.R;

public final class MyCheckBox extends ConstraintLayout {
    public boolean checked;
    public String text;
    public HashMap viewCache;

    public MyCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_checkbox, this, true);
        // Index 1 is read as the label string and index 0 as the checked flag, which defaults to
        // false.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.MyCheckBox, defStyleAttr, 0);
        setText(obtainStyledAttributes.getString(1));
        setChecked(obtainStyledAttributes.getBoolean(0, false));
        // The TypedArray must be recycled once read, and nothing reads it after this.
        obtainStyledAttributes.recycle();
        ((ConstraintLayout) _$_findCachedViewById(ViewIds.dummyClickableContainer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyCheckBox.this.toggle();
            }
        });
    }

    public MyCheckBox(Context context) {
        this(context, null, 0, 6, null);
    }

    public MyCheckBox(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Mask bit 2 drops attributeSet and bit 4 zeroes defStyleAttr, so the shorter constructors
     * pass 6 and 4.
     */
    public MyCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, Object marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void toggle() {
        setChecked(!this.checked);
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setChecked(boolean isChecked) {
        this.checked = isChecked;
        CheckBox checkBox = (CheckBox) _$_findCachedViewById(ViewIds.checkBox);
        checkBox.setChecked(isChecked);
    }

    public final String getText() {
        return this.text;
    }

    /**
     * The field keeps null while the box shows an empty string.
     */
    public final void setText(String str) {
        this.text = str;
        CheckBox checkBox = (CheckBox) _$_findCachedViewById(ViewIds.checkBox);
        String str2 = "";
        checkBox.setText(str != null ? str : str2);
    }

    /**
     * Caches findViewById results by id. A missing view is looked up again on each call.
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
