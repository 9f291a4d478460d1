/*
 * Stand-in for Realm: the store of one realm file path, kept in memory (its tables, the write
 * transaction and the list listeners), and the registry that turns "native pointers" into objects.
 */
package io.realm.internal;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.realm.model.a0;
import app.realm.model.b0;
import app.realm.model.z;
import k.c.BaseRealm;
import k.c.RealmModel;
import k.c.RealmSchema;
import k.c.p0.ColumnInfo;
import k.c.p0.RealmProxyMediator;

public final class OsSharedRealm {
    private static final Map<String, OsSharedRealm> STORES = new HashMap<>();
    private static final Map<Long, WeakReference<Object>> HANDLES = new HashMap<>();
    private static long lastHandle;

    /** A new "native pointer" for o; the registry holds it weakly. */
    public static synchronized long handle(Object o) {
        if (HANDLES.size() > 4096) {
            HANDLES.values().removeIf(ref -> ref.get() == null);
        }
        HANDLES.put(++lastHandle, new WeakReference<>(o));
        return lastHandle;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T at(long pointer) {
        WeakReference<Object> ref = HANDLES.get(pointer);
        Object o = ref != null ? ref.get() : null;
        if (o == null) {
            throw new IllegalStateException("No native object at " + pointer);
        }
        return (T) o;
    }

    /** One store per path, made empty with the tables of the configuration's models. */
    public static synchronized OsSharedRealm of(a0 config) {
        // Stores live only in memory for this process and are keyed by path alone. Realm keeps the
        // data in the file, so it survives restarts.
        return STORES.computeIfAbsent(config.c_3, path -> new OsSharedRealm(config.i));
    }

    final Map<String, Table> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Table> byClass = new HashMap<>();
    public final RealmSchema.Columns columns;
    /** True until the initial data transaction has run. */
    public boolean fresh = true;
    /** The rows and list contents as they were when the write began; null outside a write. */
    private Map<Table, Map<Long, Object[]>> savedRows;
    private Map<OsList, List<Long>> savedLists;
    private final List<Listener> listeners = new ArrayList<>();

    private OsSharedRealm(RealmProxyMediator mediator) {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> schemas = mediator.schemas();
        OsSchemaInfo schemaInfo = new OsSchemaInfo(schemas.values());
        Map<Class<?>, ColumnInfo> infos = new HashMap<>();
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> e : schemas.entrySet()) {
            Table table = new Table(this, e.getValue());
            tables.put(table.c(), table);
            byClass.put(e.getKey(), table);
            infos.put(e.getKey(), mediator.columnInfo(e.getKey(), schemaInfo));
        }
        columns = new RealmSchema.Columns(infos);
    }

    public Table table(Class<?> clazz) {
        Table table = byClass.get(clazz);
        if (table == null) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm");
        }
        return table;
    }

    public boolean inTransaction() {
        return savedRows != null;
    }

    public void begin() {
        if (savedRows != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        savedRows = new HashMap<>();
        savedLists = new HashMap<>();
        for (Table table : tables.values()) {
            Map<Long, Object[]> rows = new LinkedHashMap<>();
            for (Map.Entry<Long, Object[]> e : table.rows.entrySet()) {
                rows.put(e.getKey(), e.getValue().clone());
                for (Object cell : e.getValue()) {
                    if (cell instanceof OsList) {
                        savedLists.put((OsList) cell, new ArrayList<>(((OsList) cell).keys));
                    }
                }
            }
            savedRows.put(table, rows);
        }
    }

    /** Ends the write; then each listener whose list or listed rows changed is called. */
    @SuppressWarnings("unchecked")
    public void commit() {
        if (savedRows == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        savedRows = null;
        savedLists = null;
        List<Listener> changed = new ArrayList<>();
        for (Listener l : listeners) {
            boolean listChanged = !l.list.keys.equals(l.seen);
            for (Long key : l.list.keys) {
                listChanged |= l.list.target.dirty.contains(key);
            }
            if (listChanged) {
                l.seen = new ArrayList<>(l.list.keys);
                changed.add(l);
            }
        }
        for (Table table : tables.values()) {
            table.dirty.clear();
        }
        for (Listener l : changed) {
            if (listeners.contains(l)) {
                l.listener.a(l.observer);
            }
        }
    }

    /** Puts every row and list back as it was when the write began. */
    public void cancel() {
        // Outside a write, savedRows is null and this throws NullPointerException, where Realm
        // throws IllegalStateException.
        for (Map.Entry<Table, Map<Long, Object[]>> e : savedRows.entrySet()) {
            e.getKey().rows.clear();
            e.getKey().rows.putAll(e.getValue());
            e.getKey().dirty.clear();
        }
        for (Map.Entry<OsList, List<Long>> e : savedLists.entrySet()) {
            e.getKey().keys.clear();
            e.getKey().keys.addAll(e.getValue());
        }
        savedRows = null;
        savedLists = null;
    }

    void listen(b0<?> observer, z<?> listener, OsList list) {
        listeners.add(new Listener(observer, listener, list));
    }

    /** A closed realm's listeners are dropped. */
    public void forget(BaseRealm realm) {
        listeners.removeIf(l -> l.observer.d.realm == realm);
    }

    private static final class Listener {
        final b0<?> observer;
        @SuppressWarnings("rawtypes")
        final z listener;
        final OsList list;
        List<Long> seen;

        Listener(b0<?> observer, z<?> listener, OsList list) {
            this.observer = observer;
            this.listener = listener;
            this.list = list;
            this.seen = new ArrayList<>(list.keys);
        }
    }
}
