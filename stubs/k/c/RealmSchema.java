/*
 * Stand-in for Realm: a realm's tables (b) and column keys (f), by model class.
 */
package k.c;

import java.util.Map;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import k.c.p0.ColumnInfo;

public final class RealmSchema {
    public final Columns f;
    private final OsSharedRealm store;

    RealmSchema(OsSharedRealm store) {
        this.store = store;
        this.f = store.columns;
    }

    /** The column keys are set when the store is made: nothing to check. */
    public void a() {
    }

    public Table b(Class<?> clazz) {
        return store.table(clazz);
    }

    public static final class Columns {
        private final Map<Class<?>, ColumnInfo> infos;

        public Columns(Map<Class<?>, ColumnInfo> infos) {
            this.infos = infos;
        }

        public ColumnInfo a(Class<?> clazz) {
            return infos.get(clazz);
        }
    }
}
