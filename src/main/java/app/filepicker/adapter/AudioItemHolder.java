/*
 * Carries the item and the selected flag that AdapterCallbacks reads and flips. The constructor
 * sets this holder as the single listener on both the row and its checkBox.
 */
package app.filepicker.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.model.AudioItem;
import app.ui.ids.ViewIds;

/**
 * One row of the picker. A tap on the row or on its checkBox goes to the adapter's callbacks.
 */
public final class AudioItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AdapterCallbacks callbacks;
    public AudioItem item;
    /**
     * Kept equal to item.selected by AdapterCallbacks.onItemClick.
     */
    public boolean selected;

    public AudioItemHolder(View itemView, AdapterContext contextBinding, AdapterCallbacks callbacks) {
        super(itemView);
        this.callbacks = callbacks;
        itemView.setOnClickListener(this);
        itemView.findViewById(ViewIds.checkBox).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        this.callbacks.onItemClick(this);
    }
}
