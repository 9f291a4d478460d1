/*
 * Stand-in for Realm: the proxy type as AlarmDay, AlarmReminder, AlarmLabel, Song and SongList
 * check it (see io.realm.internal.RealmObjectProxy).
 */
package k.c.p0;

public interface o_2 extends io.realm.internal.RealmObjectProxy {
}
