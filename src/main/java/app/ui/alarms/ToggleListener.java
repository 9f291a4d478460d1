/*
 * Switch listener that sends each checked change to the main activity's presenter, which enables
 * or disables the bedtime alarm using the activity's realm.
 */
package app.ui.alarms;

import android.widget.CompoundButton;

import app.realm.model.w;

import kotlin.jvm.internal.Intrinsics;

import zenrinex.com.alarmcontinue.views.home.MainActivity;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AlarmsPresenter presenter = MainActivity.access$getPresenter$p(this.activity);
        w realm = this.activity.realm;
        // The activity's realm must be set before the switch is toggled; otherwise an
        // uninitialized-property exception is thrown.
        if (realm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("realm");
            throw null;
        }
        ((AlarmsPresenterImpl) presenter).setAlarmEnabled(realm, isChecked);
    }

    public ToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;
}
