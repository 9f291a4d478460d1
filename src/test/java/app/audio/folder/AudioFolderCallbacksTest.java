package app.audio.folder;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.audio.model.AudioFolder;
import app.audio.model.AudioItem;
import zenrinex.com.alarmcontinue.libraries.filepicker.activity.AudioPickActivity;
import zenrinex.com.alarmcontinue.libraries.filepicker.activity.AudioPickActivityTest;

@RunWith(RobolectricTestRunner.class)
public class AudioFolderCallbacksTest {
    private List<AudioFolder<AudioItem>> folders;

    @Test
    public void groupsRowsByFolderInOrderOfFirstRow() {
        AudioPickActivity.AudioPickListener listener = new AudioPickActivity.AudioPickListener(null) {
            @Override
            public void onFoldersLoaded(List<AudioFolder<AudioItem>> loaded) {
                folders = loaded;
            }
        };
        new AudioFolderCallbacks(RuntimeEnvironment.getApplication(), listener, 2).onLoadFinished(null,
                AudioPickActivityTest.cursor("B1", "/sd/music/b.mp3", "R1", "/sd/ring/r.mp3", "B2", "/sd/music/c.mp3"));

        assertEquals(2, folders.size());
        assertEquals("music", folders.get(0).title);
        assertEquals("/sd/music", folders.get(0).path);
        assertEquals(2, folders.get(0).files.size());
        assertEquals("B2", folders.get(0).files.get(1).title);
        assertEquals("ring", folders.get(1).title);
        assertEquals(1, folders.get(1).files.size());
    }
}
