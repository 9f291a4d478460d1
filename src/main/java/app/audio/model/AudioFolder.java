/*
 * Holds a folder's title, its path and its media items. Identity rests on path alone, so folders
 * with different titles or files still collapse in sets and maps; path must be set before
 * comparing or hashing, since a null path on this folder throws.
 */
package app.audio.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The files of one folder. Two folders are equal when their paths are equal.
 */
public class AudioFolder<T extends MediaItem> {
    public String title;
    public String path;
    public List<T> files = new ArrayList<>();

    public AudioFolder() {
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AudioFolder)) {
            return false;
        }

        AudioFolder oo = (AudioFolder) obj;
        return this.path.equals(oo.path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }
}
