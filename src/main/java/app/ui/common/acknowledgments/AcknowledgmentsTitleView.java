/*
 * Title view that inflates item_acknowledgments_title into itself in its constructor, starting
 * with empty text. setText stores the value and pushes it to the tvTitle view, which
 * findCachedView finds once and then reuses.
 */
package app.ui.common.acknowledgments;

import app.ui.ids.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import zenrinex.com.alarmcontinue.R;

public final class AcknowledgmentsTitleView extends ConstraintLayout {

  public HashMap viewCache;

  public String text;

  public final String getText() {
    return text;
  }

  public final void setText(String value) {
    text = value;
    TextView tvTitle = (TextView) this.findCachedView(ViewIds.tvTitle);
    tvTitle.setText(value);
  }

  /**
   * The cache map is created on first use. A null lookup is stored too, so a missing id is
   * searched again on the next call.
   */
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }

    View view = (View) viewCache.get(id);
    if (view == null) {
      View witness = this.findViewById(id);
      viewCache.put(id, witness);
      return witness;
    }
    return view;
  }

  public AcknowledgmentsTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    text = "";
    LayoutInflater.from(context).inflate(R.layout.item_acknowledgments_title, this, true);
  }

  // Bit 2 of the mask drops the attributes, bit 4 resets the default style
  public AcknowledgmentsTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
    // For example, mask 6 sets both bits, giving null attributes and style 0.
    this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }
}
