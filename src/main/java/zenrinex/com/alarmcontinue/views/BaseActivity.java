package zenrinex.com.alarmcontinue.views;

import android.content.Context;

import i.a.k.h_2;

import k.b.a.a.g;

/**
 * Every activity gets its base context wrapped before the framework attaches it.
 */
public class BaseActivity extends h_2 {

    @Override
    public void attachBaseContext(final Context newBase) {
        // The wrapped context, not newBase itself, becomes this activity's base context.
        super.attachBaseContext(g.c.a(newBase));
    }

}
