/*
 * Reaches the settings screen through the main screen's settings button, then checks its rows and
 * the acknowledgments screen by visible text. open() builds SettingsActivity from the intent the
 * main screen started. row() finds a view by its text and insists that view is unique.
 */
package zenrinex.com.alarmcontinue.views.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.ids.ViewIds;

import zenrinex.com.alarmcontinue.DefaultTone;
import zenrinex.com.alarmcontinue.views.home.MainActivity;
import zenrinex.com.alarmcontinue.views.settings.acknowledgments.AcknowledgmentsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

  private static View row(android.app.Activity activity, String text) {
    ArrayList<View> found = new ArrayList<>();
    activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    // findViewsWithText matches any view whose text contains the string, ignoring case, so a
    // second view with the word anywhere fails here. The text doubles as the failure message.
    assertEquals(text, 1, found.size());
    return found.get(0);
  }

  /** From the launcher: the main screen's settings button opens settings. */
  private static SettingsActivity open() {
    DefaultTone.install();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(ViewIds.ivSettings).performClick();
    // Robolectric records the started intent without opening it, so the settings screen is built
    // from that intent.
    return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
  }

  /** "Send feedback" mails with the app name as subject; the Back button closes the screen. */
  @Test
  public void sendFeedbackAndBack() {
    SettingsActivity settings = open();
    // Only checks that the title appears exactly once.
    row(settings, "Settings");
    row(settings, "Send feedback").performClick();
    Intent mail = shadowOf(settings).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto", mail.getData().getScheme());
    // The subject must be the app name, and the mailto scheme hands the intent to a mail app.
    assertEquals("Alarm Continue", mail.getStringExtra(Intent.EXTRA_SUBJECT));

    // Back is a TextView carrying the word "Back", not an icon.
    TextView back = settings.findViewById(ViewIds.ivBack);
    assertEquals("Back", back.getText().toString());
    back.performClick();
    assertTrue(settings.isFinishing());
  }

  /** "Acknowledgments" opens that screen, which lists the libraries under its title. */
  @Test
  public void acknowledgments() {
    SettingsActivity settings = open();
    row(settings, "Acknowledgments").performClick();
    Intent open = shadowOf(settings).getNextStartedActivity();
    assertEquals(AcknowledgmentsActivity.class.getName(), open.getComponent().getClassName());

    AcknowledgmentsActivity screen = Robolectric.buildActivity(AcknowledgmentsActivity.class, open).setup().get();
    // The title must be the only view containing "Acknowledgments", so no library entry may
    // contain that word.
    assertEquals("Acknowledgments", ((TextView) row(screen, "Acknowledgments")).getText().toString());
    // Each library name must appear exactly once on the screen.
    for (String name : new String[] {"Kotlin", "AndroidX", "Realm", "Lottie", "Calligraphy", "ViewPump", "ThreeTenABP"}) {
      row(screen, name);
    }
  }
}
