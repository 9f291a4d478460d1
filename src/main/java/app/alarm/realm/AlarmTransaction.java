/*
 * Applies the user's alarm settings inside a transaction. The constructor captures every value,
 * and a, run with the transaction's realm, writes them onto the alarm found by queryAlarm. It
 * attaches a fresh AlarmReminder and a new song list from toSongs and names the alarm after one of
 * those songs. When alarm.p() is true, it also schedules the alarm and shows its notification.
 * Without a matching alarm, nothing changes.
 */
package app.alarm.realm;

import java.util.List;

import io.realm.RealmList;

import app.model.enums.SnoozeDuration;
import app.realm.model.b0;
import app.realm.model.w;

import zenrinex.com.alarmcontinue.MyApplication;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyAlarm;
import zenrinex.com.alarmcontinue.views.alarm.broadcast.MyNotification;

public final class AlarmTransaction implements w.a_2 {

    public final int hour;
    public final int minute;
    public final int bedtimeHour;
    public final int bedtimeMinute;
    public final boolean resumePlaying;
    public final boolean vibrate;
    public final boolean useDefaultRingtone;
    public final w realm;
    public final SnoozeDuration reminderType;
    public final List songs;

    public AlarmTransaction(
            int hour,
            int minute,
            int bedtimeHour,
            int bedtimeMinute,
            boolean resumePlaying,
            boolean vibrate,
            boolean useDefaultRingtone,
            w realm,
            SnoozeDuration reminderType,
            List songs
            ) {
        this.hour = hour;
        this.minute = minute;
        this.bedtimeHour = bedtimeHour;
        this.bedtimeMinute = bedtimeMinute;
        this.resumePlaying = resumePlaying;
        this.vibrate = vibrate;
        this.useDefaultRingtone = useDefaultRingtone;
        this.realm = realm;
        this.reminderType = reminderType;
        this.songs = songs;
    }

    @Override
    public final void a(w realmInTransaction) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) realmInTransaction, "realmInTransaction");

        // All reads and writes here use realmInTransaction, not the captured realm field.
        Alarm alarm = AlarmRepository.INSTANCE.queryAlarm(realmInTransaction);
        if (alarm != null) {
            alarm.setHour(hour);
            alarm.setMinute(minute);
            alarm.setHourBedtimeSleep(bedtimeHour);
            alarm.setMinuteBedtimeSleep(bedtimeMinute);
            alarm.setShouldResumePlaying(resumePlaying);
            alarm.setVibrate(vibrate);
            alarm.setUseDefaultRingtone(useDefaultRingtone);
            // A new reminder object is made on every run; the previous one is not edited.
            AlarmReminder reminder = realmInTransaction.a(AlarmReminder.class);
            reminder.setReminderType(reminderType);
            alarm.setReminder(reminder);

            // mapped holds one Song per entry in songs, so the songs.isEmpty check below also
            // keeps random from running on an empty list, where it would throw. With no songs, the
            // previous song name is kept.
            b0<Song> mapped = AlarmRepository.INSTANCE.toSongs(songs, realmInTransaction);

            // take the name from a randomly picked song
            if (!songs.isEmpty()) {
                alarm.setSongName(((Song) kotlin.collections.CollectionsKt.random(mapped, kotlin.random.Random.Default)).getTitle());
            }

            alarm.setSongs((RealmList) mapped);

            // Scheduling and the notification run only when alarm.p() is true, and only after
            // every field above is written, so both see the new values.
            if (alarm.p()) {
                MyAlarm.Companion.setAlarm$default(MyAlarm.Companion, MyApplication.Companion.getAppContext(), alarm, false, false, 12);

                MyNotification.Companion.showNotification(MyApplication.Companion.getAppContext(), alarm);
            }
        }
    }
}
