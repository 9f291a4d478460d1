/*
 * Switches the preference alarm fragment's toolbar between flat and raised as its scroll view
 * moves. The divider line is shown only while the view is scrolled to the top.
 */
package app.ui.alarm.preference;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.ui.ids.ViewIds;

public final class PreferenceScrollListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * Fragment whose toolbar and divider are looked up again on every scroll event.
     */
    public final PreferenceAlarmFragment host;

    public PreferenceScrollListener(PreferenceAlarmFragment host) {
        this.host = host;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                               int oldScrollY) {

        // at the top: flat toolbar with the divider line; scrolled: raised toolbar without it
        if (v == null || !v.canScrollVertically(-1)) {
            // canScrollVertically(-1) is false at the top; a null view is treated the same way.
            Toolbar toolbar = (Toolbar) host.findViewById(ViewIds.toolbar);
            toolbar.setElevation(0f);
            View line0 = host.findViewById(ViewIds.line0);
            line0.setVisibility(View.VISIBLE);
        } else {
            Toolbar toolbar = (Toolbar) host.findViewById(ViewIds.toolbar);
            // 8f pixels of elevation while any content is scrolled past the top.
            toolbar.setElevation(8f);
            View line0 = host.findViewById(ViewIds.line0);
            line0.setVisibility(View.GONE);
        }
    }
}
