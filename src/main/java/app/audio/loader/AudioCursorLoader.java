/*
 * Cursor loader that queries MediaStore's external files table for rows whose MIME type is
 * audio/mpeg, audio/mp3 or audio/x-ms-wma, newest first, returning the six audio columns listed in
 * PROJECTION.
 */
package app.audio.loader;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

public class AudioCursorLoader extends CursorLoader {
    public static final String[] PROJECTION = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.DURATION
    };

    public AudioCursorLoader(Context context) {
        super(context);
        setProjection(PROJECTION);
        setUri(MediaStore.Files.getContentUri("external"));
        setSortOrder(MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        // Three placeholders are filled in order by the three selection arguments below, so adding
        // a type needs both a new clause and a new argument.
        setSelection(MediaStore.Files.FileColumns.MIME_TYPE + "=? or " + MediaStore.Files.FileColumns.MIME_TYPE + "=? or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?");
        setSelectionArgs(new String[]{"audio/mpeg", "audio/mp3", "audio/x-ms-wma"});
    }
}
