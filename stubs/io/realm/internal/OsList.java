/*
 * Stand-in for Realm: the keys of one list cell, in order, pointing into the target table.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

import app.realm.model.b0;
import app.realm.model.z;

public final class OsList {
    public final long b = OsSharedRealm.handle(this);
    private final Table owner;
    public final Table target;
    final List<Long> keys = new ArrayList<>();

    OsList(Table owner, Table target) {
        this.owner = owner;
        this.target = target;
    }

    public long b() {
        return keys.size();
    }

    public long key(int index) {
        return keys.get(index);
    }

    public List<Long> keys() {
        return new ArrayList<>(keys);
    }

    public void a(long index, long key) {
        owner.a();
        keys.set((int) index, key);
    }

    public void insert(int index, long key) {
        owner.a();
        keys.add(index, key);
    }

    public static void nativeRemoveAll(long listPointer) {
        OsList list = OsSharedRealm.at(listPointer);
        list.owner.a();
        list.keys.clear();
    }

    public static void nativeAddRow(long listPointer, long key) {
        OsList list = OsSharedRealm.at(listPointer);
        list.insert(list.keys.size(), key);
    }

    /** Calls listener with observer after each commit that changes this list or a row in it. */
    public void a(b0<?> observer, z<?> listener) {
        owner.c.listen(observer, listener, this);
    }
}
