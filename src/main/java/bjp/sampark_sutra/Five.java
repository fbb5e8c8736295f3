/*
 * Shows one contact record, chosen by the "ID" extra, from the English or Hindi table of the
 * bundled database, hiding the label and value views of absent columns. onCreate picks the table
 * from the "MyPrefs" flags, opens the database through DataBaseHelper, reads the row into the
 * string fields and wires tap-to-call on the three number views. The options menu reuses the same
 * fields to call, text or share the record. onDestroy hands the database back to the helper to
 * close.
 */
package bjp.sampark_sutra;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Five extends Activity {
	/**
	 * Database handle opened in onCreate and passed to the helper's close in onDestroy.
	 */
	SQLiteDatabase sqlt;
	String table_name="English";
	/**
	 * Column values of the shown row; onCreate fills them, and the number click listeners and the
	 * options menu read them later.
	 */
	String mo = null, name = null, partydes = null, publicdes = null,
			address = null, mob2 = null, phone = null, district = null;
	DataBaseHelper myDbHelper=new DataBaseHelper(this);
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (myDbHelper != null) {
			myDbHelper.close(sqlt);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailsearch);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		SharedPreferences sp = getSharedPreferences("MyPrefs", MODE_PRIVATE);
		// If both flags are set, English wins. If neither is set, table_name stays English.
		if(sp.getBoolean("English", false)){
			table_name = "English";
		}
		else if( sp.getBoolean("Hindi", false)){
			table_name  = "Hindi";
		}
		try {
			final TextView tvname = (TextView) findViewById(R.id.name);
			final TextView tvpartydes = (TextView) findViewById(R.id.partydes);
			final TextView tvpublicdes = (TextView) findViewById(R.id.publicdes);
			final TextView tvdistrict = (TextView) findViewById(R.id.district);
			final TextView tvadd = (TextView) findViewById(R.id.address);
			final TextView tvmob = (TextView) findViewById(R.id.mobile);
			final TextView tvmob2 = (TextView) findViewById(R.id.mobile2);
			final TextView tvphone = (TextView) findViewById(R.id.phone);
			final TextView tvname1 = (TextView) findViewById(R.id.name1);
			final TextView tvpartydes1 = (TextView) findViewById(R.id.partydes1);
			final TextView tvpublicdes1 = (TextView) findViewById(R.id.publicdes1);
			final TextView tvdistrict1 = (TextView) findViewById(R.id.district1);
			final TextView tvadd1 = (TextView) findViewById(R.id.address1);
			final TextView tvmob1 = (TextView) findViewById(R.id.mobile1);
			
			// createDataBase runs before openDataBase so the file is in place when opened; a
			// failure here is only printed and onCreate carries on.
			myDbHelper = new DataBaseHelper(this);
			try {
				myDbHelper.createDataBase();
				sqlt = myDbHelper.openDataBase();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			Bundle b  = getIntent().getExtras();
			// ID is parsed as an integer before being put into the SQL, so an ID of "42" gives
			// select * from English where _Id=42, and a non-numeric ID throws into the outer
			// catch.
			String ID = b.getString("ID");
			String sql="select * from "+table_name+" where _Id="+Integer.parseInt(ID);
			Cursor cur = sqlt.rawQuery(sql, null);
			cur.moveToFirst();
			// Column indexes: 1 name, 2 party designation, 3 public designation, 4 district, 5
			// mobile, 6 address, 7 second mobile, 8 phone. If several rows matched, each later row
			// would overwrite the fields and views.
			do{
				name=cur.getString(1);
				partydes=cur.getString(2);
				publicdes = cur.getString(3);
				district=cur.getString(4);
				mo=cur.getString(5);
				address = cur.getString(6);
				mob2 = cur.getString(7);
				phone = cur.getString(8);
				
				// A null column hides both the value view and its label view (the id ending in 1).
				if(name != null)
					tvname.setText(name);
				else{
					tvname.setVisibility(View.GONE);
					tvname1.setVisibility(View.GONE);
				}
				if(partydes != null){
					tvpartydes.setText(partydes);
				}
				else{
					tvpartydes.setVisibility(View.GONE);
					tvpartydes1.setVisibility(View.GONE);
				}
				if(publicdes != null){
					tvpublicdes.setText(publicdes);
				}
				else{
					tvpublicdes.setVisibility(View.GONE);
					tvpublicdes1.setVisibility(View.GONE);
				}
				if(district != null)
					tvdistrict.setText(district);
				else{
					tvdistrict.setVisibility(View.GONE);
					tvdistrict1.setVisibility(View.GONE);
				}
				// Mobile, second mobile and phone share one label, so a single null number hides
				// only its own value view.
				if(mo != null)
					tvmob.setText(mo);
				else
					tvmob.setVisibility(View.GONE);
				
				if(address != null)
					tvadd.setText(address);
				else{
					tvadd.setVisibility(View.GONE);
					tvadd1.setVisibility(View.GONE);
				}
				if(mob2 != null)
					tvmob2.setText(mob2);
				else
					tvmob2.setVisibility(View.GONE);
				if(phone != null)
					tvphone.setText(phone);
				else
					tvphone.setVisibility(View.GONE);
				// The shared number label is hidden only when mobile, second mobile and phone are
				// all absent.
				if(mo == null && mob2 == null && phone == null){
					tvmob1.setVisibility(View.GONE);
				}
				
			}while(cur.moveToNext());
			cur.close();
			ImageView menu = (ImageView) findViewById(R.id.menuitem);
			menu.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					openOptionsMenu();
				}
			});
			// Each number view calls its own field with ACTION_CALL, which places the call
			// directly instead of opening the dialer.
			tvmob.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					Intent i = new Intent();
					i.setAction(Intent.ACTION_CALL);
					i.setData(Uri.parse("tel:" + mo));
					startActivity(i);
				}
			});
			tvmob2.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					Intent i = new Intent();
					i.setAction(Intent.ACTION_CALL);
					i.setData(Uri.parse("tel:" + mob2));
					startActivity(i);
				}
			});
			tvphone.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					Intent i = new Intent();
					i.setAction(Intent.ACTION_CALL);
					i.setData(Uri.parse("tel:" + phone));
					startActivity(i);
				}
			});
			
			
	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 0, 1 and 2 are the cases matched in onOptionsItemSelected, so ids here and
		// there must change together.
		menu.add(Menu.NONE, 0, 0, "TO CALL").setIcon(R.drawable.call);
		menu.add(Menu.NONE, 1, 1, "TO MESSAGE").setIcon(
				R.drawable.message);
		menu.add(Menu.NONE, 2, 2, "TO SHARE").setIcon(R.drawable.share);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Calling and messaging from the menu both use only the first mobile number, mo.
		case 0: {
			Intent i = new Intent();
			i.setAction(Intent.ACTION_CALL);
			i.setData(Uri.parse("tel:" + mo));
			startActivity(i);
		}
			break;
		case 1: {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri
					.parse("sms:" + mo));
			startActivity(i);
		}
			break;
		// Share text lists each non-null field with a label and a blank line after it, with the
		// extra numbers tab-indented under the mobile. For example, name "A", district "B" and
		// mobile "1" alone give "Name: A\n\nDis.: B\n\nMobile: 1\n".
		case 2: {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			String str = "";
			if (name != null)
				str = str + "Name: " + name + "\n\n";
			if (partydes != null)
				str = str + "PartyDes: " + partydes + "\n\n";
			if (publicdes!= null)
				str = str + "PublicDes: " + publicdes + "\n\n";
			if (district != null)
				str = str + "Dis.: " + district + "\n\n";
			if (address != null)
				str = str + "Address: " + address + "\n\n";
			if (mo != null)
				str = str + "Mobile: " + mo + "\n";
			if (mob2 != null)
				str = str + "\t\t" + mob2 + "\n";
			if (phone != null)
				str = str + "\t\t" + phone;
			sendIntent.putExtra(Intent.EXTRA_TEXT, str);
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
		}
			break;

		default:
			// Reached for any item id other than 0, 1 or 2.
			Toast.makeText(getApplicationContext(), "wrong", 100).show();
		}
		return super.onOptionsItemSelected(item);
	}
}
