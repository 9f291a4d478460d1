/*
 * Fills the screen's group in code: a title view first, then one plain TextView for each entry of
 * a string-array resource, in array order. The static Companion's newIntent builds the intent that
 * opens this screen for any caller with a Context.
 */
package zenrinex.com.alarmcontinue.views.settings.acknowledgments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.common.acknowledgments.AcknowledgmentsTitleView;
import app.ui.ids.ViewIds;

import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.views.BaseActivity;

/**
 * Lists the libraries the app is built on under the screen's title.
 */
public final class AcknowledgmentsActivity extends BaseActivity {

  /**
   * A single static instance, so callers reach newIntent without creating one.
   */
  public static final Companion Companion = new Companion();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_acknowledgments);
    LinearLayout group = (LinearLayout) this.findViewById(ViewIds.acknowledgmentsGroup);
    // Mask 6: no attributes, no default style.
    AcknowledgmentsTitleView title = new AcknowledgmentsTitleView(this, null, 0, 6);
    title.setText(this.getString(R.string.acknowledgments));
    group.addView(title);
    // An empty array leaves only the title. Entries get no styling beyond TextView's defaults.
    for (String name : this.getResources().getStringArray(R.array.acknowledgments_list)) {
      TextView entry = new TextView(this);
      entry.setText(name);
      group.addView(entry);
    }
  }

  public static final class Companion {
    public final Intent newIntent(Context context) {
      // The intent carries no extras; this screen needs none.
      return new Intent(context, AcknowledgmentsActivity.class);
    }
  }
}
