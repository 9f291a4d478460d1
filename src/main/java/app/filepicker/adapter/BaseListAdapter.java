/*
 * Base RecyclerView adapter holding the Context used for inflation, the backing list that
 * subclasses bind from, and a ListSource slot for selection changes.
 */
package app.filepicker.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public ListSource<T> itemSource;
    public Context mContext;
    public ArrayList<T> mList;

    public BaseListAdapter(Context context, ArrayList<T> list) {
        mContext = context;
        mList = list;
    }
}
