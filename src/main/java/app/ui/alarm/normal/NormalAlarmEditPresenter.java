/*
 * Drives the normal alarm edit screen. It keeps the view's song list, bedtime switch and editable
 * state in step with two flags, then checks a chosen time against stored alarms before writing.
 * clearSongs, showSongs and loadAlarm each set songsSelected and useDefaultSong. saveAlarm later
 * reads useDefaultSong, alarmId and volume into an UpdateAlarmTransaction. The save runs every
 * clash check first: if one matched it shows a message and does not write; otherwise it writes and
 * then shows the reminder.
 */
package app.ui.alarm.normal;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmDay;
import app.alarm.realm.AlarmRepository;
import app.alarm.realm.UpdateAlarmTransaction;
import app.audio.model.AudioItem;
import app.model.enums.Weekday;

import io.realm.RealmQuery;

import j.e.a.a.d.n.p;

import java.util.ArrayList;
import java.util.List;

import app.realm.model.b0;
import app.realm.model.w;

import org.jetbrains.annotations.NotNull;

import zenrinex.com.alarmcontinue.R;

public final class NormalAlarmEditPresenter implements NormalAlarmPresenter {

    @NotNull
    public final NormalAlarmView view;
    /**
     * Id of the alarm being edited. saveAlarm uses it to skip that alarm in the clash scan and
     * passes it as the id to the update transaction.
     */
    public int alarmId;
    /**
     * Public; saveAlarm passes its value at save time straight to the update transaction.
     */
    public int volume;
    public boolean songsSelected; // songsSelected true or false flag toggles when songs are cleared
    /**
     * True while the view shows only the default song rather than picked songs; saved as the last
     * transaction argument.
     */
    public boolean useDefaultSong;

    public NormalAlarmEditPresenter(@NotNull NormalAlarmView view, int alarmId) {
        super();
        this.view = view;
        this.alarmId = alarmId;
        // Starting at true makes the first clearSongs empty the list rather than insert the
        // default song.
        songsSelected = true;
        this.view.setPresenter(this);
    }

    /**
     * Toggles between two states. If songsSelected is true, editing and bedtime are enabled, the
     * list is emptied, and both flags end false. If it is false, both are disabled, the list holds
     * the single item from p.a(activity), and both flags end true.
     */
    @Override
    public void clearSongs() {
        this.view.setEditable(songsSelected);
        this.view.setBedtimeEnabled(songsSelected);
        NormalAlarmView view = this.view;
        List list = songsSelected ? new ArrayList<>() : kotlin.collections.CollectionsKt.listOf(new AudioItem[]{
                    p.a(view.getActivity())});
        view.setSongs(list);
        // The flip must come after the view calls, which read the old value. useDefaultSong then
        // copies the new value, so it is true only while the default item is shown.
        this.songsSelected = !this.songsSelected;
        this.useDefaultSong = this.songsSelected;
    }

    @Override
    public void showSongs(@NotNull ArrayList<AudioItem> songList) {
        this.view.setSongs(songList);
        // Bedtime and editing stay enabled only for an empty pick; picking two songs disables
        // both.
        this.view.setBedtimeEnabled(songList.isEmpty());
        this.view.setEditable(songList.isEmpty());

        // A non-empty pick makes the next clearSongs empty the list. Picked songs never count as
        // the default song.
        this.songsSelected = !songList.isEmpty();
        this.useDefaultSong = false;

    }

    /**
     * Fills the view from a stored alarm, reading getUseDefaultRingtone as the default-song flag.
     */
    public void loadAlarm(@NotNull Alarm alarm) {
        this.useDefaultSong = alarm.getUseDefaultRingtone();
        // Default-ringtone alarms show the single default item with bedtime off; editable and
        // songsSelected keep their current values.
        if (useDefaultSong) {
            this.view.setSongs(kotlin.collections.CollectionsKt.listOf(new AudioItem[]{p.a(this.view.getActivity())}));
            this.view.setBedtimeEnabled(false);
        } else {

            // An empty stored list enables bedtime and editing, as showSongs does.
            List songs = p.a(alarm);
            boolean empty = songs.isEmpty();
            this.view.setBedtimeEnabled(empty);
            this.view.setEditable(empty);
            if (empty) {
                this.view.setSongs(new ArrayList());
                // This flips rather than sets. From the constructor's true it becomes false, so
                // the next clearSongs puts in the default item.
                this.songsSelected = !this.songsSelected;
            } else {
                this.view.setSongs(songs);
            }
        }
    }

