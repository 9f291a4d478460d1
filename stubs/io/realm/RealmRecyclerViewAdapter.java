/*
 * Stand-in for Realm: a RecyclerView adapter over a managed list; with autoUpdate it redraws after
 * each commit that changes the list or an object in it, until the list's realm is closed.
 */
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

import app.realm.model.b0;
import app.realm.model.z;
import k.c.RealmModel;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {
    private final OrderedRealmCollection<T> data;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.data = data;
        if (autoUpdate && data instanceof b0 && ((b0<T>) data).f()) {
            b0<T> list = (b0<T>) data;
            // Redraws everything on any change, unlike Realm's adapter, which notifies only the
            // inserted, removed and changed ranges.
            z<b0<T>> listener = changed -> notifyDataSetChanged();
            list.a(listener, true);
            list.d.b.a(list, listener);
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public T getItem(int index) {
        return data != null && index >= 0 && index < data.size() ? data.get(index) : null;
    }
}
