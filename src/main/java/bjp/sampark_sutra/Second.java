/*
 * Wires the menu layout's views to click handlers in onCreate. Four tiles start an activity
 * through tile, two open a plain dialog of a layout through page, and the settings view shows a
 * two-item list whose pick is written to the MyPrefs preferences as two booleans. tile and page
 * must run after setContentView, since both look their view up by id in that layout.
 */
package bjp.sampark_sutra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

/**
 * Main menu. Its tiles open the screens; settings picks the directory language that Third, Four
 * and Five read. bss, isa and suggestion have no action.
 */
public class Second extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		tile(R.id.searchcontact, Third.class);
		tile(R.id.senddetails, AddDetails.class);
		tile(R.id.socialmedia, Links.class);
		tile(R.id.misscall, Sadasyata.class);
		page(R.id.help, R.layout.help);
		page(R.id.contactus, R.layout.contactus);

		findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The list shows items rather than a message, and the listener gets the tapped
				// index. commit writes synchronously, so a Third started right after already reads
				// the new flags.
				new AlertDialog.Builder(Second.this).setTitle("Language / भाषा")
						.setItems(new String[] { "English", "हिन्दी" }, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Exactly one flag is true: item 0 is English, item 1 Hindi.
								getSharedPreferences("MyPrefs", MODE_PRIVATE).edit()
										.putBoolean("English", which == 0)
										.putBoolean("Hindi", which == 1).commit();
							}
						}).show();
			}
		});
	}

	/**
	 * screen is final so the listener can build a fresh Intent on each click. A view id missing
	 * from mainmenu makes setOnClickListener throw NullPointerException.
	 */
	void tile(int id, final Class<?> screen) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(Second.this, screen);
				startActivityForResult(it, 0);
			}
		});
	}

	/**
	 * A new Dialog is built on every click, so repeated taps open separate dialogs of the same
	 * layout.
	 */
	void page(int id, final int layout) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Dialog dialog = new Dialog(Second.this);
				dialog.setContentView(layout);
				dialog.show();
			}
		});
	}
}
