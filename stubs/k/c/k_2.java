/*
 * Stand-in for Realm: a class's schema as a query holds it; app.realm.model.k_2 is the same.
 */
package k.c;

import app.realm.model.g0;
import io.realm.internal.Table;

public class k_2 extends g0 {
    public k_2(RealmSchema schema, Table table) {
        super(schema, table);
    }
}
