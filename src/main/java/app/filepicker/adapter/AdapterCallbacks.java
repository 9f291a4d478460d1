/*
 * Called by AudioItemHolder for every tap on a row or its checkBox. A flip updates
 * holder.selected, item.selected and the adapter's position count together before itemSource hears
 * of it, so all three stay in step. A tap refused at the limit changes none of them but still
 * resets the checkBox.
 */
package app.filepicker.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.ui.ids.ViewIds;

/**
 * Selects or unselects the tapped row, never past the adapter's limit, and tells the adapter's
 * itemSource.
 */
public final class AdapterCallbacks {
    public final AudioListAdapter adapter;

    public AdapterCallbacks(AudioListAdapter adapter, Context context) {
        this.adapter = adapter;
    }

    public final void onItemClick(AudioItemHolder holder) {
        AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.itemView.findViewById(ViewIds.checkBox);
        // A tap on the checkBox has already toggled it, so it is always set back from the holder.
        if (holder.selected || !this.adapter.hasReachedLimit()) {
            holder.selected = !holder.selected;
            holder.item.selected = holder.selected;
            this.adapter.position += holder.selected ? 1 : -1;
            this.adapter.itemSource.onSelectStateChanged(holder.selected, holder.item);
        }
        checkBox.setChecked(holder.selected);
    }
}
