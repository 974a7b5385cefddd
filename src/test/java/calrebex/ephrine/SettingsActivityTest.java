/*
 * Opens SettingsActivity under Robolectric and finds its SettingsFragment in the settings
 * container. The tests check the preference list, link rows that start ACTION_VIEW intents, a
 * feedback row that starts nothing, the error for a root key that is not a screen, and Up
 * navigation to MainActivity.
 */
package calrebex.ephrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import calrebex.ephrine.iSave.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;
    private SettingsActivity.SettingsFragment fragment;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The fragment transaction from creation is committed through the main looper, so the
        // looper is idled before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (SettingsActivity.SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.settings);
    }

    /** Taps the row of the given key; returns what it started, if anything. */
    private Intent tap(String key) {
        ListView list = fragment.list;
        for (int row = 0; row < list.getCount(); row++) {
            // Matches rows to fragment.U.g.children by index, which assumes the list shows them in
            // that order.
            if (fragment.U.g.children.get(row).key.equals(key)) {
                shadowOf(list).performItemClick(row);
            }
        }
        // Gives null when the tap started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsPreferencesAndLinksOpenTheirAddresses() {
        // Nine rows in all. The first binds title and summary into the two standard text views.
        assertEquals(9, fragment.list.getCount());
        android.view.View first = fragment.list.getAdapter().getView(0, null, fragment.list);
        assertEquals("Feedback", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Tell us what you think", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());
        Intent contact = tap("contact");
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        // The contact row opens a fixed address. The linkedin row opens the address held in a
        // string resource.
        assertEquals("https://www.studio.example/contact", contact.getDataString());
        assertEquals(activity.getString(R.string.social_media_linkedin), tap("linkedin").getDataString());
    }

    @Test
    public void feedbackIsConsumedAndStartsNothing() {
        // The click listener on the feedback row returns true for the feedback preference, and
        // tapping the row starts no activity.
        assertTrue(fragment.d("feedback").f.a(fragment.d("feedback")));
        assertNull(tap("feedback"));
    }

    @Test
    public void rootKeyThatIsNoScreenThrows() {
        // contact is a plain preference, so asking for it as the root screen throws with the key
        // named in the message.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> fragment.w0(null, "contact"));
        assertEquals("Preference object with key contact is not a PreferenceScreen", error.getMessage());
    }

    /** Up is handled by the framework when the action bar shows it and the manifest names a parent. */
    @Test
    public void upGoesBackToTheHomeScreen() {
        // The action bar must show the Up affordance for the home item to be dispatched.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        // The parent comes from the manifest, so Up leads to MainActivity.
        assertEquals(MainActivity.class.getName(), activity.getParentActivityIntent().getComponent().getClassName());
    }
}
