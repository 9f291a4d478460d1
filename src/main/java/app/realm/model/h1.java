/*
 * Only a getter, returning the songs as a b0 of Song.
 */
package app.realm.model;

import app.alarm.realm.Song;

/**
 * Accessor of SongList, which k.c.g1 overrides.
 */
public interface h1 {
    b0<Song> v(); // songs
}
