/*
 * Parcelable audio entry that extends MediaItem with a duration, plus a uri and a startPosition
 * that exist only in memory. Parcel order is the eight MediaItem fields, then duration, in both
 * writeToParcel and createFromParcel.
 */
package app.audio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioItem extends MediaItem implements Parcelable {
    /**
     * In milliseconds, as read from MediaStore's DURATION column by AudioFolderCallbacks mode 2.
     */
    public long duration;
    /**
     * Where a stored song is found and where it resumes; the parcel does not carry them.
     */
    public String uri;
    public long startPosition;

    //parcelable
    public static final Creator<AudioItem> CREATOR = new Creator<AudioItem>() {
        @Override
        public AudioItem createFromParcel(Parcel source) {
            AudioItem mediaImage = new AudioItem();
            mediaImage.id = source.readLong();
            mediaImage.title = source.readString();
            mediaImage.path = source.readString();
            mediaImage.size = source.readLong();
            mediaImage.artist = source.readString();
            mediaImage.album = source.readString();
            mediaImage.dateAdded = source.readLong();
            mediaImage.selected = source.readByte() != 0;
            // duration is read last to match writeToParcel. An unparcelled item has uri null and
            // startPosition 0.
            mediaImage.duration = source.readLong();
            return mediaImage;
        }

        @Override
        public AudioItem[] newArray(int size) {
            return new AudioItem[size];
        }
    };

    public AudioItem() {
    }

    @Override
    public int describeContents() {
        return 0;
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
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeLong(this.duration);
    }
}
