/*
 * Stand-in for Realm: a query over a class's table or over a managed list, in their order.
 */
package io.realm;

import java.util.List;

import app.realm.model.b0;
import app.realm.model.g0;
import app.realm.model.k_2;
import app.realm.model.w;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import k.c.BaseRealm;

public class RealmQuery<E> {
    public final BaseRealm b;
    public final TableQuery c_3;
    public final g0 d;
    private final Class<E> clazz;
    private final Table table;

    public RealmQuery(w realm, Class<E> clazz) {
        this(realm, clazz, null);
    }

    public RealmQuery(b0<E> list) {
        this(list.d.realm, list.d.clazz, list);
    }

    private RealmQuery(BaseRealm realm, Class<E> clazz, b0<E> list) {
        this.b = realm;
        this.clazz = clazz;
        this.table = realm.d().b(clazz);
        this.d = new k_2(realm.d(), table);
        this.c_3 = new TableQuery(table, list != null ? list.d.b : null);
    }

    /** findFirst: the first match, or null. */
    public E a() {
        b.c();
        List<Long> keys = c_3.find();
        return keys.isEmpty() ? null : b.get(clazz, keys.get(0), false);
    }

    public E findFirst() {
        return a();
    }

    /** equalTo. */
    public RealmQuery<E> a(String field, Integer value) {
        b.c();
        c_3.equal(table.column(field), value);
        return this;
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return a(field, value);
    }

    public RealmQuery<E> equalTo(String field, String value) {
        b.c();
        c_3.equal(table.column(field), value);
        return this;
    }

    /** max: the largest value of the field among the matches, or null when none matches. */
    public Number a(String field) {
        b.c();
        int column = table.column(field);
        Long max = null;
        for (Long key : c_3.find()) {
            // Every value is cast to Long, so only integer fields work here. Realm's max also
            // takes float, double and date fields.
            Long value = (Long) table.get(key, column);
            if (value != null && (max == null || value > max)) {
                max = value;
            }
        }
        return max;
    }

    public Number max(String field) {
        return a(field);
    }
}
