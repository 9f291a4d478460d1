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

    /** Throws when the column keys are missing. */
    public void a() {
        if (f == null) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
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
            ColumnInfo info = infos.get(clazz);
            if (info == null) {
                throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm");
            }
            return info;
        }
    }
}
