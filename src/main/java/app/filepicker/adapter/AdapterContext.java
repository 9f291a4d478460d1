/*
 * Pairs an AudioListAdapter with its Context so that each holder the adapter creates receives both
 * together.
 */
package app.filepicker.adapter;

import android.content.Context;

public final class AdapterContext implements AdapterDependencies {
    public final Context context;
    public final AudioListAdapter adapter;

    public AdapterContext(AudioListAdapter audioListAdapter, Context context) {
        this.adapter = audioListAdapter;
        this.context = context;
    }
}
