/*
 * Scroll listener that raises the main activity's toolbar to an elevation of 8 while the scroll
 * view can still scroll up, meaning it has moved away from the top, and lowers it to 0 at the top.
 */
package app.ui.alarms;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import zenrinex.com.alarmcontinue.views.home.MainActivity;

public final class ToolbarScrollListener implements NestedScrollView.OnScrollChangeListener {
    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Toolbar toolbar;
        float elevation;
        // canScrollVertically(−1) is false at the top, and a null view takes the same branch, so
        // both give a flat toolbar.
        if (v != null && v.canScrollVertically(-1)) {
            toolbar = (Toolbar) this.activity._$_findCachedViewById(ViewIds.toolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
            elevation = 8.0F;
        } else {
            toolbar = (Toolbar) this.activity._$_findCachedViewById(ViewIds.toolbar);
            Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
            elevation = 0.0F;
        }
        // Elevation is set on every scroll event, even when it does not change.
        toolbar.setElevation(elevation);
    }

    public ToolbarScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;
}
