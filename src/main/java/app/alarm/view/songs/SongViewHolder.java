/*
 * Plain row holder; SongListAdapter finds the title view on each bind.
 */
package app.alarm.view.songs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SongViewHolder extends RecyclerView.ViewHolder {
    public SongViewHolder(View view) {
        super(view);
    }
}
