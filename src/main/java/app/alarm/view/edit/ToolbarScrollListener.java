/*
 * Adjusts the edit screen's toolbar as its NestedScrollView scrolls. At the top, the toolbar lies
 * flat and the line0 divider is shown. Once content has scrolled under the toolbar, it is raised
 * and the divider is hidden.
 */
package app.alarm.view.edit;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final AlarmEditActivity view;

    public ToolbarScrollListener(AlarmEditActivity alarmEditActivity) {
        this.view = alarmEditActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View view;
        int visibility;
        // canScrollVertically(-1) is false when nothing is left to scroll upward, meaning the view
        // is at its top; a null scroll view is treated the same way.
        if (nestedScrollView == null || !nestedScrollView.canScrollVertically(-1)) {
            Toolbar toolbar = (Toolbar) this.view.findCachedViewById(ViewIds.toolbar);
            Intrinsics.checkExpressionValueIsNotNull((Object) toolbar, "toolbar");
            toolbar.setElevation(0.0f);
            view = this.view.findCachedViewById(ViewIds.line0);
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "line0");
            // 0 is View.VISIBLE, and the 8 below is View.GONE.
            visibility = 0;
        } else {
            Toolbar toolbar2 = (Toolbar) this.view.findCachedViewById(ViewIds.toolbar);
            Intrinsics.checkExpressionValueIsNotNull((Object) toolbar2, "toolbar");
            toolbar2.setElevation(8.0f);
            view = this.view.findCachedViewById(ViewIds.line0);
            Intrinsics.checkExpressionValueIsNotNull((Object) view, "line0");
            visibility = 8;
        }
        view.setVisibility(visibility);
    }
}
