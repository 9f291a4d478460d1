/*
 * Builds DaySelectorView and SelectDayItemView in a plain activity and clicks their own click
 * targets. It checks the summary label, each day's letter, and a day item's checked state and
 * callback.
 */
package zenrinex.com.alarmcontinue.views.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import app.model.enums.Weekday;
import app.ui.ids.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    /**
     * A bare Activity is enough context, and both tests share it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void tap(DaySelectorView view, int dayId) {
        // The click target is the item's containerText child, not the item itself.
        view.findViewById(dayId).findViewById(ViewIds.containerText).performClick();
    }

    private static String label(DaySelectorView view) {
        return ((TextView) view.findViewById(ViewIds.tvCurrentDaysOverall)).getText().toString();
    }

    @Test
    public void daySelectorShowsTheDaysItIsGiven() {
        DaySelectorView view = new DaySelectorView(activity);
        // All seven weekdays give "Every day". day3 is the Wednesday item, as the removal check
        // below shows.
        view.setSelectedDays(new ArrayList<>(Arrays.asList(Weekday.values())));
        assertEquals("Every day", label(view));
        assertTrue(((SelectDayItemView) view.findViewById(ViewIds.day3)).checked);
        tap(view, ViewIds.day3);
        assertFalse(view.getSelectedDays().contains(Weekday.WEDNESDAY));
        // With six days left the selection is no longer every day, so the label falls back to
        // "Repeat".
        assertEquals("Repeat", label(view));
    }

    @Test
    public void dayItemShowsItsLetterAndToggles() {
        SelectDayItemView item = new SelectDayItemView(activity);
        List<Object> heard = new ArrayList<>();
        // The callback gets the day and its new checked state. It must return Unit because it is a
        // Kotlin function.
        item.bindDay(Weekday.THURSDAY, false, (day, checked) -> {
            heard.add(day);
            heard.add(checked);
            return Unit.INSTANCE;
        });
        TextView text = item.findViewById(ViewIds.tvDayText);
        assertEquals("T", text.getText().toString());
        item.findViewById(ViewIds.containerText).performClick();
        assertEquals(Arrays.asList(Weekday.THURSDAY, true), heard);
        assertTrue(item.checked);
        item.findViewById(ViewIds.containerText).performClick();
        assertFalse(item.checked);
        // Rebinding the same view replaces its letter, state and callback.
        item.bindDay(Weekday.SUNDAY, true, (day, checked) -> Unit.INSTANCE);
        assertEquals("S", text.getText().toString());
        assertTrue(item.checked);
    }
}
