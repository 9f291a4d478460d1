/*
 * Builds the launcher activity named by the app's launch intent and walks its view tree depth
 * first, printing each visible text and check state; nothing is asserted, the printed lines are
 * the result.
 */
package zenrinex.com.alarmcontinue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the manifest's launcher activity under Robolectric and prints what the first
 * screen shows, top to bottom. Run it with the start command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        DefaultTone.install();
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the class started is whatever the
        // manifest marks as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree, since children of an INVISIBLE or
        // GONE parent are not shown either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Non-empty text prints with [on] or [off] after it for checkable views; a checkable with
        // no text prints its state alone, and other views print nothing but are still descended
        // into.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String state = view instanceof Checkable ? (((Checkable) view).isChecked() ? " [on]" : " [off]") : "";
            System.out.println(((TextView) view).getText() + state);
        } else if (view instanceof Checkable) {
            System.out.println(((Checkable) view).isChecked() ? "[on]" : "[off]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
