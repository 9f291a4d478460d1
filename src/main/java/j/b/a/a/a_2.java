/*
 * Both helpers are named a and are picked by parameter types. (w, w, Class) calls realm.c() and
 * then builds a query; (Weekday, RealmQuery, String) narrows an existing query and runs it.
 */
package j.b.a.a;

import app.model.enums.Weekday;
import app.realm.model.w;

import io.realm.RealmQuery;

/**
 * Query helpers: the query over a model class, and the first object of a query that holds a
 * day's name.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * The query over clazz in realm (realm.where); every caller passes the same realm twice.
     */
    public static <E> RealmQuery<E> a(w realm, w sameRealm, Class<E> clazz) {
        realm.c();
        return new RealmQuery<>(realm, clazz);
    }

    /**
     * The first object of the query whose field holds the day's name, or null.
     */
    public static <E> E a(Weekday day, RealmQuery<E> query, String field) {
        // equalTo adds the condition to the caller's query object, which keeps it afterwards; the
        // field must store the enum constant's name.
        return query.equalTo(field, day.name()).findFirst();
    }
}
