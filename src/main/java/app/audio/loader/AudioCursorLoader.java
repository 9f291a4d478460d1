package app.audio.loader;

import android.content.Context;
import android.provider.MediaStore;

public class AudioCursorLoader extends i.k.b.b {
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
        this.q = PROJECTION;
        // Queries the Files table, so audio rows are picked by MIME type rather than by table.
        this.p = MediaStore.Files.getContentUri("external");
        this.t = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
        // One placeholder per MIME type on the next line; change both together.
        this.r = MediaStore.Files.FileColumns.MIME_TYPE + "=? or " + MediaStore.Files.FileColumns.MIME_TYPE + "=? or " + MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        this.s = new String[]{"audio/mpeg", "audio/mp3", "audio/x-ms-wma"};
    }
}
