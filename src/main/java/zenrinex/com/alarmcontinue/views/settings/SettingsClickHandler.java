/*
 * Turns a click on a settings item into an action, as a one-argument Kotlin function. The kind
 * fixed at construction picks the action, and both actions go through the presenter of the held
 * settings activity.
 */
package zenrinex.com.alarmcontinue.views.settings;

import app.ui.common.settings.SettingsItem;
import app.ui.feedback.FeedbackPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenrinex.com.alarmcontinue.views.settings.acknowledgments.AcknowledgmentsActivity;

public final class SettingsClickHandler extends Lambda implements Function1 {
    // 0 sends the feedback e-mail, 1 opens the acknowledgments screen
    public final int kind;
    /**
     * Must be a SettingsActivity, because invoke casts it to reach the presenter.
     */
    public final Object activity;

    @Override
    public final Object invoke(Object obj) {
        int currentKind = this.kind;
        // Kind 1 is checked only inside the nonzero branch, so any kind other than 0 or 1 throws
        // instead of returning.
        if (currentKind != 0) {
            if (currentKind != 1) {
                throw null;
            } else {
                SettingsItem item = (SettingsItem)obj;
                if (item != null) {
                    FeedbackPresenterImpl presenter = (FeedbackPresenterImpl)SettingsActivity.access$getPresenter$p((SettingsActivity)this.activity);
                    // The intent is built from, and started on, the presenter's view activity.
                    presenter.view.getActivity().startActivity(AcknowledgmentsActivity.Companion.newIntent(presenter.view.getActivity()));
                    return Unit.INSTANCE;
                } else {
                    // A null item fails here with a check that names the item parameter, before
                    // any action runs.
                    Intrinsics.checkParameterIsNotNull(item, "item");
                    throw null;
                }
            }
        } else {
            SettingsItem item = (SettingsItem)obj;
            if (item != null) {
                FeedbackPresenterImpl presenter = (FeedbackPresenterImpl)SettingsActivity.access$getPresenter$p((SettingsActivity)this.activity);
                presenter.sendFeedback();
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkParameterIsNotNull(item, "item");
                throw null;
            }
        }
    }

    public SettingsClickHandler(int kind, Object activity) {
        // Arity 1 matches Function1's single argument.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
}
