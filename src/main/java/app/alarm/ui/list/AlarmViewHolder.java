/*
 * Holds one alarm row and turns its clicks into AlarmCallback calls. The constructor attaches one
 * listener to the whole row and another to the switch, and both read the alarm and checked fields
 * that the adapter sets on each bind. A row click passes the alarm to onAlarmUpdated; a switch
 * click toggles the state and reports it through onAlarmStateChanged.
 */
package app.alarm.ui.list;

import app.ui.ids.ViewIds;
import app.alarm.realm.Alarm;
import app.alarm.callback.AlarmCallback;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class AlarmViewHolder extends RecyclerView.ViewHolder {
    public AlarmViewHolder(@NonNull View itemView, @NonNull AlarmCallback onAlarmListener) {
        super(itemView);
        this.listener = onAlarmListener;
        // Each listener keeps this holder, so a click acts on whatever alarm is bound at that
        // moment.
        itemView.setOnClickListener(new ItemClickListener(0, this));
        itemView.findViewById(ViewIds.switchAlarm).setOnClickListener(new ItemClickListener(1, this));
    }

    @NotNull
    public final AlarmCallback listener;
    @NotNull
    public Alarm alarm;
    /**
     * Set from the alarm's enabled flag on bind and flipped locally by switch clicks.
     */
    public boolean checked;

    private static final class ItemClickListener implements View.OnClickListener {

        // 0: click on the whole item, 1: click on the alarm switch
        private final int type;
        @NotNull
        private final Object target;

        ItemClickListener(int type, @NotNull Object target) {
            this.type = type;
            this.target = target;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 0:
                    AlarmViewHolder holder0 = (AlarmViewHolder) target;
                    holder0.listener.onAlarmUpdated(holder0.alarm);
                    break;
                case 1:
                    AlarmViewHolder holder1 = (AlarmViewHolder) target;
                    // Flipping the flag and calling refreshViews writes the new value back to the
                    // Switch and the alphas before the callback receives it.
                    holder1.checked = !holder1.checked;
                    holder1.refreshViews();
                    holder1.listener.onAlarmStateChanged(holder1.alarm, holder1.checked);
                    break;
            }
        }
    }

    /**
     * Enabled rows are fully opaque; a disabled row dims the switch to half and both texts to 0.2.
     */
    public final void refreshViews() {
        ((Switch) itemView.findViewById(ViewIds.switchAlarm)).setChecked(checked);
        ((Switch) itemView.findViewById(ViewIds.switchAlarm)).setAlpha(checked ? 1f : 0.5f);
        ((TextView) itemView.findViewById(ViewIds.textAlarm)).setAlpha(checked ? 1f : 0.2f);
        ((TextView) itemView.findViewById(ViewIds.textNextDay)).setAlpha(checked ? 1f : 0.2f);
    }
}
