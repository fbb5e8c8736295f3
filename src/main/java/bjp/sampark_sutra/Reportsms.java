/*
 * Collects a daily report on a portrait form and opens an SMS app with the report prefilled as one
 * message. onCreate finds the fields and wires the send image. Its handler checks the required
 * fields and joins them line by line into the sms_body extra of an ACTION_VIEW intent.
 * onPopupButtonClick lets the user fill the post field from a popup menu.
 */
package bjp.sampark_sutra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

public class Reportsms extends Activity  {
	/**
	 * Kept on the instance because both the send handler and the popup listener use it; it is
	 * assigned in onCreate.
	 */
	EditText paddes;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reportsms);
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		final EditText day= (EditText)findViewById(R.id.day);
		final EditText month= (EditText)findViewById(R.id.month);
		final EditText name = (EditText)findViewById(R.id.name);
		final EditText mandal = (EditText)findViewById(R.id.mandal);
		final EditText jila = (EditText)findViewById(R.id.jila);
		final EditText aajsadasyabane = (EditText)findViewById(R.id.aajsadasya);
		final EditText aajkaryakram = (EditText)findViewById(R.id.aajkaryakram);
		paddes = (EditText)findViewById(R.id.padnam);
		ImageView	send = (ImageView)findViewById(R.id.btnAdd);
		send.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {	
				// Every field except aajkaryakram must have text. aajkaryakram is still appended,
				// so leaving it empty gives a blank last line.
				if (day.getText().length() != 0 && month.getText().length() != 0 && name.getText().length() != 0  && paddes.getText().length() != 0 && mandal.getText().length() != 0 &&
						jila.getText().length() != 0  && aajsadasyabane.getText().length()!= 0 )
					
				{
					Intent smsintent = new Intent(Intent.ACTION_VIEW ,Uri.parse("sms: 09000000000"));
													
				// The body is R on the first line, then day and month joined by one space, then
				// one value per line. For example, day 5 and month 6 make the second line "5 6".
				smsintent.putExtra("sms_body", "R" + "\n" +
						day.getText()+" "+month.getText()+"\n"+name.getText()+  "\n"+
						paddes.getText()+ "\n"+mandal.getText()+"\n"+jila.getText()+ "\n"+aajsadasyabane.getText() + "\n"+
						aajkaryakram.getText() );
				startActivity(smsintent);
				}
				
				else {Toast.makeText(Reportsms.this, "कृपया, सभी विवरण भरें ", Toast.LENGTH_LONG).show();}
				
				}
		});
		}		
	
	@SuppressLint("NewApi")
	public void onPopupButtonClick(View button)
    {
        PopupMenu popup = new PopupMenu(this, button);
        popup.getMenuInflater().inflate(R.menu.popuppadnam, popup.getMenu());
        
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
            	// The picked item's title replaces the post text, and returning true marks the
            	// click as handled.
            	paddes.setText(item.getTitle());
                return true;

            }
        });

        popup.show();
    }
	}
