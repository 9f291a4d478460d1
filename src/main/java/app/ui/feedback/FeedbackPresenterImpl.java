/*
 * sendFeedback builds a SENDTO intent with a mailto URI and the app name as subject, and starts it
 * from the view's activity. The constructor registers this presenter with its view through
 * setPresenter.
 */
package app.ui.feedback;

import android.content.Intent;
import android.net.Uri;

import zenrinex.com.alarmcontinue.R;

public final class FeedbackPresenterImpl implements FeedbackPresenter {

  public FeedbackView view;

  public void sendFeedback() {
    Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "feedback@app.example", null));
    intent.putExtra("android.intent.extra.SUBJECT", this.view.getActivity().getString(R.string.app_name));
    this.view.getActivity().startActivity(intent);
  }

  public FeedbackPresenterImpl(FeedbackView view) {
    this.view = view;
    this.view.setPresenter(this);
  }
}
