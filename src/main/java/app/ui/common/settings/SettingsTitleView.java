/*
 * Title view that inflates item_settings_title into itself in its constructor, starting with empty
 * text. setText keeps the value in text and shows it in the textSettings view, which it reaches
 * through findCachedView.
 */
package app.ui.common.settings;

import app.ui.ids.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import zenrinex.com.alarmcontinue.R;

/**
 * View for displaying a title in the settings screen
 */
public final class SettingsTitleView extends ConstraintLayout {

  public HashMap viewCache;

  public String text;

  public final String getText() {
    return text;
  }

  /**
   * Set text displayed in this view
   */
  public final void setText(String value) {
    text = value;
    // This relies on the constructor having inflated the layout, so that textSettings can be
    // found.
    TextView textSettings = (TextView) this.findCachedView(ViewIds.textSettings);
    textSettings.setText(value);
  }

  /**
   * findViewById runs only when the id has no cached view. The map is built lazily, and a null
   * result is stored, so that id is looked up again next time.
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

  public SettingsTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    text = "";
    LayoutInflater.from(context).inflate(R.layout.item_settings_title, this, true);
  }

  // Bit 2 of the mask drops the attributes, bit 4 resets the default style
  public SettingsTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
    this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }
}
