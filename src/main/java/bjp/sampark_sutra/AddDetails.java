/*
 * Collects a person's details from five text fields and, when the add image is tapped, opens an
 * SMS composer addressed to a fixed number. The message body holds the fields one per line. Only
 * name, district and mobile are checked for content, so the two designation fields may be left
 * empty.
 */
package bjp.sampark_sutra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class AddDetails extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adddetails);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		final EditText name = (EditText) findViewById(R.id.name);
		final EditText partydes = (EditText) findViewById(R.id.partydes);
		final EditText publicdes = (EditText) findViewById(R.id.publicdes);
		final EditText district = (EditText) findViewById(R.id.district);
		final EditText mob = (EditText) findViewById(R.id.mobile);
		final TextView view = (TextView) findViewById(R.id.warning);
		final ImageView btn = (ImageView) findViewById(R.id.btnAdd);
		btn.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("ShowToast")
			@Override
			public void onClick(View v) {
				// Each required field needs at least one character, so a field holding only spaces
				// still passes.
				if (!(name.getText().length() == 0)
						&& !(district.getText().length() == 0)
						&& !(mob.getText().length() == 0)) {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri
							.parse("sms: 09000000000"));
				// Body order is name, party designation, public designation, district, mobile,
				// joined by newlines; with both designations empty the body has two blank lines
				// between the name and the district.
				i.putExtra("sms_body", name.getText() + "\n"
							+ partydes.getText() + "\n" + publicdes.getText()
							+ "\n" + district.getText() + "\n" + mob.getText());
					startActivity(i);
				} else {
					// Shown when any of name, district or mobile is empty, and no message is
					// opened.
					Toast.makeText(AddDetails.this,
							"Please Fill All Data.Party designation Or Public",
							Toast.LENGTH_LONG).show();
				}

			}
		});
	}
}
