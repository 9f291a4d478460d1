/*
 * Drives the alarm edit screen: it loads a saved alarm that has a bedtime into the view, tracks
 * the song choice and the bedtime reminder duration, and saves a new alarm unless one with the
 * same hour and minute already exists. The constructor registers the presenter with its view.
 * loadAlarm and the reminder dialog's click handler cast that view to AlarmEditActivity, so it
 * must be one. Three fields carry state between calls: the song methods set hasSongs and
 * isRandomSongs, loadAlarm and the dialog set selectedNotificationTime, and saveAlarm reads
 * isRandomSongs and selectedNotificationTime when building the stored alarm.
 */
package app.alarm.view.edit;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.ui.ids.ViewIds;
import app.audio.model.AudioItem;
import app.model.enums.SnoozeDuration;
import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmList;
import app.alarm.realm.AlarmReminder;
import app.alarm.realm.AlarmTransaction;
import app.ui.base.BaseView;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import j.e.a.a.d.n.p;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.realm.model.b0;
import app.realm.model.g0;
import app.realm.model.l0;
import app.realm.model.w;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.threeten.bp.LocalTime;

import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.libraries.sleepTimePicker.SleepTimePicker;
import zenrinex.com.alarmcontinue.views.custom.MyCheckBox;

public final class AlarmEditPresenter implements SongSelectionView {
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    /**
     * clearSongs decides between emptying and refilling the list from this flag and then flips it;
     * showSongs sets it to whether the given list is non-empty.
     */
    public boolean hasSongs;
    /**
     * Copied from the loaded alarm's useDefaultRingtone flag, also set by clearSongs and
     * showSongs, and passed into AlarmTransaction on save.
     */
    public boolean isRandomSongs;
    public final kotlin.Lazy reminderDialog$delegate = p.a(new ReminderDialogInitializer());
    /**
     * Starts as NONE and is replaced by the loaded alarm's reminder type or by a dialog choice;
     * saveAlarm throws if it is null.
     */
    public SnoozeDuration selectedNotificationTime;
    public final AlarmEditView view;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        PropertyReference1Impl reminderDialogProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlarmEditPresenter.class), "reminderDialog",
                "getReminderDialog()Landroidx/appcompat/app/AlertDialog$Builder;");
        Reflection.property1(reminderDialogProperty);
        properties[0] = reminderDialogProperty;
        $$delegatedProperties = properties;
    }

    /** Lazily creates the dialog builder used for the bedtime reminder choice. */
    final class ReminderDialogInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
        ReminderDialogInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new AlertDialog.Builder(AlarmEditPresenter.this.view.getActivity(), R.style.AlertDialogCustom);
        }
    }

    /**
     * A null view throws through the Kotlin null check. Otherwise the presenter starts with
     * hasSongs true and reminder NONE, then hands itself to the view.
     */
    public AlarmEditPresenter(AlarmEditView alarmEditView) {
        if (alarmEditView != null) {
            this.view = alarmEditView;
            this.hasSongs = true;
            this.selectedNotificationTime = SnoozeDuration.NONE;
            alarmEditView.setPresenter(this);
            return;
        }
        Intrinsics.checkParameterIsNotNull(alarmEditView, "view");
        throw null;
    }

    /**
     * Returns the same builder on every call, created on first use from the view's activity, so
     * the view must have an activity by then.
     */
    public final AlertDialog.Builder getReminderDialog() {
        kotlin.Lazy delegate = this.reminderDialog$delegate;
        kotlin.reflect.KProperty property = $$delegatedProperties[0];
        return (AlertDialog.Builder) delegate.getValue();
    }

    public void loadAlarm(w realm) {
        if (realm == null) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            throw null;
        }
        // Finds the first alarm that has a bedtime hour set
        RealmQuery query = j.b.a.a.a_2.a(realm, realm, Alarm.class);
        query.b.c();
        g0 schema = query.d;
        RealmFieldType[] fieldTypes = new RealmFieldType[0];
        k.c.k_2 objectSchema = (k.c.k_2) schema;
        // Resolves the hourBedtimeSleep field against the Alarm schema, giving the column indices
        // the native not-null filter below needs.
        k.c.p0.v.c fieldDescriptor = k.c.p0.v.c.a(new l0(objectSchema.a), objectSchema.b, "hourBedtimeSleep", fieldTypes);
        TableQuery tableQuery = query.c_3;
        long[] columnIndices = fieldDescriptor.b();
        long[] tablePointers = fieldDescriptor.c();
        tableQuery.nativeIsNotNull(tableQuery.c, columnIndices, tablePointers);
        tableQuery.d = false;
        Alarm alarm = (Alarm) query.a();
        // With no match nothing is shown and the presenter keeps its defaults. With a match, its
        // reminder, bedtime hour and minute, and alarm hour and minute must all be set, or a
        // NullPointerException is thrown.
        if (alarm != null) {
            AlarmReminder reminder = alarm.getReminder();
            if (reminder == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.selectedNotificationTime = reminder.getReminderType();
            String label = this.selectedNotificationTime.label;
            ((AlarmEditActivity) this.view).showNotificationTime((CharSequence) label);
            // Another AlarmEditView implementation would cause a ClassCastException here.
            AlarmEditActivity alarmEditActivity = (AlarmEditActivity) this.view;
            SleepTimePicker sleepTimePicker = (SleepTimePicker) alarmEditActivity.findCachedViewById(ViewIds.timePicker);
            Integer hourBedtimeSleep = alarm.getHourBedtimeSleep();
            if (hourBedtimeSleep == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Integer minuteBedtimeSleep = alarm.getMinuteBedtimeSleep();
            if (minuteBedtimeSleep == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Example: a bedtime of 23 and 15 with an alarm of 7 and 0 sets the picker to 23:15
            // and 07:00.
            LocalTime bedTime = LocalTime.of(hourBedtimeSleep.intValue(), minuteBedtimeSleep.intValue());
            Intrinsics.checkExpressionValueIsNotNull((Object) bedTime, "LocalTime.of(alarm.hourB…arm.minuteBedtimeSleep!!)");
            Integer hourAlarm = alarm.getHour();
            if (hourAlarm == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Integer minuteAlarm = alarm.getMinute();
            if (minuteAlarm == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            LocalTime wakeTime = LocalTime.of(hourAlarm.intValue(), minuteAlarm.intValue());
            Intrinsics.checkExpressionValueIsNotNull((Object) wakeTime, "LocalTime.of(alarm.hourA…m!!, alarm.minuteAlarm!!)");
            sleepTimePicker.setTime(bedTime, wakeTime);
            ((SleepTimePicker) alarmEditActivity.findCachedViewById(ViewIds.timePicker)).setListener(new SleepTimeChangeListener(alarmEditActivity));
            // The listener is attached after setTime, and the view is then updated directly from
            // the picker's current bed and wake times, so it shows the loaded alarm without
            // waiting for a change event.
            alarmEditActivity.updateSleepTime(((SleepTimePicker) alarmEditActivity.findCachedViewById(ViewIds.timePicker)).getBedTime(), ((SleepTimePicker) alarmEditActivity.findCachedViewById(ViewIds.timePicker)).getWakeTime());
            // Songs and checkboxes are filled through the activity's mPresenter; if that was never
            // set, an UninitializedPropertyAccessException is thrown.
            SongSelectionView songSelectionView = alarmEditActivity.mPresenter;
            if (songSelectionView != null) {
                ((AlarmEditPresenter) songSelectionView).showAlarm(alarm);
                ((MyCheckBox) alarmEditActivity.findCachedViewById(ViewIds.cbPreferenceResumePlaying)).setChecked(alarm.getShouldResumePlaying());
                ((MyCheckBox) alarmEditActivity.findCachedViewById(ViewIds.cbPreferenceVibrate)).setChecked(alarm.isVibrate());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }

    /**
     * Nothing is stored on a duplicate, only a message is shown; on success the reminder is shown
     * after storing.
     */
    public void saveAlarm(w realm, int bedtimeHour, int bedtimeMinute, int alarmHour, int alarmMinute, List<AudioItem> list, boolean resumePlaying, boolean vibrate) {
        if (realm == null) {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            throw null;
        } else if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "songList");
            throw null;
        } else if (realm != null) {
            realm.c();
            // With no AlarmList, or one without alarms, no duplicate is found and the save goes
            // ahead.
            AlarmList alarmList = (AlarmList) new RealmQuery<>(realm, AlarmList.class).a();
            b0 alarms = alarmList != null ? alarmList.getAlarms() : null;
            boolean alreadyExists = false;
            if (alarms != null) {
                Iterator it = alarms.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Alarm alarm = (Alarm) it.next();
                    Integer hourAlarm = alarm.getHour();
                    Integer minuteAlarm = alarm.getMinute();
                    // Only the alarm hour and minute are compared. With 7:30 stored, saving 7:30
                    // is rejected whatever its bedtime or songs, while 7:31 is accepted.
                    if (hourAlarm != null && alarmHour == hourAlarm.intValue() && minuteAlarm != null && alarmMinute == minuteAlarm.intValue()) {
                        alreadyExists = true;
                        break;
                    }
                }
            }
            if (alreadyExists) {
                BaseView<SongSelectionView> baseView = this.view;
                String string = baseView.getActivity().getString(R.string.already_same_alarm);
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "view.getViewActivity().g…tring.already_same_alarm)");
                baseView.showMessage(string);
                return;
            }
            boolean randomSongs = this.isRandomSongs;
            SnoozeDuration snoozeDuration = this.selectedNotificationTime;
            if (snoozeDuration != null) {
                // Both sets of times, the flags, the song list and the reminder duration go into
                // AlarmTransaction, which is handed to realm.a before showReminder runs.
                realm.a(new AlarmTransaction(alarmHour, alarmMinute, bedtimeHour, bedtimeMinute, resumePlaying, vibrate, randomSongs, realm, snoozeDuration, list));
                this.view.showReminder();
                return;
            }
            Intrinsics.checkParameterIsNotNull(snoozeDuration, "enumNotificationTime");
            throw null;
        } else {
            Intrinsics.checkParameterIsNotNull(realm, "realm");
            throw null;
        }
    }

    @Override
    public void clearSongs() {
        // Alternates between an empty editable list and a one-item list. Example: with hasSongs
        // true, the view becomes editable with bedtime on and gets an empty list, and both flags
        // end false. The next call disables both, shows the single AudioItem that p.a returns, and
        // sets both flags true.
        this.view.setEditable(this.hasSongs);
        this.view.setBedtimeEnabled(this.hasSongs);
        AlarmEditView alarmEditView = this.view;
        List songs;
        if (this.hasSongs) {
            songs = new ArrayList<>();
        } else {
            songs = kotlin.collections.CollectionsKt.listOf(new AudioItem[]{p.a(alarmEditView.getActivity())});
        }
        alarmEditView.setSongs(songs);
        this.hasSongs = !this.hasSongs;
        this.isRandomSongs = this.hasSongs;
    }

    public void showAlarm(Alarm alarm) {
        if (alarm != null) {
            // When the flag is set, the alarm's own songs are ignored, and the view shows one
            // AudioItem with bedtime disabled.
            this.isRandomSongs = alarm.getUseDefaultRingtone();
            if (this.isRandomSongs) {
                AlarmEditView alarmEditView = this.view;
                List songs = kotlin.collections.CollectionsKt.listOf(new AudioItem[]{p.a(alarmEditView.getActivity())});
                alarmEditView.setSongs(songs);
                this.view.setBedtimeEnabled(false);
                return;
            }
            // An empty list makes the view editable with bedtime on and flips hasSongs. A
            // non-empty list disables both and is shown as is.
            List songs = p.a(alarm);
            boolean isEmpty = songs.isEmpty();
            this.view.setBedtimeEnabled(isEmpty);
            this.view.setEditable(isEmpty);
            if (isEmpty) {
                this.view.setSongs(new ArrayList());
                this.hasSongs = !this.hasSongs;
                return;
            }
            this.view.setSongs(songs);
            return;
        }
        Intrinsics.checkParameterIsNotNull(alarm, "alarm");
        throw null;
    }

    public void showNotificationTimeDialog(w realm) {
        if (realm != null) {
            // Labels and values are built in the same order, so the clicked index maps straight to
            // its SnoozeDuration. A new option must go at the same position in both lists.
            ArrayList labels = kotlin.collections.CollectionsKt.arrayListOf(new String[]{SnoozeDuration.NONE.label, SnoozeDuration.MIN_10.label, SnoozeDuration.MIN_20.label, SnoozeDuration.MIN_30.label, SnoozeDuration.MIN_40.label, SnoozeDuration.MIN_50.label, SnoozeDuration.HOUR_1.label, SnoozeDuration.HOUR_2.label, SnoozeDuration.HOUR_3.label});
            final ArrayList notificationTimes = kotlin.collections.CollectionsKt.arrayListOf(new SnoozeDuration[]{SnoozeDuration.NONE, SnoozeDuration.MIN_10, SnoozeDuration.MIN_20, SnoozeDuration.MIN_30, SnoozeDuration.MIN_40, SnoozeDuration.MIN_50, SnoozeDuration.HOUR_1, SnoozeDuration.HOUR_2, SnoozeDuration.HOUR_3});
            CharSequence[] charSequenceArr = (CharSequence[]) labels.toArray(new CharSequence[labels.size()]);
            AlertDialog.Builder reminderDialog = getReminderDialog();
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    AlarmEditPresenter alarmEditPresenter = AlarmEditPresenter.this;
                    Object selected = notificationTimes.get(which);
                    Intrinsics.checkExpressionValueIsNotNull(selected, "listOfEnumNotificationTime[which]");
                    // The choice only updates the presenter and the shown label; nothing is stored
                    // until saveAlarm.
                    alarmEditPresenter.selectedNotificationTime = (SnoozeDuration) selected;
                    AlarmEditPresenter presenter = AlarmEditPresenter.this;
                    String label = presenter.selectedNotificationTime.label;
                    ((AlarmEditActivity) presenter.view).showNotificationTime((CharSequence) label);
                    dialogInterface.dismiss();
                }
            };
            // A checked index of -1 leaves no item preselected, even after a duration was loaded.
            reminderDialog.setSingleChoiceItems(charSequenceArr, -1, listener);
            AlertDialog.Builder reminderDialog2 = getReminderDialog();
            String string = this.view.getActivity().getString(R.string.bedtime_reminder);
            reminderDialog2.setTitle(string);
            // Each call replaces the shared builder's items and title, then creates and shows a
            // new dialog from it.
            getReminderDialog().show();
            return;
        }
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        throw null;
    }

    @Override
    public void showSongs(ArrayList<AudioItem> songList) {
        if (songList != null) {
            this.view.setSongs(songList);
            boolean notEmpty = true;
            // Bedtime and editing are enabled only for an empty list. Any explicit selection,
            // empty or not, clears isRandomSongs.
            this.view.setBedtimeEnabled(songList.isEmpty());
            this.view.setEditable(songList.isEmpty());
            if (songList.isEmpty()) {
                notEmpty = false;
            }
            this.hasSongs = notEmpty;
            this.isRandomSongs = false;
            return;
        }
        Intrinsics.checkParameterIsNotNull(songList, "songList");
        throw null;
    }
}
