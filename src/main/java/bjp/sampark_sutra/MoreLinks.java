/*
 * A second page of web links: five text views each open their own displayed text as an http
 * address through itcall. The method is a separate copy of Links.itcall, so any change to how URLs
 * are built has to be made in both classes.
 */
package bjp.sampark_sutra;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class MoreLinks extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.morelinks);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		


		// The text is read when tapped, so the layout text alone decides the target address.
		final TextView t2 = (TextView) findViewById(R.id.textView2);
		t2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				itcall(t2.getText().toString());
			}
		});

		final TextView t6 = (TextView) findViewById(R.id.textView8);
		t6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				itcall(t6.getText().toString());
			}
		});
		final TextView t7 = (TextView) findViewById(R.id.textView9);
		t7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				itcall(t7.getText().toString());
			}
		});
		final TextView t8 = (TextView) findViewById(R.id.textView10);
		t8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				itcall(t8.getText().toString());
			}

		});
		final TextView t9 = (TextView) findViewById(R.id.textView11);
		t9.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				itcall(t9.getText().toString());
			}

		});
	}

	void itcall(String str) {
		Intent i = new Intent();
		i.setAction(Intent.ACTION_VIEW);
		i.setData(Uri.parse("http://" + str));
		startActivity(i);
	}

}
