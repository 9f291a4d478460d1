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

import l.q.c.h_2;

import zenrinex.com.alarmcontinue.R;

/**
 * RecyclerView adapter that lists songs, one title per row.
 */
public final class SongListAdapter extends RecyclerView.f {
    public List<AudioItem> songs = new ArrayList<>();

    public final void setSongs(List<AudioItem> list) {
        if (list != null) {
            // The list is kept by reference, not copied.
            this.songs = list;
            this.a_5.b();
            return;
        }
        // A null list ends in an exception and leaves the old list in place.
        h_2.a("value");
        throw null;
    }

    @Override
    public SongViewHolder b(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_song, viewGroup, false);
            h_2.a((Object) inflate, "LayoutInflater.from(pare…item_song, parent, false)");
            return new SongViewHolder(inflate);
        }
        h_2.a("parent");
        throw null;
    }

    @Override
    public void b(RecyclerView.c0 viewHolder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) viewHolder;
        if (songViewHolder != null) {
            MediaItem song = this.songs.get(position);
            // With exactly one song the title is shown bare. With several, each title gets a "- "
            // prefix.
            boolean isSingleSong = a() == 1;
            if (song != null) {
                View view = songViewHolder.a_5;
                h_2.a((Object) view, "itemView");
                TextView textView = (TextView) view.findViewById(ViewIds.tvSongTitle);
                h_2.a((Object) textView, "itemView.tvSongTitle");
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
            h_2.a("song");
            throw null;
        }
        h_2.a("holder");
        throw null;
    }

    @Override
    public int a() {
        return this.songs.size();
    }
}
