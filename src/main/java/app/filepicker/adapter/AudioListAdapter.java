/*
 * Binds AudioItem entries into RecyclerView rows showing a title, a formatted duration and a
 * checkbox that mirrors the item's selected flag. Rows are inflated in onCreateViewHolder and
 * given the AdapterContext and AdapterCallbacks built once in the constructor, while
 * onBindViewHolder fills them from mList. A public position counter, read and written through
 * static helpers, is compared with limit by hasReachedLimit.
 */
package app.filepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.ArrayList;

import app.audio.model.AudioItem;
import app.ui.ids.ViewIds;
import zenrinex.com.alarmcontinue.R;

public final class AudioListAdapter extends BaseListAdapter<AudioItem, AudioItemHolder> {
    public final int limit;
    public final AdapterContext contextBinding;
    public final AdapterCallbacks callbacks;
    public int position;

    /**
     * Static accessor pair for position, taking the adapter explicitly; both reach the same public
     * field.
     */
    public static final int getPosition(AudioListAdapter AudioListAdapter) {
        return AudioListAdapter.position;
    }

    public static final void setPosition(AudioListAdapter AudioListAdapter, int i2) {
        AudioListAdapter.position = i2;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public AudioItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.x_filepicker_item_audio_pick, parent, false);
        // Every holder shares the same contextBinding and callbacks instances, created once per
        // adapter.
        return new AudioItemHolder(view, contextBinding, callbacks);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioItemHolder holder, int position) {
        AudioItem audioItem = mList.get(position);
        AudioItem item = audioItem;
        holder.item = item;
        View itemView = holder.itemView;
        TextView titleView = (TextView) itemView.findViewById(ViewIds.tvSongTitle);
        titleView.setText(item.title);
        itemView = holder.itemView;
        ((TextView) itemView.findViewById(ViewIds.tvSongTitle)).measure(0, 0);
        itemView = holder.itemView;
        TextView durationView = (TextView) itemView.findViewById(ViewIds.tvDuration);
        // Duration is shown as [hh:]mm:ss, each part padded to two digits.
        long hours = item.duration;
        long msPerDay = 86400000;
        long msPerHour = 3600000;
        long msPerMinute = 60000;
        // Hours are taken modulo a day, so 3,725,000 ms gives 1 h, 2 min and 5 s and shows
        // 01:02:05, while 25 h shows only 01 for the hour.
        hours = hours % msPerDay / msPerHour;
        long minutes = item.duration % msPerHour / msPerMinute;
        long seconds = item.duration % msPerMinute / 1000;
        String hoursText;
        if (hours < 10) {
            hoursText = '0' + String.valueOf(hours) + "";
        } else {
            hoursText = String.valueOf(hours) + "";
        }

        String minutesText;
        if (minutes < 10) {
            minutesText = '0' + String.valueOf(minutes) + "";
        } else {
            minutesText = String.valueOf(minutes) + "";
        }

        String secondsText;
        if (seconds < 10) {
            secondsText = '0' + String.valueOf(seconds) + "";
        } else {
            secondsText = String.valueOf(seconds) + "";
        }

        StringBuilder durationText;
        // The hour part and its colon are dropped when hours is zero, so 65,000 ms shows 01:05.
        if (hours != 0L) {
            durationText = (new StringBuilder()).append(hoursText).append(':');
        } else {
            durationText = new StringBuilder();
        }

        durationView.setText(durationText.append(minutesText).append(':').append(secondsText).toString());
        // The holder copies the selected flag before the checkbox is set, so the checkbox shows
        // the item's state at bind time.
        holder.selected = item.selected;
        itemView = holder.itemView;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) itemView.findViewById(ViewIds.checkBox);
        checkBox.setChecked(holder.selected);
    }

    /**
     * True once position is at or past limit, for example limit 3 with position 3.
     */
    public final boolean hasReachedLimit() {
        return this.position >= this.limit;
    }

    public AudioListAdapter(Context context, int limit, ArrayList<AudioItem> list, int flags) {
        // When bit 4 of flags is set, the given list is ignored and the adapter starts empty;
        // otherwise that same list object becomes mList.
        super(context, (flags & 4) != 0 ? new ArrayList<AudioItem>() : list);
        this.limit = limit;
        this.contextBinding = new AdapterContext(this, context);
        this.callbacks = new AdapterCallbacks(this, context);
    }
}
