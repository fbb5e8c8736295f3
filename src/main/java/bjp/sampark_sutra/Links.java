package bjp.sampark_sutra;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Links extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.links);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The text is read at tap time, so editing the layout text changes where the link goes.
		final TextView t1 = (TextView) findViewById(R.id.textView2);
		t1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				itcall(t1.getText().toString());
			}
		});
		final TextView t2 = (TextView) findViewById(R.id.textView3);
		t2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				itcall(t2.getText().toString());
			}
		});
		final TextView t3 = (TextView) findViewById(R.id.textView4);
		t3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				itcall(t3.getText().toString());
			}
		});
		final TextView t4 = (TextView) findViewById(R.id.textView5);
		t4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				itcall(t4.getText().toString());
			}
		});
		final TextView t5 = (TextView) findViewById(R.id.textView6);
		t5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				itcall(t5.getText().toString());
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
		// Opens MoreLinks with request code 0.
		Button but=(Button) findViewById(R.id.more);
		but.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent it=new Intent(Links.this,MoreLinks.class);
				startActivityForResult(it, 0);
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
