/*
 * Robolectric tests for the search flow from Third through Four to Five against a fresh copy of
 * the bundled directory. Before each test the asset is copied over the app's database and English
 * is chosen, with AsyncTasks run inline. start builds an activity and idles the main looper so
 * posted work lands before the assertions, four packs extras as key and value pairs, and rows,
 * cell and text read Four's result table by row and column.
 */
package bjp.sampark_sutra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	Context context;

	@Before
	public void copyDirectory() throws Exception {
		context = RuntimeEnvironment.getApplication();
		// Runs each AsyncTask's background work on the calling thread; the results still post to
		// the main looper, which start idles.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		// copyDataBase, unlike createDataBase, overwrites any existing file, so each test starts
		// from the bundled rows.
		new DataBaseHelper(context).copyDataBase();
		language("English");
	}

	/**
	 * Sets exactly one flag true, as Second's settings dialog does; any other name leaves both
	 * false.
	 */
	void language(String table) {
		context.getSharedPreferences("MyPrefs", 0).edit().putBoolean("English", table.equals("English"))
				.putBoolean("Hindi", table.equals("Hindi")).commit();
	}

	void insert(String sql) {
		DataBaseHelper helper = new DataBaseHelper(context);
		// Each statement opens and closes its own connection, so activities started afterwards see
		// the row.
		helper.openDataBase().execSQL(sql);
		helper.close();
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static Intent four(String... extras) {
		Intent intent = new Intent();
		// Pairs run key, value, key, value; four("mob", "9") gives one extra, mob = 9, and an odd
		// count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		return intent;
	}

	static TableLayout rows(Four four) {
		return (TableLayout) four.findViewById(R.id.tblay);
	}

	static TextView cell(Four four, int row, int column) {
		return (TextView) ((TableRow) rows(four).getChildAt(row)).getChildAt(column);
	}

	static String text(Four four, int row, int column) {
		return cell(four, row, column).getText().toString();
	}

	@Test
	public void searchFromThirdThroughFourToFiveInBothLanguages() {
		String[][] cases = { { "English", "Moh", "Mohan Lal" }, { "Hindi", "मोह", "मोहन लाल" } };
		for (String[] c : cases) {
			language(c[0]);
			Third third = start(Third.class, null);
			((TextView) third.findViewById(R.id.name)).setText(c[1]);
			third.findViewById(R.id.btnSearch).performClick();
			Four four = start(Four.class, shadowOf(third).getNextStartedActivity());
			assertEquals(1, rows(four).getChildCount());
			cell(four, 0, 2).performClick();
			Five five = start(Five.class, shadowOf(four).getNextStartedActivity());
			assertEquals(c[2], ((TextView) five.findViewById(R.id.name)).getText().toString());
		}
		// With both keys cleared Third still starts Four, and the mobile prefix 9 matches all four
		// rows.
		context.getSharedPreferences("MyPrefs", 0).edit().clear().commit();
		assertEquals(Four.class.getName(), MenuTest.next(start(Third.class, null), R.id.btnSearch));
		assertEquals(4, rows(start(Four.class, four("mob", "9"))).getChildCount());
		Five five = start(Five.class, new Intent().putExtra("ID", "2"));
		assertEquals("Asha Verma", ((TextView) five.findViewById(R.id.name)).getText().toString());
	}

	@Test
	public void thirdSuggestsDistinctTrimmedValuesClearsOnTapAndPassesFilledFields() {
		// The trailing space and the duplicate check trimming and de-duplication: "Ram " and "Ram"
		// give one suggestion, the fourth of five names.
		insert("insert into English (Name, partydes) values ('Ram ', '')");
		insert("insert into English (Name) values ('Ram')");
		Third third = start(Third.class, null);
		ListAdapter names = ((AutoCompleteTextView) third.findViewById(R.id.name)).getAdapter();
		assertEquals(5, names.getCount());
		assertEquals("Ram", names.getItem(3));
		assertEquals(3, ((AutoCompleteTextView) third.findViewById(R.id.partydes)).getAdapter().getCount());
		TextView name = (TextView) third.findViewById(R.id.name);
		name.setText("Ram");
		// A click on the name field empties it, so the text is set again before searching.
		name.performClick();
		assertEquals("", name.getText().toString());
		name.setText("Ra");
		((TextView) third.findViewById(R.id.mobile)).setText("90");
		third.findViewById(R.id.btnSearch).performClick();
		Intent intent = shadowOf(third).getNextStartedActivity();
		// Only the two filled fields become extras; empty fields add no key.
		assertEquals(2, intent.getExtras().size());
		assertEquals("Ra", intent.getStringExtra("Name"));
		assertEquals("90", intent.getStringExtra("mob"));
	}

	@Test
	public void fourListsPrefixMatchesOfEveryValueInNameOrder() {
		// All four bundled mobiles start with 900000000, so every row comes back, ordered by name
		// from Anil Kumar to Rekha Sahu.
		Four all = start(Four.class, four("mob", "900000000"));
		assertEquals(4, rows(all).getChildCount());
		assertEquals("Anil Kumar", text(all, 0, 0));
		assertEquals("Asha Verma", text(all, 1, 0));
		assertEquals("Mayor", text(all, 1, 1));
		assertEquals("Rekha Sahu", text(all, 3, 0));
		assertEquals("State Secretary", text(all, 3, 1));

		// Both prefixes must match: name A and district Bil leave only Asha Verma, and clicking
		// column 1 of her row passes her _Id, 2, as ID.
		Four one = start(Four.class, four("Name", "A", "district", "Bil"));
		assertEquals(1, rows(one).getChildCount());
		assertEquals("9000000002", text(one, 0, 3));
		cell(one, 0, 1).performClick();
		assertEquals("2", shadowOf(one).getNextStartedActivity().getStringExtra("ID"));

		Four none = start(Four.class, four("Name", "Zed"));
		assertEquals(0, rows(none).getChildCount());
	}

	@Test
	public void fourMobileDialsOnlyWhenADialerExists() {
		Four four = start(Four.class, four("Name", "Anil"));
		View mobile = cell(four, 0, 3);
		mobile.performClick();
		// With no resolvable dialer the click starts nothing; once tel:9000000001 resolves, the
		// same click starts it.
		assertEquals(null, shadowOf(four).getNextStartedActivity());
		Intent dial = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:9000000001"));
		shadowOf(context.getPackageManager()).addResolveInfoForIntent(dial, new ResolveInfo());
		mobile.performClick();
		assertEquals(dial.getData(), shadowOf(four).getNextStartedActivity().getData());
	}

	@Test
	public void fiveHidesAbsentFieldsAndCallsMessagesAndShares() {
		Five five = start(Five.class, new Intent().putExtra("ID", "2"));
		assertEquals("Asha Verma", ((TextView) five.findViewById(R.id.name)).getText().toString());
		assertEquals("Mayor", ((TextView) five.findViewById(R.id.publicdes)).getText().toString());
		// Asha Verma has no party designation, address, second mobile or phone, so those views and
		// their labels are gone while mobile1 stays visible.
		for (int gone : new int[] { R.id.partydes, R.id.partydes1, R.id.address, R.id.address1, R.id.mobile2, R.id.phone })
			assertEquals(View.GONE, five.findViewById(gone).getVisibility());
		assertEquals(View.VISIBLE, five.findViewById(R.id.mobile1).getVisibility());

		five.findViewById(R.id.mobile).performClick();
		Intent call = shadowOf(five).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:9000000002", call.getDataString());
		// Menu item 1 opens an SMS to the mobile, and item 2 shares text listing only the present
		// fields, each followed by a blank line.
		shadowOf(five).clickMenuItem(1);
		assertEquals("sms:9000000002", shadowOf(five).getNextStartedActivity().getDataString());
		shadowOf(five).clickMenuItem(2);
		assertEquals("Name: Asha Verma\n\nPublicDes: Mayor\n\nDis.: Bilaspur\n\nMobile: 9000000002\n",
				shadowOf(five).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

		// A row holding only a name hides the mobile label as well but still shows the name.
		insert("insert into English (_Id, Name) values (9, 'Nobody')");
		Five bare = start(Five.class, new Intent().putExtra("ID", "9"));
		assertEquals(View.GONE, bare.findViewById(R.id.mobile1).getVisibility());
		assertEquals(View.VISIBLE, bare.findViewById(R.id.name).getVisibility());
	}
}
