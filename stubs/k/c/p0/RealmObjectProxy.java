/*
 * Stand-in for Realm: the proxy type every proxy implements (io.realm.internal.RealmObjectProxy
 * holds its members).
 */
package k.c.p0;

public interface RealmObjectProxy extends o_2 {
}
