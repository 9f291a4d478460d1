/*
 * Switches the picker screen's toolbar between a flat and a raised look as its content scrolls. On
 * each scroll change it checks canScrollVertically(-1): if upward scrolling is still possible, the
 * toolbar gets elevation 8 and the line0 view is hidden; otherwise elevation returns to 0 and
 * line0 is shown. Both views are fetched through the activity's findCachedViewById on every call.
 */
package app.filepicker.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui.ids.ViewIds;
import zenrinex.com.alarmcontinue.libraries.filepicker.activity.AudioPickActivity;

public final class ToolbarScrollListener  implements View.OnScrollChangeListener {
    public final AudioPickActivity activity;

    public ToolbarScrollListener(AudioPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Raise the toolbar and hide the divider while the content is scrolled away from the top.
        if (view != null && view.canScrollVertically(-1)) {
            Toolbar toolbar = (Toolbar) this.activity.findCachedViewById(ViewIds.toolbar);
            toolbar.setElevation(8f);
            int visibility = View.GONE;
            View line0 = this.activity.findCachedViewById(ViewIds.line0);
            line0.setVisibility(visibility);
        } else {
            // A null view lands here too, so the flat toolbar with a visible line0 is also the
            // fallback state.
            Toolbar toolbar = (Toolbar) this.activity.findCachedViewById(ViewIds.toolbar);
            toolbar.setElevation(0f);
            int visibility = View.VISIBLE;
            View line0 = this.activity.findCachedViewById(ViewIds.line0);
            line0.setVisibility(visibility);
        }

    }
}
