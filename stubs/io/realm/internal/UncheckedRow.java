/*
 * Stand-in for Realm: a row of a table, named by its object key.
 */
package io.realm.internal;

public class UncheckedRow implements Row {
    private final Table table;
    private final long key;

    private UncheckedRow(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    public static UncheckedRow a(OsSharedRealm context, Table table, long key) {
        return new UncheckedRow(table, key);
    }

    @Override
    public Table d() {
        return table;
    }

    @Override
    public long e() {
        return key;
    }
}
