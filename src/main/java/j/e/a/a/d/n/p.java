/*
 * Both song helpers build fresh AudioItem objects and only read the realm objects they are given.
 * Because every helper is named a, the argument type (Function0, Activity or Alarm) picks which
 * one runs.
 */
package j.e.a.a.d.n;

import android.app.Activity;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.alarm.realm.Alarm;
import app.alarm.realm.Song;
import app.audio.model.AudioItem;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Helpers: lazy values, and the songs shown on the alarm screens (the default song and an
 * alarm's songs as items).
 */
public final class p {

    private p() {
    }

    /**
     * Delegates to LazyKt.lazy, whose default mode runs the initializer once, on first access,
     * under a lock.
     */
    public static <T> kotlin.Lazy<T> a(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * The default song: an item titled after the default alarm tone, found as
     * DefaultAlarmInitializer finds it.
     */
    public static AudioItem a(Activity activity) {
        // Falls back from the default alarm tone to the notification tone, then to the ringtone,
        // whenever getDefaultUri returns null.
        Uri alarmToneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (alarmToneUri == null) {
            alarmToneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmToneUri == null) {
                alarmToneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            }
        }
        AudioItem audio = new AudioItem();
        // Only title is set, so every other AudioItem field keeps its default.
        audio.title = RingtoneManager.getRingtone(activity, alarmToneUri).getTitle(activity);
        return audio;
    }

    /**
     * The alarm's songs as items, in their order.
     */
    @SuppressWarnings("unchecked")
    public static List<AudioItem> a(Alarm alarm) {
        List<AudioItem> items = new ArrayList<>();
        for (Song song : (List<Song>) alarm.A()) {
            AudioItem item = new AudioItem();
            item.title = song.getTitle();
            item.artist = song.q();
            item.path = song.w();
            item.uri = song.k();
            // A null duration or start position becomes 0, e.g. a song stored without a duration
            // is shown with duration 0.
            item.duration = song.o() != null ? song.o() : 0L;
            item.startPosition = song.n() != null ? song.n() : 0L;
            items.add(item);
        }
        return items;
    }
}
