/*
 * Stand-in for Realm: the class's schema a query holds, under the name AlarmsPresenterImpl and
 * ResumeOnBootAlarm cast it to; it is also a k.c.k_2.
 */
package app.realm.model;

import io.realm.internal.Table;
import k.c.RealmSchema;

public class k_2 extends k.c.k_2 {
    public k_2(RealmSchema schema, Table table) {
        super(schema, table);
    }
}
