/*
 * Saves the application context in a static field, then sets up the database with
 * DefaultAlarmInitializer as its seed callback, installs a default font through ViewPump and
 * Calligraphy, and initializes ThreeTen time-zone data. Companion.getAppContext returns that saved
 * context to other code, including the initializer's tone lookup.
 */
package zenrinex.com.alarmcontinue;

import android.app.Application;
import android.content.Context;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import com.jakewharton.threetenabp.AndroidThreeTen;
import j.g.a.g;

import io.github.inflationx.viewpump.ViewPump;
import app.realm.model.a0;
import app.realm.model.w;

import kotlin.jvm.internal.Intrinsics;

public final class MyApplication extends Application {

    public static final Companion Companion = new Companion(null);
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        // Assigned before the database is configured, so DefaultAlarmInitializer's getAppContext
        // call finds a context instead of throwing.
        appContext = applicationContext;
        w.a(this);
        a0.a_2 configBuilder = new a0.a_2(k.c.a_2.h);
        configBuilder.k_4 = DefaultAlarmInitializer.INSTANCE;
        String str = configBuilder.c_3;
        // Setup continues only when c_3 is null or empty; any other value skips to the asset-file
        // exception at the end.
        if (str == null || str.length() == 0) {
            configBuilder.f = true;
            w.c(configBuilder.a());
            ViewPump.Builder viewPumpBuilder = ViewPump.builder();
            viewPumpBuilder.addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/Lato-Regular.ttf").setFontAttrId(R.attr.fontPath).build()));
            ViewPump.init(viewPumpBuilder.build());
            Context context = appContext;
            if (context != null) {
                // Register the time-zone rules initializer only once
                AndroidThreeTen.init(context);
                g.e = new g.a_2(3, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            // Ends the method if throwUninitializedPropertyAccessException returns.
            throw null;
        }
        throw new IllegalStateException("Realm cannot clear its schema when previously configured to use an asset file by calling assetFile().");
    }

    public static final class Companion {
        public Companion(Object marker) {
        }

        /**
         * Throws instead of returning null when onCreate has not yet stored the context, so
         * callers never receive a null Context.
         */
        public final Context getAppContext() {
            Context context = MyApplication.appContext;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
    }
}
