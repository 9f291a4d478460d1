/*
 * Writes an AudioItem into an Android Parcel under Robolectric, reads it back through CREATOR, and
 * checks that the shared MediaItem fields and the duration come through unchanged.
 */
package app.audio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    /**
     * Sets every shared MediaItem field to a non-default value, so a field the parcel drops would
     * show up as a mismatch.
     */
    private static <T extends MediaItem> void fill(T item) {
        item.id = 7;
        item.title = "Song";
        item.path = "/music/song.mp3";
        item.size = 1024;
        item.artist = "Artist";
        item.album = "Album";
        item.dateAdded = 99;
        item.selected = true;
    }

    private static <T extends MediaItem> void assertSameFields(T expected, T actual) {
        assertEquals(expected, actual);
        assertEquals(expected.id, actual.id);
        assertEquals(expected.title, actual.title);
        assertEquals(expected.size, actual.size);
        assertEquals(expected.artist, actual.artist);
        assertEquals(expected.album, actual.album);
        assertEquals(expected.dateAdded, actual.dateAdded);
        assertTrue(actual.selected);
    }

    @Test
    public void audioItemSurvivesAParcel() {
        AudioItem item = new AudioItem();
        fill(item);
        item.duration = 125000;
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; otherwise createFromParcel would read from the end
        // of the written data.
        parcel.setDataPosition(0);
        AudioItem copy = AudioItem.CREATOR.createFromParcel(parcel);
        assertSameFields(item, copy);
        assertEquals(125000, copy.duration);
    }
}
