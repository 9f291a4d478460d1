package app.filepicker.adapter;

/**
 * Held in BaseListAdapter.itemSource; hears when an item is selected or unselected.
 */
public interface ListSource<T> {
    void onSelectStateChanged(boolean state, T item);
}
