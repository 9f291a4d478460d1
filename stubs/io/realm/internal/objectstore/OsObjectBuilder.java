/*
 * Stand-in for Realm: collects column values, then writes them to a new row (b()) or to the row
 * with the same primary key (c()).
 */
package io.realm.internal.objectstore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.realm.model.b0;
import io.realm.internal.OsList;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import k.c.ImportFlag;

public class OsObjectBuilder {
    public final long d = OsSharedRealm.handle(this);
    private final Table table;
    private final Object[] values;
    private final boolean[] given;

    /**
     * The flags are ignored, unlike Realm, where CHECK_SAME_VALUES_BEFORE_SET skips writing values
     * that did not change.
     */
    public OsObjectBuilder(Table table, long maxColumnKey, Set<ImportFlag> flags) {
        this.table = table;
        values = new Object[(int) maxColumnKey + 1];
        given = new boolean[values.length];
    }

    /** A list is given as the keys of its managed elements, a linked object as its key. */
    public void a(long column, Object value) {
        if (value instanceof b0) {
            List<Long> keys = new ArrayList<>();
            for (Object element : (b0<?>) value) {
                keys.add(((RealmObjectProxy) element).a().b.e());
            }
            value = keys;
        } else if (value instanceof RealmObjectProxy) {
            value = ((RealmObjectProxy) value).a().b.e();
        }
        values[(int) column] = value;
        given[(int) column] = true;
    }

    public static void nativeAddNull(long builderPointer, long column) {
        OsSharedRealm.<OsObjectBuilder>at(builderPointer).a(column, null);
    }

    public UncheckedRow b() {
        int primaryKey = table.primaryKey();
        return write(table.add(primaryKey >= 0 ? values[primaryKey] : null));
    }

    public void c() {
        // Only numeric primary keys work here, while Realm also matches string primary keys.
        long key = Table.nativeFindFirstInt(table.b, table.primaryKey(), ((Number) values[table.primaryKey()]).longValue());
        write(key);
    }

    @SuppressWarnings("unchecked")
    private UncheckedRow write(long key) {
        for (int i = 0; i < values.length; i++) {
            if (!given[i]) {
                continue;
            }
            if (values[i] instanceof List) {
                OsList list = (OsList) table.get(key, i);
                OsList.nativeRemoveAll(list.b);
                for (Long element : (List<Long>) values[i]) {
                    OsList.nativeAddRow(list.b, element);
                }
            } else {
                table.set(key, i, values[i]);
            }
        }
        return table.d(key);
    }
}