    /**
     * Checks the chosen hour and minute against every other stored alarm and against the bedtime
     * alarm. Any clash shows the already_same_alarm message; otherwise the alarm is written. An
     * empty selectedDays clashes with any stored alarm at the same time.
     */
    public void saveAlarm(@NotNull w realm,
                          int selectedHour,
                          int selectedMinute,
                          @NotNull List<Weekday> selectedDays,
                          @NotNull List<AudioItem> songList,
                          boolean resumePlaying,
                          boolean vibrate) {
        AlarmRepository alarmRepository = AlarmRepository.INSTANCE;
        boolean alarmAlreadySet = false;

        /*
         * Alarm checkup, checking if selected time is already set in any of alarms
         * some alarm may be set for each day while some may be set only for specific days
         */

        RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
        // isAlarmEditing is what the id query gives for alarmId. When it is null, no stored alarm
        // is skipped.
        query.a("id", Integer.valueOf(alarmId));
        Alarm isAlarmEditing = (Alarm) query.a();
        b0<Alarm> results = alarmRepository.findAlarms(realm);

        if (results != null) {
            for (Alarm alarm : results) {
                // The alarm with isAlarmEditing's id is skipped below, so re-saving an unchanged
                // time does not clash with its own stored copy.
                int iterateAlarmId = alarm.getId();
                /*
                 * Check if it was opened to edit alarm, we check its id.
                 */
                if (isAlarmEditing == null || iterateAlarmId != isAlarmEditing.getId()) {

                    Integer iterateHour = alarm.getHour();
                    Integer iterateMinute = alarm.getMinute();
                    // The null checks must come first, because comparing an int with a null
                    // Integer throws on unboxing.
                    if (iterateHour != null && selectedHour == iterateHour && iterateMinute != null &&
                          selectedMinute == iterateMinute) {
                        /*
                         * We found existing alarm with same time.
                         * selected all days also? we need to check selected days
                         */
                        if (selectedDays.isEmpty()) {
                            // we found alarm that is already set everyday at specific hour and minute
                            alarmAlreadySet = true;
                        }
                        /*
                         * Iterate through all days that are set in already set alarm and
                         * compare this days with selected days
                         */
                        b0<AlarmDay> iterateDays = alarm.getDays();
                        // A weekday lookup that returns null passes null to contains, which
                        // matches only if selectedDays holds null. Example: if a stored 7:30 alarm
                        // gives back MONDAY, a new 7:30 on MONDAY and FRIDAY clashes, while a new
                        // 7:30 on TUESDAY alone does not.
                        if (iterateDays != null) {
                            AlarmDay monday = (AlarmDay) j.b.a.a.a_2.a(Weekday.MONDAY, iterateDays.h(),
                              "nameOfDayEnum");
                            AlarmDay tuesday = (AlarmDay) j.b.a.a.a_2.a(Weekday.TUESDAY, iterateDays.h(),
                              "nameOfDayEnum");
                            AlarmDay wednesday = (AlarmDay) j.b.a.a.a_2.a(Weekday.WEDNESDAY, iterateDays.h(),
                              "nameOfDayEnum");
                            AlarmDay thursday = (AlarmDay) j.b.a.a.a_2.a(Weekday.THURSDAY, iterateDays.h(),
                              "nameOfDayEnum");
                            AlarmDay friday = (AlarmDay) j.b.a.a.a_2.a(Weekday.FRIDAY, iterateDays.h(),
                              "nameOfDayEnum");
                            AlarmDay saturday = (AlarmDay) j.b.a.a.a_2.a(Weekday.SATURDAY, iterateDays.h(),
                              "nameOfDayEnum");
                            AlarmDay sunday = (AlarmDay) j.b.a.a.a_2.a(Weekday.SUNDAY, iterateDays.h(),
                              "nameOfDayEnum");

                            // A stored alarm with no days rings at its time on any day, so it clashes too.
                            if (iterateDays.isEmpty() || kotlin.collections.CollectionsKt.contains(selectedDays, monday == null ? null : monday.getDay())
                              || kotlin.collections.CollectionsKt.contains(selectedDays, tuesday == null ? null : tuesday.getDay())
                              || kotlin.collections.CollectionsKt.contains(selectedDays, wednesday == null ? null : wednesday.getDay())
                              || kotlin.collections.CollectionsKt.contains(selectedDays, thursday == null ? null : thursday.getDay())
                              || kotlin.collections.CollectionsKt.contains(selectedDays, friday == null ? null : friday.getDay())
                              || kotlin.collections.CollectionsKt.contains(selectedDays, saturday == null ? null : saturday.getDay())
                              || kotlin.collections.CollectionsKt.contains(selectedDays, sunday == null ? null : sunday.getDay())) {
                                // The flag is only ever set to true, and the loop keeps scanning
                                // after a clash.
                                alarmAlreadySet = true;
                            }
                        }
                    }
                }
            }
        }


        // check bedtime alarm
        Alarm bedtimeAlarm = alarmRepository.queryAlarm(realm);
        // The bedtime alarm clashes on hour and minute alone, whatever days were selected.
        if (bedtimeAlarm != null) {
            Integer bedtimeHour = bedtimeAlarm.getHour();
            if (bedtimeHour != null && selectedHour == bedtimeHour) {
                Integer bedtimeMinute = bedtimeAlarm.getMinute();
                if (bedtimeMinute != null && selectedMinute == bedtimeMinute) {
                    // this alarm is already set as bedtime alarm
                    alarmAlreadySet = true;
                }
            }
        }

        // On a clash nothing is written, so the stored alarm keeps its old values.
        if (alarmAlreadySet) {
            this.view.showMessage(this.view.getActivity().getString(R.string.already_same_alarm));
        } else {
            // we can set this new alarm
            realm.a(new UpdateAlarmTransaction(selectedDays, songList,
                  this.alarmId, selectedHour, selectedMinute, resumePlaying, this.volume, vibrate,
                    true, null, null,this.useDefaultSong));

            // The reminder is shown only after the transaction call returns.
            this.view.showReminder();
        }
    }
}
