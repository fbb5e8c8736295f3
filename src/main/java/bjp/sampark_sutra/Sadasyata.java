/*
 * A portrait screen with three buttons: one dials a fixed number through a tel URI, and the other
 * two open the Sms and Reportsms forms. Each button gets its own anonymous click listener in
 * onCreate.
 */
package bjp.sampark_sutra;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import java.util.List;

public class Sadasyata extends Activity  {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sadasyatamahaabhiyan);
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Button miss = (Button)findViewById(R.id.misscall);
		miss.setOnClickListener(new OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				Intent dialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel: 18000000000"));
				PackageManager packageManager = getPackageManager();
				// Asking the package manager first means that, on a device with no app for the tel
				// URI, the tap does nothing instead of startActivity throwing
				// ActivityNotFoundException.
				List<ResolveInfo> activities = packageManager.queryIntentActivities(dialIntent, 0);
				boolean isIntentSafe = activities.size() > 0;

				if (isIntentSafe)
				{	

				startActivity(dialIntent );
				}
			}
		});
		Button sms=(Button)findViewById(R.id.sms);
		sms.setOnClickListener(new OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				// Both form buttons start their screens with request code 0.
				Intent it = new Intent(Sadasyata.this, Sms.class);
				startActivityForResult(it, 0);
				
			}
		});
		Button reportsms=(Button)findViewById(R.id.ReportSms);
		reportsms.setOnClickListener(new OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				Intent it = new Intent(Sadasyata.this, Reportsms.class);
				startActivityForResult(it, 0);
				
			}
		});
	

	}

	}
