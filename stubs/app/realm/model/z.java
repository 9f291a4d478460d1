/*
 * Stand-in for Realm: a change listener, called with the changed list.
 */
package app.realm.model;

public interface z<T> {
    void a(T changed);
}
