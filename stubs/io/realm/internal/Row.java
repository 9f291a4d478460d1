/*
 * Stand-in for Realm: the row type DeleteAlarmTransaction names; k.c.p0.Row holds the members.
 */
package io.realm.internal;

public interface Row extends k.c.p0.Row {
    default Table getTable() {
        return d();
    }
}
