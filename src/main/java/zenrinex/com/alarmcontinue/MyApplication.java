package zenrinex.com.alarmcontinue;

import android.app.Application;
import android.content.Context;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import j.f.a.b;
import j.g.a.g;

import k.b.a.a.f;
import app.realm.model.a0;
import app.realm.model.w;

import l.q.c.h_2;

public final class MyApplication extends Application {

    public static final Companion Companion = new Companion(null);
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        h_2.a(applicationContext, "applicationContext");
        // Set first: getAppContext fails instead of returning null until this assignment has run.
        appContext = applicationContext;
        w.a(this);
        a0.a_2 configBuilder = new a0.a_2(k.c.a_2.h);
        // DefaultAlarmInitializer becomes the initial-data hook of this configuration.
        configBuilder.k_4 = DefaultAlarmInitializer.INSTANCE;
        String str = configBuilder.c_3;
        // Flag f may only be set while c_3 is empty; otherwise onCreate ends with the asset-file
        // exception at the bottom.
        if (str == null || str.length() == 0) {
            configBuilder.f = true;
            w.c(configBuilder.a());
            f.c viewPump = f.g;
            f.a_2 viewPumpBuilder = viewPump.a();
            viewPumpBuilder.a.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/Lato-Regular.ttf").setFontAttrId(R.attr.fontPath).build()));
            viewPump.a(viewPumpBuilder.a());
            Context context = appContext;
            if (context != null) {
                // Register the time-zone rules initializer only once
                if (!j.f.a.a_2.a.getAndSet(true)) {
                    b initializer = new b(context, "org/threeten/bp/TZDB.dat");
                    // Fails fast if the rules were already loaded or another initializer was
                    // registered first; the getAndSet guard lets this block run at most once per
                    // process.
                    if (n.a.a.w.h_2.a.get()) {
                        throw new IllegalStateException("Already initialized");
                    }
                    if (!n.a.a.w.h_2.b.compareAndSet(null, initializer)) {
                        throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
                    }
                }
                g.e = new g.a_2(3, 4);
                return;
            }
            h_2.b("appContext");
            // Ends the method if h_2.b returns.
            throw null;
        }
        throw new IllegalStateException("Realm cannot clear its schema when previously configured to use an asset file by calling assetFile().");
    }

    public static final class Companion {
        public Companion(l.q.c.f marker) {
        }

        /**
         * Fails instead of returning null when called before onCreate has set appContext.
         */
        public final Context getAppContext() {
            Context context = MyApplication.appContext;
            if (context != null) {
                return context;
            }
            h_2.b("appContext");
            throw null;
        }
    }
}
