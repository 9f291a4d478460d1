/*
 * Stand-in for Realm: one table in memory. Rows are kept under stable object keys, in the order
 * they were made; a LIST cell is an OsList of keys, an OBJECT cell the linked row's key.
 */
package io.realm.internal;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import io.realm.RealmFieldType;

public class Table {
    public final long b = OsSharedRealm.handle(this);
    public final OsSharedRealm c;
    private final String name;
    final List<OsObjectSchemaInfo.Property> columns;
    final Map<Long, Object[]> rows = new LinkedHashMap<>();
    /** Keys of the rows written in the current transaction. */
    final Set<Long> dirty = new HashSet<>();
    private long nextKey;

    Table(OsSharedRealm store, OsObjectSchemaInfo info) {
        c = store;
        name = info.name;
        columns = info.properties;
    }

    public String c() {
        return name;
    }

    /** Throws unless the store is in a write transaction. */
    public void a() {
        if (!c.inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public UncheckedRow d(long key) {
        return UncheckedRow.a(c, this, key);
    }

    /**
     * Sets null even on a required column, where Realm throws IllegalArgumentException.
     */
    public void a(long column, long key, boolean isDefault) {
        set(key, column, null);
    }

    public void a(long column, long key, long value, boolean isDefault) {
        set(key, column, value);
    }

    public void a(long column, long key, boolean value, boolean isDefault) {
        set(key, column, value);
    }

    public void a(long column, long key, String value, boolean isDefault) {
        set(key, column, value);
    }

    public static long nativeFindFirstInt(long tablePointer, long column, long value) {
        return OsSharedRealm.<Table>at(tablePointer).find((int) column, value);
    }

    public static void nativeSetLink(long tablePointer, long column, long key, long targetKey, boolean isDefault) {
        OsSharedRealm.<Table>at(tablePointer).set(key, column, targetKey);
    }

    /**
     * Removes the row with this key. Other rows keep their keys; the links and list entries that
     * pointed at the removed row are dropped.
     */
    public static void nativeMoveLastOver(long tablePointer, long key) {
        Table table = OsSharedRealm.at(tablePointer);
        table.a();
        table.rows.remove(key);
        for (Table other : table.c.tables.values()) {
            for (Map.Entry<Long, Object[]> row : other.rows.entrySet()) {
                for (int i = 0; i < other.columns.size(); i++) {
                    Object cell = row.getValue()[i];
                    if (cell instanceof OsList && ((OsList) cell).target == table) {
                        ((OsList) cell).keys.removeIf(k -> k == key);
                    } else if (table.name.equals(other.columns.get(i).link) && Long.valueOf(key).equals(cell)) {
                        row.getValue()[i] = null;
                        other.dirty.add(row.getKey());
                    }
                }
            }
        }
    }

    public boolean has(long key) {
        return rows.containsKey(key);
    }

    public Object get(long key, long column) {
        return row(key)[(int) column];
    }

    public void set(long key, long column, Object value) {
        a();
        row(key)[(int) column] = value instanceof Integer ? Long.valueOf((Integer) value) : value;
        dirty.add(key);
    }

    private Object[] row(long key) {
        return rows.get(key);
    }

    public int column(String field) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(field)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + field + "' in table " + name);
    }

    /** Adds a row with each column's default value and, if the table has one, the primary key. */
    public long add(Object primaryKey) {
        a();
        Object[] row = new Object[columns.size()];
        for (int i = 0; i < row.length; i++) {
            OsObjectSchemaInfo.Property p = columns.get(i);
            // Does not check that the key is unused. Realm throws
            // RealmPrimaryKeyConstraintException on a duplicate primary key, while here a second
            // row with the same key is added.
            if (p.primaryKey) {
                row[i] = primaryKey instanceof Number ? (Object) ((Number) primaryKey).longValue() : primaryKey;
            } else if (p.type == RealmFieldType.LIST) {
                row[i] = new OsList(this, c.tables.get(p.link));
            } else if (p.required) {
                row[i] = p.type == RealmFieldType.BOOLEAN ? (Object) false : (Object) 0L;
            }
        }
        long key = nextKey++;
        rows.put(key, row);
        dirty.add(key);
        return key;
    }

    public int primaryKey() {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).primaryKey) {
                return i;
            }
        }
        return -1;
    }

    long find(int column, Object value) {
        for (Map.Entry<Long, Object[]> row : rows.entrySet()) {
            if (Objects.equals(value, row.getValue()[column])) {
                return row.getKey();
            }
        }
        return -1;
    }
}
