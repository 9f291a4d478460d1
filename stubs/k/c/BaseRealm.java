/*
 * Stand-in for Realm: what every realm instance has, over the store of its configuration's path.
 */
package k.c;

import android.content.Context;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

import app.realm.model.a0;
import io.realm.internal.OsSharedRealm;
import k.c.p0.ColumnInfo;

public abstract class BaseRealm implements Closeable {
    /** The application context, set by Realm.init (w.a). */
    public static Context h;
    /** What the next proxy made on this thread is built over (see RealmProxyMediator.a). */
    public static final ThreadLocal<RealmObjectContext> j_3 = ThreadLocal.withInitial(RealmObjectContext::new);

    public final long b = Thread.currentThread().getId();
    public final a0 c;
    public final OsSharedRealm store;
    public final RealmSchema k_4;
    private boolean closed;

    protected BaseRealm(a0 configuration) {
        c = configuration;
        store = OsSharedRealm.of(configuration);
        k_4 = new RealmSchema(store);
    }

    /** Throws once the realm is closed. */
    public void c() {
        // Only closing is checked; Realm's check also throws when the instance is used off the
        // thread that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public RealmSchema d() {
        return k_4;
    }

    public boolean isClosed() {
        return closed;
    }

    /** The proxy over the row with this key in the class's table. */
    public <E> E get(Class<E> clazz, long key, boolean acceptDefaultValue) {
        ColumnInfo columnInfo = k_4.f.a(clazz);
        List<String> excludeFields = Collections.emptyList();
        return c.i.a(clazz, this, k_4.b(clazz).d(key), columnInfo, acceptDefaultValue, excludeFields);
    }

    @Override
    public void close() {
        // Closes at once; Realm closes only after every instance opened on the thread is closed.
        closed = true;
        store.forget(this);
    }

    public static final class RealmObjectContext {
        public BaseRealm a;
        public io.realm.internal.Row b;
        public ColumnInfo c;
        public boolean d;
        public List<String> e;

        public void a() {
            a = null;
            b = null;
            c = null;
            d = false;
            e = null;
        }
    }
}
