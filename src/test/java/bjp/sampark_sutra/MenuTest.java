/*
 * Robolectric tests for the launch screen and the main menu. next clicks a view and returns the
 * class name of the activity that click started, and the other test classes reuse it. The tests
 * check that Front leaves both MyDB.db's contact table and the bundled directory usable, that each
 * menu tile and page opens its target, and that the language choice flips the flags Third turns
 * into a table name.
 */
package bjp.sampark_sutra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	static String next(Activity activity, int view) {
		activity.findViewById(view).performClick();
		// Throws NullPointerException when the click started nothing, so it only suits views that
		// start an activity.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void frontPreparesBothDatabasesAndItsTapOpensTheMenu() {
		Front front = Robolectric.buildActivity(Front.class).setup().get();
		assertEquals(Second.class.getName(), next(front, R.id.imageView1));
		// rawQuery fails if the contact table is missing, so running the query is itself the
		// check; the cursor is closed unread.
		front.openOrCreateDatabase("MyDB.db", 0, null).rawQuery("select * from contact", null).close();
		Cursor english = new DataBaseHelper(front).openDataBase().rawQuery("select Name from English", null);
		// Four rows is the English table's size in the copied directory.
		assertEquals(4, english.getCount());
		english.close();
	}

	@Test
	public void menuTilesOpenTheirScreensAndPages() {
		Second menu = Robolectric.buildActivity(Second.class).setup().get();
		assertEquals(Third.class.getName(), next(menu, R.id.searchcontact));
		assertEquals(AddDetails.class.getName(), next(menu, R.id.senddetails));
		assertEquals(Links.class.getName(), next(menu, R.id.socialmedia));
		assertEquals(Sadasyata.class.getName(), next(menu, R.id.misscall));
		menu.findViewById(R.id.help).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.emailcontact));
		menu.findViewById(R.id.contactus).performClick();
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.mobilecontact));
	}

	@Test
	public void settingsChoiceSetsOneFlagAndThirdsTable() throws Exception {
		Second menu = Robolectric.buildActivity(Second.class).setup().get();
		// Copies the asset first so each Third built inside the loop finds the English and Hindi
		// tables.
		new DataBaseHelper(menu).copyDataBase();
		SharedPreferences sp = menu.getSharedPreferences("MyPrefs", 0);
		String[] tables = { "English", "Hindi" };
		// Hindi comes first, then English, so each pass must overwrite the flags set by the one
		// before.
		for (int item : new int[] { 1, 0 }) {
			menu.findViewById(R.id.settings).performClick();
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
			// Each default is the opposite of the expected value, so a key that was never written
			// fails the check.
			assertEquals(item == 0, sp.getBoolean("English", item != 0));
			assertEquals(item == 1, sp.getBoolean("Hindi", item != 1));
			assertEquals(tables[item], Robolectric.buildActivity(Third.class).setup().get().table_name);
		}
	}
}
