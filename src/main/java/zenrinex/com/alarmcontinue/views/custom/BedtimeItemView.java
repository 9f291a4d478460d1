/*
 * Bedtime row view that inflates item_bedtime into this ConstraintLayout and attaches it as its
 * children.
 */
package zenrinex.com.alarmcontinue.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;


import zenrinex.com.alarmcontinue.R;

public final class BedtimeItemView extends ConstraintLayout {

    public BedtimeItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_bedtime, this, true);
    }

    public BedtimeItemView(Context context) {
        this(context, null, 0, 6, null);
    }

    public BedtimeItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Bits in mask pick defaults: 2 drops attributeSet and 4 forces defStyleAttr to 0. The
     * one-argument constructor's 6 sets both, and the two-argument constructor's 4 resets only the
     * style.
     */
    public BedtimeItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, Object marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

}
