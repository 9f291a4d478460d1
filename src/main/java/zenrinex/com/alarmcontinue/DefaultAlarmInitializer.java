package zenrinex.com.alarmcontinue;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmList;
import app.alarm.realm.AlarmRepository;
import app.alarm.realm.AlarmReminder;
import app.alarm.realm.Song;
import app.alarm.realm.SongList;
import app.audio.model.AudioItem;
import app.model.enums.SnoozeDuration;
import app.model.enums.Weekday;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.realm.model.b0;
import app.realm.model.w;

import io.realm.RealmList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;


/**
 * Seeds the database with one default alarm, the bedtime alarm: 23:00 to 07:00 on all seven
 * weekdays, vibrating, off, resuming its song, with the default tone.
 */
public final class DefaultAlarmInitializer implements w.a_2 {

    public static final DefaultAlarmInitializer INSTANCE = new DefaultAlarmInitializer();

    @Override
    public final void a(w realm) {
        realm.a(AlarmList.class);
        realm.a(SongList.class);
        AlarmRepository alarmRepository = AlarmRepository.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(realm, "realm");
        List<Weekday> days = new ArrayList<>();
        days.add(Weekday.MONDAY);
        days.add(Weekday.TUESDAY);
        days.add(Weekday.WEDNESDAY);
        days.add(Weekday.THURSDAY);
        days.add(Weekday.FRIDAY);
        days.add(Weekday.SATURDAY);
        days.add(Weekday.SUNDAY);
        // Falls back from the alarm tone to the notification and then the ringtone default; the
        // URI can still be null if none is set.
        Uri alarmToneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (alarmToneUri == null) {
            alarmToneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (alarmToneUri == null) {
                alarmToneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            }
        }
        Ringtone r = RingtoneManager.getRingtone(MyApplication.Companion.getAppContext(), alarmToneUri);

        AudioItem audio = new AudioItem();
        audio.title = r.getTitle(MyApplication.Companion.getAppContext());

        // The returned pair carries the days first and the songs second; the songs come from
        // one audio item titled after the default tone.
        Pair lists = alarmRepository.buildAlarmLists(days, realm, kotlin.collections.CollectionsKt.listOf(new AudioItem[]{audio}));
        RealmList daysList = (RealmList) lists.getFirst();
        RealmList songsList = (RealmList) lists.getSecond();

        Alarm.Companion companion = Alarm.companion;
        // A missing list ends initialization here, before any alarm is created.
        if (daysList == null) {
            Intrinsics.checkParameterIsNotNull(daysList, "daysList");
            throw null;
        }
        if (songsList == null) {
            Intrinsics.checkParameterIsNotNull(songsList, "songList");
            throw null;
        }
        // Created with the id from nextAlarmId as its key.
        Alarm alarm = realm.a(Alarm.class, Integer.valueOf(companion.nextAlarmId(realm)));
        alarm.setHour(7);
        alarm.setMinute(0);
        alarm.setDays(daysList);
        alarm.setSongs(songsList);
        // An empty song list leaves the song name unset; otherwise it comes from the element
        // random picks.
        if (!songsList.isEmpty()) {
            Song s = (Song) kotlin.collections.CollectionsKt.random(songsList, kotlin.random.Random.Default);
            alarm.setSongName(s != null ? s.getTitle() : null);
        }
        alarm.setShouldResumePlaying(true);
        alarm.setSecondsPlayed(0);
        alarm.setVibrate(true);
        alarm.setEnabled(false);
        alarm.setHourBedtimeSleep(23);
        alarm.setMinuteBedtimeSleep(0);
        alarm.setUseDefaultRingtone(true);
        // The reminder is a separate stored object with type NONE, in line with the alarm being
        // disabled above.
        AlarmReminder reminder = realm.a(AlarmReminder.class);
        reminder.setReminderType(SnoozeDuration.NONE);
        alarm.setReminder(reminder);
    }
}
