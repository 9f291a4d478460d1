/*
 * Builds and reads the stored alarm data. It turns selected weekdays and audio items into lists of
 * AlarmDay and Song objects, finds the alarm whose bedtime hour is set, and computes when an alarm
 * should next ring. buildAlarmLists relies on toSongs for its song half, and AlarmTransaction
 * calls queryAlarm and toSongs inside its transaction. No state is kept between calls.
 */
package app.alarm.realm;

import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import java.util.Calendar;
import java.util.List;

import app.audio.model.AudioItem;
import app.model.enums.Weekday;
import app.realm.model.b0;
import app.realm.model.g0;
import app.realm.model.l0;
import app.realm.model.w;

public final class AlarmRepository {

    public static final AlarmRepository INSTANCE = new AlarmRepository();

    /**
     * Days keep the order of repeatDayEnums, and a weekday listed twice yields two AlarmDay
     * entries. An empty input gives an empty list.
     */
    public final kotlin.Pair<b0<AlarmDay>, b0<Song>> buildAlarmLists(List<Weekday> repeatDayEnums, w realm, List<AudioItem> songs) {

        b0 days = new RealmList();
        for (Weekday repeatDayEnum : repeatDayEnums) {
            AlarmDay alarmDay = realm.a(AlarmDay.class);
            alarmDay.setDay(repeatDayEnum);
            days.add(alarmDay);
        }

        b0<Song> chosenSongs = toSongs(songs, realm);

        return new kotlin.Pair<>(days, chosenSongs);
    }

    public final Alarm queryAlarm(w realm) {
        if (realm != null) {
            RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
            // only the alarm whose hourBedtimeSleep is not null
            query.b.c();
            g0 schema = query.d;
            RealmFieldType[] types = new RealmFieldType[0];
            g0 immutableSchema = (k.c.k_2) schema;
            // Turns the field name hourBedtimeSleep into column and table key arrays, because
            // nativeIsNotNull takes those keys rather than a name.
            k.c.p0.v.c fieldDescriptor = k.c.p0.v.c.a(new l0(immutableSchema.a), immutableSchema.b, "hourBedtimeSleep", types);
            TableQuery tableQuery = query.c_3;
            long[] columnKeys = fieldDescriptor.b();
            long[] tableKeys = fieldDescriptor.c();
            tableQuery.nativeIsNotNull(tableQuery.c, columnKeys, tableKeys);
            tableQuery.d = false;
            return (Alarm) query.a();
        } else {
            // A null realm fails in checkParameterIsNotNull, so the throw null after it is never
            // reached.
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "realm");
            throw null;
        }
    }

    /**
     * Maps each AudioItem to a new Song in input order, always with track number 0. An empty songs
     * list gives an empty list, and each createSong call looks up its own id.
     */
    public final b0<Song> toSongs(List<AudioItem> songs, w realm) {
        b0<Song> chosenSongs = new RealmList<>();
        for (AudioItem s: songs) {
                Song song = Song.FACTORY.createSong(realm,
                        0,
                        s.title,
                        s.artist,
                        Long.valueOf(s.startPosition),
                        Long.valueOf(s.duration),
                        s.path,
                        s.uri
                        );
                chosenSongs.add(song);
            }

            return chosenSongs;
    }

    public final b0<Alarm> findAlarms(w realm) {
        if (realm != null) {
            realm.c();
            // Reads the AlarmList object and returns its alarms from u(). With no AlarmList
            // stored, the result is null rather than an empty list.
            AlarmList alarmList = (AlarmList) (new RealmQuery(realm, AlarmList.class)).a();
            if (alarmList != null) {
                return alarmList.u();
            }
            return null;
        } else {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "realm");
            throw null;
        }
    }

    /**
     * Returns today at hour:minute:00 if that is still ahead and today is one of the selected
     * weekdays (or none is selected). Otherwise it returns the first selected weekday from
     * tomorrow on.
     */
    public final Calendar nextAlarmTime(int hour, int minute, b0<AlarmDay> repeatDays) {
        Calendar now = Calendar.getInstance();
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, minute);
        next.set(Calendar.SECOND, 0);

        // today's Weekday: Calendar.SUNDAY is 1, Weekday.SUNDAY's ordinal 6
        Weekday today = Weekday.values()[(now.get(Calendar.DAY_OF_WEEK) + 5) % 7];
        // An empty repeatDays allows any day. Otherwise a non-null result from the helper counts
        // as today being selected.
        boolean todayAllowed = repeatDays.isEmpty() || j.b.a.a.a_2.a(today, repeatDays.h(), "nameOfDayEnum") != null;
        // if the alarm time has already passed or today is not allowed, move it to the next allowed day
        if (now.after(next) || !todayAllowed) {

            // just add one day if repeating on all
            if (repeatDays.size() == 7) {
                next.add(Calendar.DAY_OF_MONTH, 1);
                return next;
            }

            Boolean[] containedDays = new Boolean[7];
            containedDays[0] = j.b.a.a.a_2.a(Weekday.MONDAY, repeatDays.h(), "nameOfDayEnum") != null;
            containedDays[1] = j.b.a.a.a_2.a(Weekday.TUESDAY, repeatDays.h(), "nameOfDayEnum") != null;
            containedDays[2] = j.b.a.a.a_2.a(Weekday.WEDNESDAY, repeatDays.h(), "nameOfDayEnum") != null;
            containedDays[3] = j.b.a.a.a_2.a(Weekday.THURSDAY, repeatDays.h(), "nameOfDayEnum") != null;
            containedDays[4] = j.b.a.a.a_2.a(Weekday.FRIDAY, repeatDays.h(), "nameOfDayEnum") != null;
            containedDays[5] = j.b.a.a.a_2.a(Weekday.SATURDAY, repeatDays.h(), "nameOfDayEnum") != null;
            containedDays[6] = j.b.a.a.a_2.a(Weekday.SUNDAY, repeatDays.h(), "nameOfDayEnum") != null;

            List<Boolean> array = kotlin.collections.CollectionsKt.listOf(containedDays);

            // DAY_OF_WEEK minus 1 lands on tomorrow's slot in the Monday-first list, so the search
            // starts with tomorrow. For example, Wednesday is 4, which gives index 3, Thursday.
            int dayIndex = next.get(Calendar.DAY_OF_WEEK) - 1;
            int count = 0;
            // Stops at the first selected day or after 7 steps. If no day is selected, dayIndex
            // wraps back to tomorrow.
            while (count < 7 && array.get(dayIndex) != true) {
                dayIndex++;
                dayIndex %= 7;
                count++;
            }
            // the list starts with Monday, while Calendar.SUNDAY has the index 1
            next.set(Calendar.DAY_OF_WEEK, dayIndex + 2);

            // Setting DAY_OF_WEEK stays within the current calendar week and can land in the past,
            // so whole weeks are added. Example: with Mon and Wed selected, now Wednesday 9:00 and
            // the alarm at 7:00, the search checks Thu, Fri, Sat and Sun and stops at Mon (index
            // 0). DAY_OF_WEEK becomes 2, this week's Monday is earlier than now, and adding 7 days
            // gives next Monday at 7:00.
            while (now.after(next)) {
                next.add(Calendar.DAY_OF_MONTH, 7);
            }
        }
        return next;
    }
}
