/*
 * Song-list actions: clear or refill the list, or replace it.
 */
package app.alarm.view.form;

import app.audio.model.AudioItem;

import java.util.ArrayList;

public interface SongListView {
    void clearSongs();

    void showSongs(ArrayList<AudioItem> songList);
}
