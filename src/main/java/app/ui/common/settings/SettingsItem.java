/*
 * A text row whose click calls onClick with the row itself, so one handler can tell rows apart.
 */
package app.ui.common.settings;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

/**
 * One row of the settings screen: its title, and a click that hands this row to onClick.
 */
public final class SettingsItem extends AppCompatTextView {

  public SettingsItem(Context context, String title, final Function1 onClick) {
    super(context);
    this.setText(title);
    this.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View it) {
        // Passes SettingsItem.this, which is the same object as the clicked view it.
        onClick.invoke(SettingsItem.this);
      }
    });
  }
}
