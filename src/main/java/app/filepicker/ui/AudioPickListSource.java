/*
 * Adapts AudioPickActivity to the ListSource interface by passing each select or unselect event,
 * with its AudioItem, straight to the activity's own onSelectStateChanged.
 */
package app.filepicker.ui;

import app.audio.model.AudioItem;
import app.filepicker.adapter.ListSource;

import zenrinex.com.alarmcontinue.libraries.filepicker.activity.AudioPickActivity;

public final class AudioPickListSource implements ListSource<AudioItem> {
    public final AudioPickActivity activity;

    public AudioPickListSource(AudioPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectStateChanged(boolean state, AudioItem item) {
        this.activity.onSelectStateChanged(state, item);
    }
}
