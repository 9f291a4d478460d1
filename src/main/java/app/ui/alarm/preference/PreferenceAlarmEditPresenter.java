/*
 * Drives the screen that adds a new preference alarm. The constructor starts it on the default
 * song with bedtime off and both checkboxes cleared. The song methods then move songsSelected and
 * useDefaultSong as the user picks or clears songs. saveAlarm checks the chosen time against every
 * stored alarm and the bedtime alarm. Only when none clash does it write an AddAlarmTransaction
 * carrying useDefaultSong; otherwise it shows a message.
 */
package app.ui.alarm.preference;

import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmDay;
import app.alarm.realm.AlarmRepository;
import app.alarm.realm.AddAlarmTransaction;
import app.audio.model.AudioItem;
import app.model.enums.Weekday;
import app.ui.ids.ViewIds;

import android.app.Activity;

import j.e.a.a.d.n.p;

import java.util.ArrayList;
import java.util.List;

import app.realm.model.b0;
import app.realm.model.w;

import org.jetbrains.annotations.NotNull;

import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.views.custom.MyCheckBox;

public final class PreferenceAlarmEditPresenter implements PreferenceAlarmPresenter {

    @NotNull
    public final PreferenceAlarmView view;
    /**
     * Set true by the constructor and saved as the last transaction argument.
     */
    public boolean useDefaultSong;
    public boolean songsSelected; // songsSelected true or false flag toggles when songs are cleared

    public PreferenceAlarmEditPresenter(@NotNull PreferenceAlarmView view) {
        super();
        this.view = view;
        // Starting at true makes the first clearSongs remove the default song rather than add it.
        songsSelected = true;
        this.view.setPresenter(this);

        // These casts assume the view is a PreferenceAlarmFragment whose mPresenter is a
        // PreferenceAlarmEditPresenter; any other type throws ClassCastException.
        PreferenceAlarmFragment fragment = (PreferenceAlarmFragment) this.view;
        // by default use the default song
        PreferenceAlarmPresenter presenter = fragment.mPresenter;
        PreferenceAlarmEditPresenter editPresenter = (PreferenceAlarmEditPresenter) presenter;
        editPresenter.useDefaultSong = true;
        // This is the same list and bedtime state that clearSongs shows when songsSelected is
        // false, except that editable is not set here.
        editPresenter.view.setSongs(kotlin.collections.CollectionsKt.listOf(new AudioItem[]{editPresenter.defaultSong(editPresenter.view.getActivity())}));
        editPresenter.view.setBedtimeEnabled(false);

        ((MyCheckBox) fragment.findViewById(ViewIds.cbPreferenceResumePlaying)).setChecked(false);
        ((MyCheckBox) fragment.findViewById(ViewIds.cbPreferenceVibrate)).setChecked(false);

    }

    /**
     * The same toggle as the normal screen. If true, the list is emptied, editing and bedtime are
     * enabled, and both flags end false. If false, the single default item comes back, both are
     * disabled, and both flags end true.
     */
    @Override
    public void clearSongs() {
        this.view.setEditable(songsSelected);
        this.view.setBedtimeEnabled(songsSelected);

        PreferenceAlarmView view = this.view;
        List list = songsSelected ? new ArrayList<>() : kotlin.collections.CollectionsKt.listOf(new AudioItem[]{
                p.a(view.getActivity())});

        view.setSongs(list);

        // The flip must come after the view calls, which read the old value.
        songsSelected = !songsSelected;
        this.useDefaultSong = songsSelected;
    }

    /**
     * Returns the item p.a gives for the activity; the constructor uses it for the starting list.
     */
    @NotNull
    public AudioItem defaultSong(@NotNull final Activity activity) {
        return p.a(activity);
    }

    @Override
    public void showSongs(@NotNull ArrayList<AudioItem> songList) {
        this.view.setSongs(songList);
        this.view.setBedtimeEnabled(songList.isEmpty());
        this.view.setEditable(songList.isEmpty());

        // Picked songs always clear useDefaultSong; bedtime and editing stay enabled only for an
        // empty pick.
        this.songsSelected = !songList.isEmpty();
        this.useDefaultSong = false;
    }

    /**
     * No alarm is skipped here, so every stored alarm with the same hour and minute is compared
     * with the selected days.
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

        b0<Alarm> results = alarmRepository.findAlarms(realm);

        if (results != null) {
            for (Alarm alarm : results) {


                Integer iterateHour = alarm.getHour();
                Integer iterateMinute = alarm.getMinute();
                // The null checks must come first, because comparing an int with a null Integer
                // throws on unboxing.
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
                    // A weekday lookup returning null matches only if selectedDays holds null.
                    // Example: if a stored 6:00 alarm gives back SUNDAY, a new 6:00 on SUNDAY
                    // clashes, while a new 6:00 on MONDAY alone does not.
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
                            // The flag is only ever set to true, so later alarms cannot undo a
                            // clash.
                            alarmAlreadySet = true;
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

        // On a clash no alarm is added, and the message is the only result.
        if (alarmAlreadySet) {
            this.view.showMessage(this.view.getActivity().getString(R.string.already_same_alarm));
        } else {
            // we can set this new alarm
            realm.a(new AddAlarmTransaction(selectedDays, songList,
                    selectedHour, selectedMinute, resumePlaying, vibrate, null, null,this.useDefaultSong));

            this.view.showReminder();
        }
    }
}
