/*
 * Stand-in for Realm: a class's schema in a realm (a) and its table (b).
 */
package app.realm.model;

import io.realm.internal.Table;
import k.c.RealmSchema;

public abstract class g0 {
    public final RealmSchema a;
    public final Table b;

    protected g0(RealmSchema schema, Table table) {
        this.a = schema;
        this.b = table;
    }
}
