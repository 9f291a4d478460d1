/*
 * Base media record whose identity is its path: equals and hashCode compare only path, so two
 * items with the same file path are equal whatever their id or title. Its eight fields are
 * parcelled in a fixed order, and the subclasses repeat that order before appending their own
 * fields.
 */
package app.audio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaItem implements Parcelable {
    public long id;
    public String title;
    public String path;
    public long size;
    public String artist;
    public String album;
    public long dateAdded;
    public boolean selected;

    public MediaItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MediaItem)) {
            return false;
        }

        MediaItem oo = (MediaItem) obj;
        // This item's path must be non-null, or this line throws NullPointerException; a null path
        // on obj simply gives false.
        return this.path.equals(oo.path);
    }

    @Override
    public int hashCode() {
        // Hashing path alone keeps hashCode consistent with equals, so equal items land in the
        // same hash bucket; a null path throws.
        return this.path.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.path);
        dest.writeLong(this.size);
        dest.writeString(this.artist);
        dest.writeString(this.album);
        dest.writeLong(this.dateAdded);
        // The boolean is written as a single byte, 1 or 0.
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }

    //parcelable
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel source) {
            MediaItem mediaImage = new MediaItem();
            mediaImage.id = source.readLong();
            mediaImage.title = source.readString();
            mediaImage.path = source.readString();
            mediaImage.size = source.readLong();
            mediaImage.artist = source.readString();
            mediaImage.album = source.readString();
            mediaImage.dateAdded = source.readLong();
            mediaImage.selected = source.readByte() != 0;
            return mediaImage;
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

}
