/*
 * Stand-in for Realm: io.realm.RealmList; b0 holds the members.
 */
package io.realm;

import app.realm.model.b0;
import io.realm.internal.OsList;
import k.c.BaseRealm;

public class RealmList<E> extends b0<E> {
    public RealmList() {
    }

    public RealmList(Class<E> clazz, OsList list, BaseRealm realm) {
        super(clazz, list, realm);
    }

    public RealmQuery<E> where() {
        return h();
    }
}
