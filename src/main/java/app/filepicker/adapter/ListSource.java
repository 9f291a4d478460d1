package app.filepicker.adapter;

/**
 * Marker interface with no members; held in BaseListAdapter.itemSource.
 */
public interface ListSource<T> {
}
