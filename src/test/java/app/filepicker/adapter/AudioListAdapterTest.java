/*
 * Binds one AudioItem through AudioListAdapter and reads the duration text its row shows, to check
 * how milliseconds become mm:ss or hh:mm:ss.
 */
package app.filepicker.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.audio.model.AudioItem;
import app.ui.ids.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AudioListAdapterTest {
    private static String durationText(long duration) {
        Application context = RuntimeEnvironment.getApplication();
        AudioItem item = new AudioItem();
        item.duration = duration;
        ArrayList<AudioItem> list = new ArrayList<>();
        list.add(item);
        AudioListAdapter adapter = new AudioListAdapter(context, 1, list, 0);
        // A bare FrameLayout serves as the parent, so the row view can be inflated without any
        // screen around it.
        AudioItemHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        return ((TextView) holder.itemView.findViewById(ViewIds.tvDuration)).getText().toString();
    }

    @Test
    public void showsHoursOnlyFromAnHourAndWrapsAtADay() {
        // 125000 ms is 2 min 5 s, so there is no hour field; 3725000 ms is 1 h 2 min 5 s; 90000000
        // ms is 25 h, shown as 01:00:00 because hours wrap at 24.
        assertEquals("02:05", durationText(125000));
        assertEquals("01:02:05", durationText(3725000));
        assertEquals("01:00:00", durationText(90000000));
    }
}
