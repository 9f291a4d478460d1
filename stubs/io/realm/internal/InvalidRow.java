/*
 * Stand-in for Realm: the row of a deleted object; every read or write through it throws.
 */
package io.realm.internal;

public enum InvalidRow implements Row {
    INSTANCE;

    @Override
    public Table d() {
        throw invalid();
    }

    @Override
    public long e() {
        throw invalid();
    }

    private static IllegalStateException invalid() {
        return new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
    }
}
