/*
 * Stand-in for Realm: marks the classes a realm stores.
 */
package k.c;

public interface RealmModel {
}
