/*
 * Builds a bare container and puts one alarm fragment in it, chosen by the AlarmScreen extra.
 */
package zenrinex.com.alarmcontinue.views.alarm;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.model.enums.AlarmScreen;
import app.ui.alarm.normal.NormalAlarmFragment;
import app.ui.alarm.preference.PreferenceAlarmFragment;
import app.ui.ids.ViewIds;

import zenrinex.com.alarmcontinue.views.BaseActivity;

/**
 * Shows the new-alarm or the edit-alarm screen, as the AlarmScreen extra picks.
 */
public final class AlarmActivity extends BaseActivity {
    public static final String EXTRA_SCREEN = "AlarmScreen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id lets the fragment manager find the container, also after a restore.
        container.setId(ViewIds.container);
        setContentView(container);
        // A restore brings the fragment back by itself, so adding it here again would stack a
        // second one.
        if (savedInstanceState == null) {
            // Only EDIT_ALARM opens NormalAlarmFragment, with AlarmID or -1 when that is absent.
            // Anything else, a missing extra included, opens PreferenceAlarmFragment.
            boolean edit = getIntent().getSerializableExtra(EXTRA_SCREEN) == AlarmScreen.EDIT_ALARM;
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.container, edit ? NormalAlarmFragment.newInstance(getIntent().getIntExtra("AlarmID", -1)) : new PreferenceAlarmFragment())
                    .commitNow();
        }
    }
}
