/*
 * Marker interface with no methods, typed by the MediaItem kind it groups.
 */
package app.audio.folder;

import app.audio.model.MediaItem;

public interface MediaGroupable<T extends MediaItem> {
}
