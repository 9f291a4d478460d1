/*
 * View contract for feedback: a BaseView bound to FeedbackPresenter, with no members of its own.
 */
package app.ui.feedback;

import app.ui.base.BaseView;

public interface FeedbackView extends BaseView<FeedbackPresenter> {
}
