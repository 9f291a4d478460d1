/*
 * Parcelable audio entry that adds a MIME type to MediaItem's fields. writeToParcel and
 * createFromParcel must use the same order: the eight MediaItem fields, then mimeType.
 */
package app.audio.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioFile extends MediaItem implements Parcelable {

    public String mimeType;

    //parcelable
    public static final Creator<AudioFile> CREATOR = new Creator<AudioFile>() {
        @Override
        public AudioFile createFromParcel(Parcel source) {
            AudioFile mediaImage = new AudioFile();
            mediaImage.id = source.readLong();
            mediaImage.title = source.readString();
            mediaImage.path = source.readString();
            mediaImage.size = source.readLong();
            mediaImage.artist = source.readString();
            mediaImage.album = source.readString();
            mediaImage.dateAdded = source.readLong();
            // selected travels as one byte, 1 for true and 0 for false; any nonzero byte reads
            // back as true.
            mediaImage.selected = source.readByte() != 0;
            // mimeType is read last because writeToParcel writes it last; changing either side
            // alone shifts every later read.
            mediaImage.setMimeType(source.readString());
            return mediaImage;
        }

        @Override
        public AudioFile[] newArray(int size) {
            return new AudioFile[size];
        }
    };

    public AudioFile() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeLong(dateAdded);
        dest.writeByte((byte) (selected ? 1 : 0));
        // Written after the inherited fields, matching the final read in CREATOR.
        dest.writeString(mimeType);
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
