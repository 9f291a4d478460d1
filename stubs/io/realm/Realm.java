/*
 * Stand-in for Realm: io.realm.Realm, the realm under its own names; w holds the members.
 */
package io.realm;

import java.util.HashMap;
import java.util.HashSet;

import app.realm.model.a0;
import app.realm.model.w;
import k.c.ImportFlag;
import k.c.RealmModel;

public class Realm extends w {
    public Realm(a0 configuration) {
        super(configuration);
    }

    /**
     * Does not check whether clazz has a primary key. Realm throws in that case, while this stub
     * adds a row whose key is null.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return a(clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return a(clazz, primaryKeyValue);
    }

    /** copyToRealm: a new managed copy of an object that is not managed yet. */
    public <E extends RealmModel> E a(E object, ImportFlag... flags) {
        c();
        return c.i.copy(this, object, new HashMap<>(), new HashSet<>(java.util.Arrays.asList(flags)));
    }

    public interface Transaction extends w.a_2 {
        void execute(Realm realm);

        @Override
        default void a(w realm) {
            execute((Realm) realm);
        }

        interface OnSuccess extends w.a_2.b {
            void onSuccess();

            @Override
            default void a() {
                onSuccess();
            }
        }

        interface OnError extends w.a_2.a_3 {
            void onError(Throwable error);

            @Override
            default void a(Throwable error) {
                onError(error);
            }
        }
    }
}
