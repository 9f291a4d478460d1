/*
 * Rings one alarm, started with the alarm's id. onStartCommand loads the alarm from Realm, starts
 * a looping vibration when the alarm asks for it, and collects song titles and paths unless the
 * default ringtone is set. With no songs it loops the system default alarm tone; otherwise it
 * plays the matched song, seeking into it when resuming is allowed. Each finished song hands over
 * to the next one in a cycle and stores that song's title for the alarm. The player field doubles
 * as the "already ringing" flag, and onDestroy stops the vibration and stores the player's
 * position in whole seconds.
 */
package zenrinex.com.alarmcontinue.views.alarm.services;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.IBinder;
import android.os.Vibrator;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmUpdateTransaction;
import app.alarm.realm.CloseRealmOnError;
import app.alarm.realm.CloseRealmOnSuccess;
import app.alarm.realm.RealmCloseOnError;
import app.alarm.realm.RealmCloseOnSuccess;
import app.alarm.realm.SetSongTransaction;
import app.alarm.realm.Song;
import app.realm.model.w;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the ringing alarm's song and vibrates while the alarm rings; stores the seconds played
 * when it stops.
 */
public final class SleepReminderService extends Service {
    /**
     * This is -1 when the start intent carries no id. The same value later keys the song and
     * position transactions.
     */
    public int alarmId;
    public MediaPlayer player;
    public Vibrator vibrator;
    /**
     * The alarm's songs by title and path, in stored order.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * titles and paths are filled together, so the same index names one song in both lists.
     */
    public List<String> paths = new ArrayList<>();
    /**
     * This is the index of the playing song in titles and paths. indexOf can leave it at -1 until
     * play sets it.
     */
    public int current;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start while a player exists changes nothing, so one alarm never gets two
        // players.
        if (player != null) {
            return START_NOT_STICKY;
        }
        alarmId = intent.getIntExtra("AlarmID", -1);
        w realm = w.h();
        RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
        query.equalTo("id", Integer.valueOf(alarmId));
        Alarm alarm = (Alarm) query.findFirst();
        if (alarm != null) {
            // With no matching alarm nothing plays and the service stops itself; the realm is
            // still closed below.
            if (alarm.isVibrate()) {
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                // The pattern is wait 0, vibrate 800 ms, pause 800 ms. Repeat index 0 loops it
                // from the start until cancel in onDestroy.
                vibrator.vibrate(new long[]{0, 800, 800}, 0);
            }
            if (!alarm.getUseDefaultRingtone()) {
                // When the default ringtone is set the lists stay empty, which sends the alarm to
                // playDefaultTone below.
                for (Object song : alarm.A()) {
                    titles.add(((Song) song).getTitle());
                    paths.add(((Song) song).w());
                }
            }
            // indexOf gives -1 when no title equals the compared value.
            current = titles.indexOf(alarm.l());
            if (titles.isEmpty()) {
                playDefaultTone();
            } else {
                // A stored title that no song has any more starts from the first song.
                boolean resume = current >= 0 && alarm.getShouldResumePlaying();
                // The factor 1000 turns the stored value into the milliseconds seekTo takes, so 42
                // becomes 42000. Resuming needs a matched index; an unmatched one plays song 0
                // from the start.
                play(Math.max(current, 0), resume ? alarm.h() * 1000 : 0);
            }
        } else {
            stopSelf();
        }
        // The realm is closed on every path, including the stopSelf branch.
        realm.close();
        return START_NOT_STICKY;
    }

    /** A player on the alarm stream, so it rings at the alarm volume. */
    private MediaPlayer newPlayer() {
        // Only the usage and content type are set here; callers set the source, prepare and start.
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        return player;
    }

    public void playDefaultTone() {
        try {
            player = newPlayer();
            player.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
            // The default tone loops, so it never reaches a completion handler.
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (IOException e) {
            // The failed player is released and the field cleared, so onDestroy neither reads its
            // position nor stores it.
            player.release();
            player = null;
            stopSelf();
        }
    }

    /**
     * index must be valid for paths. startMillis is applied only after prepare, because seeking
     * needs a prepared player.
     */
    public void play(int index, int startMillis) {
        current = index;
        try {
            player = newPlayer();
            // A path that cannot be read throws IOException, which stops the whole service, not
            // just this song.
            player.setDataSource(paths.get(index));
            player.prepare();
            player.seekTo(startMillis);
            player.start();
        } catch (IOException e) {
            player.release();
            player = null;
            stopSelf();
            return;
        }
        // The next song becomes the alarm's current one, stored for the next ring.
        player.setOnCompletionListener(mp -> {
            mp.release();
            // The index wraps around: with 3 songs and current 2, (2 + 1) % 3 = 0 goes back to the
            // first song.
            int next = (current + 1) % titles.size();
            Realm realm = (Realm) w.h();
            // The next title is stored before that song starts, so a ring that stops mid-song
            // leaves the playing song stored.
            realm.a(new SetSongTransaction(alarmId, titles.get(next)), new CloseRealmOnSuccess(realm), new CloseRealmOnError(realm));
            // play replaces the player field with a new player; the finished one was already
            // released above.
            play(next, 0);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vibrator != null) {
            // The repeating vibration continues until this cancel.
            vibrator.cancel();
        }
        if (player != null) {
            // The position is read before release, because it can't be read afterwards. Whole
            // seconds are kept, so 95400 ms becomes 95.
            int seconds = player.getCurrentPosition() / 1000;
            player.release();
            w realm = w.h();
            realm.a(new AlarmUpdateTransaction(alarmId, seconds), new RealmCloseOnSuccess(realm), new RealmCloseOnError(realm));
        }
    }
}
