/*
 * Robolectric tests for the form, membership-drive and link screens: each builds an activity,
 * fills its text fields, clicks a view and checks the Intent the activity started next. send turns
 * a form submit into its SMS body or null, link returns the data of a VIEW intent, and
 * MenuTest.next supplies class-name checks. getNextStartedActivity consumes started intents in
 * order, so each check reads the intent of the click just before it.
 */
package bjp.sampark_sutra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
	/**
	 * Expected data of every form's SMS intent, compared as a whole Uri, so the space after the
	 * scheme must match exactly.
	 */
	static final Uri SMS = Uri.parse("sms: 09000000000");

	/** Fills the fields in order, taps send and returns the SMS body, or null when no SMS app opened. */
	static String send(Activity form, int button, int[] fields, String... values) {
		// Values pair with fields by index, so values needs at least fields.length entries.
		for (int i = 0; i < fields.length; i++)
			((TextView) form.findViewById(fields[i])).setText(values[i]);
		form.findViewById(button).performClick();
		Intent sms = shadowOf(form).getNextStartedActivity();
		// Null means the click started no activity; the tests pair this with the toast asking for
		// missing data.
		if (sms == null)
			return null;
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals(SMS, sms.getData());
		return sms.getStringExtra("sms_body");
	}

	static String link(Activity screen, int text) {
		screen.findViewById(text).performClick();
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getDataString();
	}

	@Test
	public void addDetailsSendsFiveLinesOrAsksForTheRequiredOnes() {
		int[] fields = { R.id.name, R.id.partydes, R.id.publicdes, R.id.district, R.id.mobile };
		Activity form = Robolectric.buildActivity(AddDetails.class).setup().get();
		// Trace: the empty party designation still takes its own line, giving Asha, a blank line,
		// Mayor, Bilaspur and the mobile joined by newlines; emptying district instead makes the
		// form refuse.
		assertEquals("Asha\n\nMayor\nBilaspur\n9000000002",
				send(form, R.id.btnAdd, fields, "Asha", "", "Mayor", "Bilaspur", "9000000002"));
		assertNull(send(form, R.id.btnAdd, fields, "Asha", "", "Mayor", "", "9000000002"));
		assertEquals("Please Fill All Data.Party designation Or Public", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void smsSendsMembershipLinesOrAsksForAll() {
		int[] fields = { R.id.name, R.id.address11, R.id.pin };
		Activity form = Robolectric.buildActivity(Sms.class).setup().get();
		assertEquals("S\nAsha\nWard 4\n492001", send(form, R.id.send123, fields, "Asha", "Ward 4", "492001"));
		assertNull(send(form, R.id.send123, fields, "Asha", "Ward 4", ""));
		assertEquals("कृपया, सभी विवरण भरें ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void reportsmsPicksDesignationAndSendsReportOrAsks() {
		// Field order follows the body's lines, except day and month, which share line two as "5
		// 3"; an empty aajkaryakram still adds a final newline, while an empty aajsadasya makes
		// the form refuse.
		int[] fields = { R.id.day, R.id.month, R.id.name, R.id.padnam, R.id.mandal, R.id.jila, R.id.aajsadasya, R.id.aajkaryakram };
		Reportsms form = Robolectric.buildActivity(Reportsms.class).setup().get();
		((TextView) form.findViewById(R.id.padnam)).setText("typed");
		((ViewGroup) form.findViewById(R.id.padnam).getParent()).getChildAt(1).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.c));
		assertEquals("जिला अध्यक्ष", form.paddes.getText().toString());
		assertEquals("R\n5 3\nAsha\nजिला अध्यक्ष\nNorth\nRaipur\n12\n",
				send(form, R.id.btnAdd, fields, "5", "3", "Asha", "जिला अध्यक्ष", "North", "Raipur", "12", ""));
		assertNull(send(form, R.id.btnAdd, fields, "5", "3", "Asha", "जिला अध्यक्ष", "North", "Raipur", "", "rally"));
		assertEquals("कृपया, सभी विवरण भरें ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sadasyataDialsOnlyWithADialerAndOpensBothForms() {
		Activity drive = Robolectric.buildActivity(Sadasyata.class).setup().get();
		// With no resolver for the tel intent the click starts nothing; after a ResolveInfo is
		// registered for that exact intent, the same click starts it.
		drive.findViewById(R.id.misscall).performClick();
		assertNull(shadowOf(drive).getNextStartedActivity());
		Intent dial = new Intent(Intent.ACTION_VIEW, Uri.parse("tel: 18000000000"));
		shadowOf(drive.getPackageManager()).addResolveInfoForIntent(dial, new ResolveInfo());
		assertEquals(dial.getDataString(), link(drive, R.id.misscall));
		assertEquals(Sms.class.getName(), MenuTest.next(drive, R.id.sms));
		assertEquals(Reportsms.class.getName(), MenuTest.next(drive, R.id.ReportSms));
	}

	@Test
	public void linkTextsOpenAsWebAddressesAndMoreOpensMoreLinks() {
		Activity links = Robolectric.buildActivity(Links.class).setup().get();
		for (int text : new int[] { R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6,
				R.id.textView8, R.id.textView9, R.id.textView10 })
			assertEquals("http://" + ((TextView) links.findViewById(text)).getText(), link(links, text));
		assertEquals(MoreLinks.class.getName(), MenuTest.next(links, R.id.more));
		Activity more = Robolectric.buildActivity(MoreLinks.class).setup().get();
		for (int text : new int[] { R.id.textView2, R.id.textView8, R.id.textView9, R.id.textView10, R.id.textView11 })
			assertEquals("http://" + ((TextView) more.findViewById(text)).getText(), link(more, text));
	}
}
