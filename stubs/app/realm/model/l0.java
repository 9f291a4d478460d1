/*
 * Stand-in for Realm: the schema a field description is resolved in.
 */
package app.realm.model;

import k.c.RealmSchema;

public final class l0 {
    public final RealmSchema a;

    public l0(RealmSchema schema) {
        this.a = schema;
    }
}
