/*
 * Describes one playable track with an integer id, a track number, a uri and a path, a title, an
 * artist, a start position and a duration. Public setters delegate to overridden accessors, and
 * getters read the fields back. SongFactory.createSong gives each new song the next id after the
 * highest stored one and fills every field. AlarmRepository.toSongs calls it once for each chosen
 * audio item.
 */
package app.alarm.realm;

import io.realm.RealmQuery;

import app.realm.model.e0;
import app.realm.model.j1;
import app.realm.model.w;

public class Song extends e0 implements j1 {

    public int id;

    public Integer trackNumber;

    public String uri;

    public String path;

    public String title;

    public String artist;

    public Long startPosition;

    public Long duration;

    public void setTrackNumber(Integer trackNumber) {
        a(trackNumber);
    }

    public void setDuration(Long duration) {
        b(duration);
    }

    public void setStartPosition(Long startPosition) {
        a(startPosition);
    }

    public void setPath(String path) {
        c(path);
    }

    public void setUri(String uri) {
        d(uri);
    }

    @Override
    public int c() {
        return this.id;
    }

    public void setTitle(String title) {
        a(title);
    }

    public void setArtist(String artist) {
        b(artist);
    }

    // Accessor setters: the public setters write through these, so a managed proxy (k.c.i1) stores
    // what they set.

    @Override
    public void a(Integer trackNumber) {
        this.trackNumber = trackNumber;
    }

    @Override
    public void b(Long duration) {
        this.duration = duration;
    }

    @Override
    public void a(Long startPosition) {
        this.startPosition = startPosition;
    }

    @Override
    public void c(String path) {
        this.path = path;
    }

    @Override
    public void d(String uri) {
        this.uri = uri;
    }

    @Override
    public void a(String title) {
        this.title = title;
    }

    @Override
    public void b(String artist) {
        this.artist = artist;
    }

    /**
     * The song's title, which an alarm's songName names it by.
     */
    public String getTitle() {
        return t();
    }


    @Override
    public Integer h() {
        return this.trackNumber;
    }

    @Override
    public String k() {
        return this.uri;
    }

    @Override
    public Long n() {
        return this.startPosition;
    }

    @Override
    public Long o() {
        return this.duration;
    }

    @Override
    public String q() {
        return this.artist;
    }

    @Override
    public String t() {
        return this.title;
    }

    @Override
    public String w() {
        return this.path;
    }

    /**
     * startPosition and duration start at 0 rather than null, so a song built without them still
     * has numeric values.
     */
    public Song() {
        if (this instanceof k.c.p0.o_2) {
            ((k.c.p0.o_2) this).g();
        }
        setStartPosition(0L);
        setDuration(0L);
    }

    /**
     * Shared factory; the Object argument to its constructor is ignored.
     */
    public static final Song.SongFactory FACTORY = new Song.SongFactory((Object) null);

    public static final class SongFactory {

        /**
         * A null realm fails in checkParameterIsNotNull before any query runs.
         */
        public final Song createSong(w realm, int trackNumber, String title, String artist, Long startPosition, Long duration, String path, String uri) {
            if (realm != null) {

                // next free primary key, 0 when there are no songs yet
                int id = 0;
                try {
                    realm.c();
                    // Example: with stored ids 0, 3 and 7 the maximum is 7, so the new song gets
                    // 8, and gaps are never reused. If this lookup throws
                    // ArrayIndexOutOfBoundsException, id stays at 0.
                    Number maxId = new RealmQuery<>(realm, Song.class).a("id");
                    if (maxId != null) {
                        id = maxId.intValue() + 1;
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                }

                // The id is supplied when the object is obtained, and the other fields are written
                // afterwards through the setters.
                Song song = (Song) realm.a(Song.class, Integer.valueOf(id));
                // trackNumber arrives as an int and is boxed to Integer for setTrackNumber.
                song.setTrackNumber(trackNumber);
                song.setTitle(title);
                song.setArtist(artist);
                song.setStartPosition(startPosition);
                song.setDuration(duration);
                song.setPath(path);
                song.setUri(uri);
                return song;
            } else {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "realm");
                throw null;
            }
        }

        public SongFactory(Object marker) {
        }
    }
}
