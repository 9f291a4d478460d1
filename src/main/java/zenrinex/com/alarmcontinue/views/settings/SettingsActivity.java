/*
 * Builds the settings list in code. After the layout is set, the feedback presenter is created and
 * registers itself through setPresenter. A title view and two SettingsItem rows are then added to
 * the layout's LinearLayout, in display order. Row clicks go to SettingsClickHandler with index 0
 * for feedback or 1 for acknowledgments. The FeedbackView methods give the presenter a toast and
 * this activity.
 */
package zenrinex.com.alarmcontinue.views.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ui.common.settings.SettingsItem;
import app.ui.common.settings.SettingsTitleView;
import app.ui.feedback.BackClickListener;
import app.ui.feedback.FeedbackPresenter;
import app.ui.feedback.FeedbackPresenterImpl;
import app.ui.feedback.FeedbackView;
import app.ui.ids.ViewIds;


import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.views.BaseActivity;

/**
 * Settings screen: a title and two rows, "send feedback" and "acknowledgments".
 */
public final class SettingsActivity extends BaseActivity implements FeedbackView {

  /**
   * This field is null until the presenter's constructor calls setPresenter.
   */
  private FeedbackPresenter presenter;

  /**
   * Gives code outside the class the presenter field.
   */
  public static final FeedbackPresenter access$getPresenter$p(SettingsActivity $this) {
    return $this.presenter;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_settings);
    // The presenter hands itself to setPresenter.
    new FeedbackPresenterImpl(this);
    // The back arrow's behaviour is left to BackClickListener, which is given this activity.
    this.findViewById(ViewIds.ivBack).setOnClickListener(new BackClickListener(this));
    LinearLayout layoutList = (LinearLayout) this.findViewById(ViewIds.layoutList);
    // Mask 6: no attributes, no default style.
    SettingsTitleView title = new SettingsTitleView(this, null, 0, 6);
    title.setText(this.getString(R.string.settings));
    layoutList.addView(title);
    // The row order is the order of addView: title, then feedback, then acknowledgments. Indexes 0
    // and 1 tell the shared handler type which row was tapped.
    layoutList.addView(new SettingsItem(this, this.getString(R.string.send_feedback), new SettingsClickHandler(0, this)));
    layoutList.addView(new SettingsItem(this, this.getString(R.string.acknowledgments), new SettingsClickHandler(1, this)));
  }

  @Override
  public void setPresenter(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showMessage(String msg) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
