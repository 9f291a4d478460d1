/*
 * Presenter type with no methods, which FeedbackView is bound to.
 */
package app.ui.feedback;

public interface FeedbackPresenter {
}
