/*
 * Holds an ordered list of Song objects in the songs field, returned as is by the overridden
 * accessor v.
 */
package app.alarm.realm;

import app.realm.model.b0;
import app.realm.model.e0;
import app.realm.model.h1;

public class SongList extends e0 implements h1 {

    public b0<Song> songs;

    @Override
    public b0 v() {
        return this.songs;
    }

    public SongList() {
        if (this instanceof k.c.p0.o_2) {
            ((k.c.p0.o_2) this).g();
        }
    }
}
