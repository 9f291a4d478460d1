/*
 * Click listener that calls the held SettingsActivity's onBackPressed, giving the toolbar's back
 * button the same effect as the system back key.
 */
package app.ui.feedback;

import android.view.View;

import zenrinex.com.alarmcontinue.views.settings.SettingsActivity;

/**
 * Simple onClickListener for back button in toolbar
 */
public final class BackClickListener implements View.OnClickListener {

  public final SettingsActivity activity;

  @Override
  public final void onClick(View it) {
    this.activity.onBackPressed();
  }

  public BackClickListener(SettingsActivity activity) {
    this.activity = activity;
  }
}
