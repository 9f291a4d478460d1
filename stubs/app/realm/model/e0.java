/*
 * Stand-in for Realm: RealmObject under the name AlarmDay, AlarmReminder, AlarmLabel, Song and
 * SongList extend.
 */
package app.realm.model;

import io.realm.RealmObject;

public abstract class e0 extends RealmObject {
}
