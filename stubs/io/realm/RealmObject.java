/*
 * Stand-in for Realm: the base of the stored models (e0 is the same).
 */
package io.realm;

import io.realm.internal.InvalidRow;
import k.c.ProxyState;
import k.c.RealmModel;
import k.c.p0.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {
    /**
     * isValid: an unmanaged object is; a managed one is while its realm is open and its row exists.
     */
    public static boolean a(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return object != null;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).a();
        return state.d != null && !state.d.isClosed() && state.b != InvalidRow.INSTANCE
            && state.b.d().has(state.b.e());
    }
}
