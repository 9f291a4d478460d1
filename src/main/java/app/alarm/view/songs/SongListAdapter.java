/*
 * RecyclerView adapter that shows the titles of a list of AudioItems, one item_song row each.
 * setSongs swaps in the caller's list and rebinds every row. onCreateViewHolder inflates the row,
 * and onBindViewHolder writes the title, adding a dash prefix only when more than one song is
 * listed.
 */
package app.alarm.view.songs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import app.audio.model.AudioItem;
import app.audio.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import zenrinex.com.alarmcontinue.R;

public final class SongListAdapter extends RecyclerView.Adapter<SongViewHolder> {
    /**
     * Starts empty, so the adapter reports zero items until setSongs is first called.
     */
    public List<AudioItem> songs = new ArrayList<>();

    public final void setSongs(List<AudioItem> list) {
        if (list != null) {
            // The caller's list is stored as is, not copied, and notifyDataSetChanged then rebinds
            // every row.
            this.songs = list;
            notifyDataSetChanged();
            return;
        }
        Intrinsics.checkParameterIsNotNull(list, "value");
        throw null;
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_song, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "LayoutInflater.from(pare…item_song, parent, false)");
            return new SongViewHolder(inflate);
        }
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        throw null;
    }

    @Override
    public void onBindViewHolder(SongViewHolder viewHolder, int position) {
        SongViewHolder songViewHolder = viewHolder;
        if (songViewHolder != null) {
            MediaItem song = this.songs.get(position);
            // Example: with one song titled Rain the row reads Rain; with three songs, each row
            // reads like - Rain.
            boolean isSingleSong = getItemCount() == 1;
            if (song != null) {
                View view = songViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull((Object) view, "itemView");
                // The title view is looked up on every bind, since SongViewHolder keeps no
                // references.
                TextView textView = (TextView) view.findViewById(ViewIds.tvSongTitle);
                Intrinsics.checkExpressionValueIsNotNull((Object) textView, "itemView.tvSongTitle");
                if (isSingleSong) {
                    textView.setText(song.title);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("- ");
                    sb.append(song.title);
                    textView.setText(sb.toString());
                }
                return;
            }
            Intrinsics.checkParameterIsNotNull(song, "song");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(songViewHolder, "holder");
        throw null;
    }

    @Override
    public int getItemCount() {
        return this.songs.size();
    }
}
