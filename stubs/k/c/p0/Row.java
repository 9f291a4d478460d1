/*
 * Stand-in for Realm: a row's reads and writes, by column key, through its table d() and object
 * key e(). A link is stored as the target's key, so the link members hand on to the long ones.
 */
package k.c.p0;

import io.realm.internal.OsList;
import io.realm.internal.Table;

public interface Row {
    Table d();

    long e();

    default long b(long column) {
        return (Long) d().get(e(), column);
    }

    default void b(long column, long value) {
        d().set(e(), column, value);
    }

    default boolean g(long column) {
        return d().get(e(), column) == null;
    }

    default void h(long column) {
        d().set(e(), column, null);
    }

    default boolean n(long column) {
        return (Boolean) d().get(e(), column);
    }

    default void a(long column, boolean value) {
        d().set(e(), column, value);
    }

    default String c(long column) {
        return (String) d().get(e(), column);
    }

    default void a(long column, String value) {
        d().set(e(), column, value);
    }

    default OsList d(long column) {
        return (OsList) d().get(e(), column);
    }

    default boolean f(long column) {
        return g(column);
    }

    default long o(long column) {
        return b(column);
    }

    default void m(long column) {
        h(column);
    }

    default void a(long column, long targetKey) {
        b(column, targetKey);
    }
}
