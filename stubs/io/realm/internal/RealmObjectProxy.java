/*
 * Stand-in for Realm: the proxy type. Every proxy implements k.c.p0.RealmObjectProxy, which
 * extends k.c.p0.o_2, which extends this; the long names hand on to g() and a().
 */
package io.realm.internal;

import k.c.ProxyState;

public interface RealmObjectProxy {
    /** Takes the realm, row and column keys from BaseRealm's object context. */
    void g();

    ProxyState<?> a();

    default void realm$injectObjectContext() {
        g();
    }

    default ProxyState<?> realmGet$proxyState() {
        return a();
    }
}
