/*
 * Runs AudioPickActivity against a fake MediaStore provider holding three songs, waits for its
 * loader to fill the list, then checks row order, the duration text, the selected-count label, the
 * limit of two and the items handed back in the result intent. The cursor helper builds the rows
 * the provider returns, and the provider answers every query with the same three songs.
 */
package zenrinex.com.alarmcontinue.libraries.filepicker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.ArrayList;

import app.audio.model.AudioItem;
import app.ui.ids.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AudioPickActivityTest {
    /** Rows of _id, title, _data, _size, date_added, duration. */
    public static MatrixCursor cursor(String... titleAndPath) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "_data", "_size", "date_added", "duration"});
        // Arguments come in title and path pairs, so i steps by 2 and an odd count throws
        // ArrayIndexOutOfBoundsException on the missing path. The id and date_added take the array
        // index, so the pairs get ids 0, 2 and 4 and durations 125000, 127000 and 129000 ms, each
        // size being 1000.
        for (int i = 0; i < titleAndPath.length; i += 2) {
            cursor.addRow(new Object[]{i, titleAndPath[i], titleAndPath[i + 1], 1000, i, 125000 + i * 1000});
        }
        return cursor;
    }

    /** MediaStore as the picker's loader sees it. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection and sort order, so the picker's own handling
         * decides the row order.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return cursor("One", "/music/a/one.mp3", "Two", "/music/b/two.mp3", "Three", "/music/a/three.mp3");
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void picksUpToTheLimitAndHandsTheChoiceBack() {
        // Registers the provider under the media authority that MediaStore URIs use, so the
        // picker's queries reach it.
        Robolectric.setupContentProvider(Media.class, "media");
        Intent intent = new Intent().putExtra(AudioPickActivity.EXTRA_LIMIT, 2);
        AudioPickActivity activity = Robolectric.buildActivity(AudioPickActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.rvAudioPick);
        ShadowPausedLooper looper = Shadow.extract(Looper.getMainLooper());
        // The loader delivers its cursor asynchronously; the looper is polled and idled up to 100
        // times, 50 ms each, until rows appear.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            looper.poll(50);
            looper.idle();
        }

        assertEquals(3, list.getChildCount());
        assertEquals("One", text(list, 0, ViewIds.tvSongTitle));
        // Rows come as One, Three, Two, not in cursor order, putting the two /music/a songs before
        // the /music/b one.
        assertEquals("Three", text(list, 1, ViewIds.tvSongTitle));
        assertEquals("Two", text(list, 2, ViewIds.tvSongTitle));
        // 125000 ms shows as 02:05, and the counter starts at 0 of the limit of 2.
        assertEquals("02:05", text(list, 0, ViewIds.tvDuration));
        assertEquals("0/2", ((TextView) activity.findViewById(ViewIds.tvCount)).getText().toString());

        // Selects One by its row and Two by its check box; the tap on Three comes with two already
        // chosen at a limit of 2, so Three stays unchecked and the count stays 2/2.
        list.getChildAt(0).performClick();
        list.getChildAt(2).findViewById(ViewIds.checkBox).performClick();
        list.getChildAt(1).performClick();
        assertEquals("2/2", ((TextView) activity.findViewById(ViewIds.tvCount)).getText().toString());
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(ViewIds.checkBox)).isChecked());

        // Done returns RESULT_OK with exactly the two chosen items under EXTRA_RESULT.
        activity.findViewById(ViewIds.tvDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<AudioItem> chosen = shadowOf(activity).getResultIntent().getParcelableArrayListExtra(AudioPickActivity.EXTRA_RESULT);
        assertEquals(2, chosen.size());
        assertEquals("One", chosen.get(0).title);
        assertEquals("Two", chosen.get(1).title);
    }

    private static String text(RecyclerView list, int row, int id) {
        View view = list.getChildAt(row).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
