/*
 * Stand-in for Realm: the realm as the app names it (io.realm.Realm extends it): init, default
 * configuration and instance, objects made, transactions run.
 */
package app.realm.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.Realm;
import k.c.BaseRealm;
import k.c.RealmModel;

public abstract class w extends BaseRealm {
    private static a0 defaultConfiguration;

    protected w(a0 configuration) {
        super(configuration);
    }

    /** Realm.init. */
    public static synchronized void a(Context context) {
        // Only keeps the application context; Realm.init also loads the native library.
        BaseRealm.h = context.getApplicationContext();
    }

    /** Realm.setDefaultConfiguration. */
    public static synchronized void c(a0 configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Realm.getDefaultInstance: a new instance over the store of the default configuration's path;
     * the first one of a new store runs the initial data transaction.
     */
    public static synchronized w h() {
        // Makes a new instance on every call, unlike Realm, which gives a thread the same cached,
        // reference-counted instance.
        Realm realm = new Realm(defaultConfiguration);
        if (realm.store.fresh) {
            realm.store.fresh = false;
            if (defaultConfiguration.initialData != null) {
                realm.a(defaultConfiguration.initialData);
            }
        }
        return realm;
    }

    /** createObject, for a class without a primary key. */
    public <E extends RealmModel> E a(Class<E> clazz) {
        c();
        return get(clazz, d().b(clazz).add(null), true);
    }

    /** createObject, with the primary key value. */
    public <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue) {
        c();
        return get(clazz, d().b(clazz).add(primaryKeyValue), true);
    }

    /** executeTransaction: runs the body in a write; a body that throws leaves nothing written. */
    public void a(a_2 transaction) {
        c();
        store.begin();
        try {
            transaction.a(this);
        } catch (Throwable e) {
            store.cancel();
            throw e;
        }
        store.commit();
    }

    /**
     * executeTransactionAsync: the body runs now, the callback comes from this thread's looper; a
     * failure without onError is thrown there.
     */
    public void a(a_2 transaction, a_2.b onSuccess, a_2.a_3 onError) {
        Handler handler = new Handler(Looper.myLooper());
        // The body runs here on the calling thread before this returns, unlike Realm, which runs
        // it on a background thread.
        try {
            a(transaction);
        } catch (RuntimeException | Error e) {
            handler.post(() -> {
                if (onError == null) {
                    throw new IllegalStateException("Async transaction failed", e);
                }
                onError.a(e);
            });
            return;
        }
        if (onSuccess != null) {
            handler.post(onSuccess::a);
        }
    }

    public interface a_2 {
        void a(w realm);

        interface b {
            void a();
        }

        interface a_3 {
            void a(Throwable error);
        }
    }
}
