/*
 * Collects name, address and PIN on a portrait form and opens an SMS app with them prefilled as
 * one message. The send image's click handler holds all the logic and builds nothing until all
 * three fields have text.
 */
package bjp.sampark_sutra;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

public class Sms extends Activity  {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sms);
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		final EditText name = (EditText)findViewById(R.id.name);
		final EditText address = (EditText)findViewById(R.id.address11);
		final EditText pin = (EditText)findViewById(R.id.pin);
		ImageView send = (ImageView)findViewById(R.id.send123);
		send.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {	
				// If any of the three fields is empty, no intent is built and a long toast is
				// shown instead.
				if (name.getText().length() != 0 && address.getText().length() != 0 && pin.getText().length() != 0 )
				{
				Intent smsintent = new Intent(Intent.ACTION_VIEW ,Uri.parse("sms: 09000000000"));
												
				// The body is S on the first line, then name, address and PIN one per line. For
				// example, Ram, Main Road and 123456 give four lines in total.
				smsintent.putExtra("sms_body", "S" + "\n" +
						name.getText()+  "\n"+
						address.getText()+ "\n"+pin.getText());
				startActivity(smsintent);
				}
				else { Toast.makeText(Sms.this, "कृपया, सभी विवरण भरें ", Toast.LENGTH_LONG).show();}
				
				}
		});
		}		
	
	
}
