/*
 * Stand-in for Realm: the conditions of a query over a table's rows, or over the rows a list
 * holds, in that order.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class TableQuery {
    public final long c = OsSharedRealm.handle(this);
    /** Realm validates a query whose d is false before it runs; here there is nothing to check. */
    public boolean d = true;
    private final Table table;
    private final OsList list;
    private final List<Predicate<Object[]>> conditions = new ArrayList<>();

    public TableQuery(Table table, OsList list) {
        this.table = table;
        this.list = list;
    }

    /** Keeps the rows whose column (the last key of the path) is not null. */
    public void nativeIsNotNull(long queryPointer, long[] columnKeys, long[] tablePointers) {
        // Uses only the last key, tested against this table's rows. Realm follows the whole path
        // of links through the given tables.
        int column = (int) columnKeys[columnKeys.length - 1];
        OsSharedRealm.<TableQuery>at(queryPointer).conditions.add(row -> row[column] != null);
    }

    public void equal(long column, Object value) {
        Object wanted = value instanceof Integer ? Long.valueOf((Integer) value) : value;
        conditions.add(row -> Objects.equals(row[(int) column], wanted));
    }

    /** The keys of the matching rows. */
    public List<Long> find() {
        List<Long> found = new ArrayList<>();
        for (Long key : list != null ? list.keys() : new ArrayList<>(table.rows.keySet())) {
            Object[] row = table.rows.get(key);
            if (row != null && conditions.stream().allMatch(c -> c.test(row))) {
                found.add(key);
            }
        }
        return found;
    }
}
