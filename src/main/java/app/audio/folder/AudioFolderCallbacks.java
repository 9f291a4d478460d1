/*
 * Loader callbacks that turn a MediaStore cursor of audio rows into folders, each holding the
 * files whose paths share a parent directory, and pass that list to the callback's
 * onFoldersLoaded. onCreateLoader always builds an AudioCursorLoader, and onLoadFinished reads the
 * cursor according to displayMode. Mode 2 builds AudioItem entries with a duration. Mode 3 builds
 * AudioFile entries with a MIME type, keeping only names that match filterPattern. Grouping finds
 * an existing folder through data.contains and indexOf.
 */
package app.audio.folder;

import app.audio.model.AudioFile;
import app.audio.model.AudioFolder;
import app.audio.model.AudioItem;
import app.audio.loader.AudioCursorLoader;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import kotlin.jvm.internal.Intrinsics;

import zenrinex.com.alarmcontinue.libraries.filepicker.activity.AudioPickActivity;

public class AudioFolderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Selects the branch in onLoadFinished; any value other than 2 or 3 makes it deliver nothing.
     */
    public int displayMode = 2;
    /**
     * Results are delivered through a cast to AudioPickActivity.AudioPickListener, so this must be
     * one; null skips delivery.
     */
    public MediaGroupable callback;
    /**
     * Held weakly so the callbacks do not keep the context alive; get() may return null once the
     * context is collected.
     */
    public WeakReference<Context> contextRef;
    public CursorLoader loader;

    // regular expression matched case-insensitively against file names
    public String filterPattern;

    public AudioFolderCallbacks(Context context, MediaGroupable callback, int displayMode) {
        this.contextRef = new WeakReference(context);
        this.callback = callback;
        this.displayMode = displayMode;
    }

    /**
     * Mode 2's loader: audio rows of MediaStore's files table.
     */
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored, so every call builds a fresh loader and replaces the one
        // stored in the field.
        this.loader = new AudioCursorLoader(this.contextRef.get());
        return this.loader;
    }

    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        List<AudioFolder<AudioItem>> data;
        // A null cursor delivers nothing at all, not even an empty list.
        if (cursor != null) {
            switch (this.displayMode) {
                case 2:
                    data = new ArrayList();
                    // Rewinds to before the first row, so the loop visits every row even when the
                    // cursor was read earlier.
                    if (cursor.getPosition() != -1) cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        AudioItem item = new AudioItem();
                        item.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                        item.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                        item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                        item.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                        item.dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));
                        item.duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));

                        AudioFolder<AudioItem> folder = new AudioFolder<>();
                        // The folder title is the last directory name: for /music/rock/a.mp3 the
                        // parent is /music/rock and the title is rock.
                        String url = item.path;
                        // A null path ends in the Kotlin null-check exception instead of producing
                        // a folder.
                        if (url == null) { Intrinsics.checkParameterIsNotNull(url, "url"); throw null; }
                        // A path without '/' makes lastIndexOf return −1, so substring throws.
                        url = url.substring(0, url.lastIndexOf("/"));
                        Intrinsics.checkExpressionValueIsNotNull(url, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)"); String tempPath = url.substring(url.lastIndexOf("/") + 1);
                        Intrinsics.checkExpressionValueIsNotNull(tempPath, "(this as java.lang.String).substring(startIndex)");
                        folder.title = tempPath;
                        url = item.path;
                        if (url == null) { Intrinsics.checkParameterIsNotNull(url, "url"); throw null; }
                        // Recomputed from item.path; it is the same parent directory as above and
                        // becomes the folder's path.
                        String tempPathh = url.substring(0, url.lastIndexOf("/"));
                        Intrinsics.checkExpressionValueIsNotNull(tempPathh, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        folder.setPath(tempPathh);
                        // The first file under a directory creates the folder entry, and later
                        // files are appended to it. Folders therefore keep the order of their
                        // first file, which follows the loader's newest-first sort.
                        if (!data.contains(folder)) {
                            folder.files.add(item);
                            data.add(folder);
                        } else {
                            data.get(data.indexOf(folder)).files.add(item);
                        }
                    }

                    // The list is delivered even when it is empty.
                    if (this.callback != null) {
                        ((AudioPickActivity.AudioPickListener) this.callback).onFoldersLoaded(data);
                    }
                    break;

                case 3:
                    data = new ArrayList<>();
                    if (cursor.getPosition() != -1) cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                        // Unlike mode 2, rows without a path are skipped here rather than failing.
                        if (filePath == null) continue;

                        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                        Intrinsics.checkExpressionValueIsNotNull(fileName, "(this as java.lang.String).substring(startIndex)");

                        // Flag 2 is Pattern.CASE_INSENSITIVE, and matches() requires the whole
                        // file name to match. The pattern is compiled again for every row, and a
                        // null filterPattern makes compile throw.
                        if (!Pattern.compile(this.filterPattern, 2).matcher(fileName).matches()) continue;

                        AudioFile item = new AudioFile();
                        // This mode reads Files columns, including MIME_TYPE, which the cursor
                        // must carry for getColumnIndexOrThrow to succeed.
                        item.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                        item.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
                        item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                        item.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                        item.dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                        item.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)));
                        AudioFolder folder = new AudioFolder<>();


                        String url = item.path;
                        if (url == null) { Intrinsics.checkParameterIsNotNull(url, "url"); throw null; }
                        url = url.substring(0, url.lastIndexOf("/"));
                        Intrinsics.checkExpressionValueIsNotNull(url, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)"); String tempPath = url.substring(url.lastIndexOf("/") + 1);

                        Intrinsics.checkExpressionValueIsNotNull(tempPath, "(this as java.lang.String).substring(startIndex)");
                        folder.title = tempPath;

                        url = item.path;
                        if (url == null) { Intrinsics.checkParameterIsNotNull(url, "url"); throw null; }
                        String tempPathh = url.substring(0, url.lastIndexOf("/"));

                        Intrinsics.checkExpressionValueIsNotNull(tempPathh, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        folder.setPath(tempPathh);

                        // Same grouping as mode 2, keyed on the parent directory.
                        if (!data.contains(folder)) {
                            folder.files.add(item);
                            data.add(folder);
                        } else {
                            ((List) data.get(data.indexOf(folder)).files).add(item);
                        }
                    }

                    if (this.callback != null) {
                        ((AudioPickActivity.AudioPickListener) this.callback).onFoldersLoaded(data);
                    }
                    break;
            }
        }
    }

    /**
     * Nothing to release: the built items copy values out of the cursor and keep no reference to
     * it.
     */
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
