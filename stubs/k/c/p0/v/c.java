/*
 * Stand-in for Realm: a field description resolved to column keys. Only a plain field name (no
 * path through links) is needed, so the schema and the allowed types are not consulted.
 */
package k.c.p0.v;

import app.realm.model.l0;
import io.realm.RealmFieldType;
import io.realm.internal.Table;

public final class c {
    private final long[] columnKeys;
    private final long[] tablePointers;

    private c(long[] columnKeys, long[] tablePointers) {
        this.columnKeys = columnKeys;
        this.tablePointers = tablePointers;
    }

    public static c a(l0 schema, Table table, String field, RealmFieldType[] validColumnTypes) {
        return new c(new long[]{table.column(field)}, new long[]{table.b});
    }

    public long[] b() {
        return columnKeys;
    }

    public long[] c() {
        return tablePointers;
    }
}
