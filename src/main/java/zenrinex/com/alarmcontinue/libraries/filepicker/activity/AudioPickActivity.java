/*
 * Lets the user pick audio files and returns them to the caller. onCreate reads the limit, sets up
 * the list, the Done button and the counter, and starts a loader. AudioFolderCallbacks hands the
 * loaded folders to AudioPickListener, which refills the adapter's list. Choices come in through
 * onSelectStateChanged and collect in selectedList, which Done hands back and which survives
 * reloads. The counter shows the adapter's position against the limit.
 */
package zenrinex.com.alarmcontinue.libraries.filepicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.audio.folder.AudioFolderCallbacks;
import app.audio.folder.MediaGroupable;
import app.audio.model.AudioFolder;
import app.audio.model.AudioItem;
import app.filepicker.adapter.AudioListAdapter;
import app.filepicker.ui.AudioPickListSource;
import app.filepicker.ui.ToolbarScrollListener;
import app.ui.ids.ViewIds;
import zenrinex.com.alarmcontinue.R;
import zenrinex.com.alarmcontinue.views.BaseActivity;

/**
 * Lists the device's audio and returns the chosen items (at most EXTRA_LIMIT of them) under
 * EXTRA_RESULT. Back returns nothing.
 */
public class AudioPickActivity extends BaseActivity {
    /** Intent extra: how many items may be chosen, an int (1 when absent). */
    public static final String EXTRA_LIMIT = "limit";
    /** Result extra: the chosen items, an ArrayList of AudioItem. */
    public static final String EXTRA_RESULT = "audioItems";

    public int limit;
    public AudioListAdapter adapter;
    public ArrayList<AudioItem> selectedList = new ArrayList<>();
    private HashMap<Integer, View> viewCache;

    /**
     * Each id is looked up once and kept. An id missing from the layout maps to null, so it is
     * looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_pick);
        this.limit = getIntent().getIntExtra(EXTRA_LIMIT, 1);
        // The adapter starts empty; its list is filled only when the loader delivers folders.
        this.adapter = new AudioListAdapter(this, this.limit, new ArrayList<AudioItem>(), 0);
        this.adapter.itemSource = new AudioPickListSource(this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.rvAudioPick);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        recyclerView.setOnScrollChangeListener(new ToolbarScrollListener(this));
        findCachedViewById(ViewIds.tvDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                // Done always returns RESULT_OK, with an empty list when nothing is chosen.
                data.putParcelableArrayListExtra(EXTRA_RESULT, selectedList);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Shows the counter before any folder has loaded.
        updateCount();
        LoaderManager.getInstance(this).initLoader(0, null, new AudioFolderCallbacks(this, new AudioPickListener(this), 2));
    }

    /**
     * Keeps selectedList in step with the adapter. A removal drops one equal item, and the counter
     * is redrawn either way.
     */
    public final void onSelectStateChanged(boolean state, AudioItem item) {
        if (state) {
            this.selectedList.add(item);
        } else {
            this.selectedList.remove(item);
        }
        updateCount();
    }

    public final void updateCount() {
        TextView count = (TextView) findCachedViewById(ViewIds.tvCount);
        // The count shown is adapter.position, which onFoldersLoaded sets to the number of items
        // chosen.
        count.setText(getString(R.string.audio_pick_count, this.adapter.position, this.limit));
    }

    /**
     * Shows the loaded folders' files one after another; a reload keeps what was chosen.
     */
    public static class AudioPickListener implements MediaGroupable<AudioItem> {
        public final AudioPickActivity activity;

        public AudioPickListener(AudioPickActivity activity) {
            this.activity = activity;
        }

        public void onFoldersLoaded(List<AudioFolder<AudioItem>> folders) {
            AudioListAdapter adapter = this.activity.adapter;
            ArrayList<AudioItem> selectedList = this.activity.selectedList;
            adapter.mList.clear();
            for (AudioFolder<AudioItem> folder : folders) {
                for (AudioItem item : folder.files) {
                    // Items are matched by equals, so a reloaded item equal to a chosen one shows
                    // as chosen again.
                    item.selected = selectedList.contains(item);
                    adapter.mList.add(item);
                }
            }
            // Chosen items no longer listed are dropped. With 3 chosen and one of their files gone
            // from the reload, 2 remain and position becomes 2.
            selectedList.retainAll(adapter.mList);
            adapter.position = selectedList.size();
            adapter.notifyDataSetChanged();
            this.activity.updateCount();
        }
    }
}
