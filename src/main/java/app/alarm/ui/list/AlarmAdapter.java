/*
 * Binds a live Realm collection of alarms to a RecyclerView, one item_alarm row per alarm, with
 * stable ids taken from each alarm's id. Each bind writes the padded time, copies the enabled flag
 * into the AlarmViewHolder and restyles it, then derives a schedule label from the alarm's day
 * list. The callback given to the constructor goes to every holder created, and the holders report
 * clicks through it.
 */
package app.alarm.ui.list;

import app.ui.ids.ViewIds;
import app.model.enums.Weekday;
import app.alarm.realm.Alarm;
import app.alarm.realm.AlarmDay;
import app.alarm.callback.AlarmCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Calendar;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import zenrinex.com.alarmcontinue.R;

public final class AlarmAdapter extends RealmRecyclerViewAdapter {

    /**
     * Read by onCreateViewHolder, so replacing it only reaches holders created afterwards.
     */
    @NotNull
    public AlarmCallback listener;

    /**
     * Adapter constructor
     *
     * @param data alarms to show
     * @param listener alarm listener for callbacks
     */
    public AlarmAdapter(@NonNull OrderedRealmCollection<Alarm> data, @NonNull AlarmCallback listener) {
        // True makes the Realm adapter listen for collection changes and refresh rows itself.
        super(data, true);

        this.listener = listener;
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        Alarm alarm = (Alarm) getItem(position);
        // The id comes from the alarm itself; a null item yields 0.
        return alarm != null ? alarm.getId() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        AlarmViewHolder holder = (AlarmViewHolder) holder1;

        Alarm alarm = (Alarm) getItem(position);
        if (alarm != null) {
            // The holder keeps the bound alarm so its click listeners can report it; the time is
            // padded to two digits, e.g. hour 7 and minute 5 show "07 : 05".
            holder.alarm = alarm;

            ((TextView) holder.itemView.findViewById(ViewIds.textAlarm)).setText((StringsKt.padStart(String.valueOf(alarm.getHour()), 2, '0')) + " : " + (StringsKt.padStart(String.valueOf(alarm.getMinute()), 2, '0')));
            // refreshViews must come after the flag copy, since it styles the switch and texts
            // from holder.checked.
            holder.checked = alarm.isEnabled();
            holder.refreshViews();

            String    nextDayString;
            RealmList<AlarmDay> realmList = alarm.getDays();
            if (realmList != null) {
                // Each weekday is looked up by its enum name in the nameOfDayEnum field; a day
                // absent from the list stays null.
                AlarmDay mondayDay    = realmList.where().equalTo("nameOfDayEnum", Weekday.MONDAY.name()).findFirst();
                AlarmDay tuesdayDay   = realmList.where().equalTo("nameOfDayEnum", Weekday.TUESDAY.name()).findFirst();
                AlarmDay wednesdayDay = realmList.where().equalTo("nameOfDayEnum", Weekday.WEDNESDAY.name()).findFirst();
                AlarmDay thursdayDay  = realmList.where().equalTo("nameOfDayEnum", Weekday.THURSDAY.name()).findFirst();
                AlarmDay fridayDay    = realmList.where().equalTo("nameOfDayEnum", Weekday.FRIDAY.name()).findFirst();
                AlarmDay saturdayDay  = realmList.where().equalTo("nameOfDayEnum", Weekday.SATURDAY.name()).findFirst();
                AlarmDay sundayDay    = realmList.where().equalTo("nameOfDayEnum", Weekday.SUNDAY.name()).findFirst();

                // No days means a one-shot alarm, labelled today if its hour and minute are still
                // ahead of now, else tomorrow, e.g. at 14:30 an alarm for 09:00 gives tomorrow and
                // one for 18:00 gives today.
                if (realmList.isEmpty()) {
                    Calendar calendar = Calendar.getInstance();
                    // Seconds are cleared on both calendars so the current seconds don't count in
                    // the comparison.
                    calendar.set(Calendar.SECOND, 0);

                    Calendar calendar1     = Calendar.getInstance();
                    Integer  alarmToHour   = alarm.getHour();
                    calendar1.set(Calendar.HOUR_OF_DAY,   alarmToHour);

                    Integer  alarmToMinute = alarm.getMinute();
                    calendar1.set(Calendar.MINUTE, alarmToMinute);

                    calendar1.set(Calendar.SECOND, 0);

                    boolean todayDay = (calendar.after(calendar1));
                    nextDayString = todayDay ? holder.itemView.getContext().getString(R.string.tomorrow) : holder.itemView.getContext().getString(R.string.today);
                } else if (realmList.size() == 7) {
                    // Seven entries are taken as all days.
                    nextDayString = holder.itemView.getContext().getString(R.string.every_day);
                } else if (realmList.size() == 2 && (saturdayDay != null && sundayDay != null)) {
                    // Only the pair Saturday and Sunday gets the weekend label; any other pair
                    // falls through to the list.
                    nextDayString = holder.itemView.getContext().getString(R.string.weekend);
                } else {
                    // Each present day adds its abbreviation and ", " in Monday-to-Sunday order,
                    // whatever the list order, and the last separator is dropped, e.g. Monday and
                    // Friday give "Mon, Fri" when getDay() prints the full day name.
                    nextDayString = "";
                    if (mondayDay != null) nextDayString += new StringBuilder().append(getFirst3Letters(mondayDay.getDay().toString())).append(", ").toString();
                    if (tuesdayDay != null) nextDayString += new StringBuilder().append(getFirst3Letters(tuesdayDay.getDay().toString())).append(", ").toString();
                    if (wednesdayDay != null) nextDayString += new StringBuilder().append(getFirst3Letters(wednesdayDay.getDay().toString())).append(", ").toString();
                    if (thursdayDay != null) nextDayString += new StringBuilder().append(getFirst3Letters(thursdayDay.getDay().toString())).append(", ").toString();
                    if (fridayDay != null) nextDayString += new StringBuilder().append(getFirst3Letters(fridayDay.getDay().toString())).append(", ").toString();
                    if (saturdayDay != null) nextDayString += new StringBuilder().append(getFirst3Letters(saturdayDay.getDay().toString())).append(", ").toString();
                    if (sundayDay != null) nextDayString += new StringBuilder().append(getFirst3Letters(sundayDay.getDay().toString())).append(", ").toString();

                    nextDayString = StringsKt.dropLast(nextDayString, 2);
                }
            } else {
                // A null day list shows the fixed text ErrorDays, not a string resource.
                nextDayString = "ErrorDays";
            }

            ((TextView) holder.itemView.findViewById(ViewIds.textNextDay)).setText(nextDayString);
        }
    }

    // First three letters of a day name, lower case with a capital first letter
    private static String getFirst3Letters(String day) {
        // The input needs at least three characters or substring throws; e.g. "FRIDAY" becomes
        // "fri" and then "Fri".
        String letters = day.substring(0, 3).toLowerCase();
        if (letters.length() > 0 && Character.isLowerCase(letters.charAt(0))) {
            letters = letters.substring(0, 1).toUpperCase() + letters.substring(1);
        }
        return letters;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_alarm, viewGroup, false);
        return new AlarmViewHolder(view, listener);
    }
}
