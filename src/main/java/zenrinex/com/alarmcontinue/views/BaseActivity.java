/*
 * Activity base class whose attached context is wrapped by ViewPumpContextWrapper, so layout
 * inflation in subclasses passes through ViewPump.
 */
package zenrinex.com.alarmcontinue.views;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(final Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
