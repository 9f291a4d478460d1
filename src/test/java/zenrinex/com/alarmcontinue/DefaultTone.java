/*
 * Registers media info for the default alarm ringtone with Robolectric's media player shadow and
 * returns the ringtone's title for tests to compare with stored songs.
 */
package zenrinex.com.alarmcontinue;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Gives the test device a default alarm tone, which the app's initial data and default song need;
 * without it RingtoneManager.getRingtone gives null here.
 */
public final class DefaultTone {
    private DefaultTone() {
    }

    /** Installs the tone and returns its title. */
    public static String install() {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // An empty MediaInfo is registered for the default alarm URI, so the player shadow knows
        // that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo());
        return RingtoneManager.getRingtone(context, uri).getTitle(context);
    }
}
