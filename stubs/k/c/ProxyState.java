/*
 * Stand-in for Realm: a proxy's realm (d), row (b) and construction state.
 */
package k.c;

import java.util.List;

import io.realm.internal.Row;
import k.c.p0.RealmObjectProxy;

public final class ProxyState<E> {
    /** True while the proxy's constructors run. */
    public boolean a = true;
    public Row b;
    public BaseRealm d;
    /** Whether values the model's constructor sets are written (createObject) or dropped. */
    public boolean e;
    /** Fields left unchanged while under construction. */
    public List<String> f;

    /** model is the proxy itself; the state is reached through it, not the other way. */
    public ProxyState(E model) {
    }

    public void a() {
        a = false;
        f = null;
    }

    /** Throws unless value is an object of this realm's store. */
    public void a(RealmModel value) {
        // Only checks that value is managed; Realm's check also rejects an object whose row was
        // deleted.
        if (!(value instanceof RealmObjectProxy) || ((RealmObjectProxy) value).a().d == null) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).a().d.store != d.store) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
