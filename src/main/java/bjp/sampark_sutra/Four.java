/*
 * Runs a prefix search over the English or Hindi contact table and shows the matches as table
 * rows, one per record, that open the Five detail screen when tapped. onCreate turns every extra
 * of the starting intent into a "key like ?" clause bound to "value%", sorts by Name, and hands
 * the cursor and its row count to ShowRowsAsyncTask. That task's background loop only sets the
 * pace, publishing one step every 100 ms. Each progress update runs on the UI thread, builds a row
 * from the cursor's current position and then advances the cursor, so rows appear one by one and
 * the cursor is closed once the loop ends.
 */
package bjp.sampark_sutra;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class Four extends Activity {
	/**
	 * Opened in onCreate and passed to the helper's close in onDestroy.
	 */
	SQLiteDatabase db;
	String table_name="English";
	/**
	 * table1 and params are set in onPreExecute and then shared by every row built in
	 * onProgressUpdate.
	 */
	TableLayout table1;
	TableRow.LayoutParams params;
	DataBaseHelper myDbHelper = new DataBaseHelper(this);
	Cursor cur;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (myDbHelper != null) {
			myDbHelper.close(db);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tableviewsearch);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		SharedPreferences sp = getSharedPreferences("MyPrefs", MODE_PRIVATE);
		if(sp.getBoolean("English", false)){
			table_name = "English";
		}
		else if( sp.getBoolean("Hindi", false)){
			table_name  = "Hindi";
		}
		try {
			{
				// Only openDataBase is called here; no createDataBase call is made before it.
				myDbHelper = new DataBaseHelper(this);
				try {
					db = myDbHelper.openDataBase();
				} catch (Exception sqle) {
					sqle.printStackTrace();

				}
				Bundle b = getIntent().getExtras();
				String arg=null;
				// search values are bound as query arguments
				List<String> values = new ArrayList<String>();
				// Every extra key becomes a column name in the WHERE clause, so extras must be
				// named after table columns and hold strings. For example, Name="Ra" and
				// district="Pu" give "Name like ? and district like ?" bound to "Ra%" and "Pu%",
				// in the bundle's key order.
				Set<String> keys = b.keySet();
				Iterator<String> it = keys.iterator();
				while(it.hasNext()) {
				    String key = it.next(); 
				    String val=b.getString(key);
				    // The first clause starts the condition, and each later one is appended after
				    // " and ".
				    if(arg==null){
				    	if(!(val.equals(null))){
				    		arg=key+" like ?";
				    		values.add(val+"%");
				    	}
				    }
				    else{
				    	 if(!(val.equals(null))){
				    	    arg = arg + " and " + key +" like ?" ;
				    	    values.add(val+"%");
				    	 }
				    }
				}
				String que="SELECT * FROM "+table_name+" where "+arg+" ORDER BY Name ASC";
				Log.v("query", que);
				 // Each placeholder and its value are added in the same step, so the argument
				 // array matches the "?" count one for one.
				 cur = db.rawQuery(que, values.toArray(new String[values.size()]));
				cur.moveToFirst();
				// This count sets how many progress steps, and so how many rows, the task
				// produces.
				int cnt = cur.getCount(); 
				new ShowRowsAsyncTask(cur, cnt).execute();
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	 /**
	  * Builds the result table gradually, with the cursor owned by this task from here on and read
	  * only on the UI thread.
	  */
	 private class ShowRowsAsyncTask extends AsyncTask<Void, Integer, Void> {
         Cursor cur;
         int cnt;
         /**
          * progress_status counts published steps from 0 up to cnt, and incr counts rows built,
          * which sets the stripe colour.
          */
         int progress_status;
         int incr = 0;
         public ShowRowsAsyncTask(Cursor cur, int rowcnt) {
                 this.cur = cur;
                 this.cnt = rowcnt;
         }
         @Override
        protected void onPreExecute() {
                 super.onPreExecute();
                 table1 = (TableLayout) findViewById(R.id.tblay);
                 params = new TableRow.LayoutParams();
                 // One LayoutParams object serves every cell of every row: 200 px high, 50 px
                 // wide, equal weight, 5 px left margin.
                 params.height = 200;
                 params.width = 50;
                 params.weight = 1.0f;
                 params.leftMargin = 5;
                 Toast.makeText(Four.this, "Loading Data", Toast.LENGTH_SHORT).show();
         }

         @Override
         protected Void doInBackground(Void... params) {
                // The background thread never touches the cursor. It publishes cnt steps with a
                // 100 ms pause each, so 30 matches take about 3 seconds to appear.
                while (progress_status < cnt) {
                         progress_status++;
                         // publishing the progress....
                         publishProgress(progress_status);
                         SystemClock.sleep(100);
                 }
                 return null;
         }

         @Override
         protected void onProgressUpdate(Integer... values) {
                 super.onProgressUpdate(values);
                 // Each update reads the cursor's current row and moves to the next at the end, so
                 // rows come out in query order, one per step.
                 TableRow tr1 = new TableRow(Four.this);
                 tr1.setBackgroundResource(R.drawable.boardercustom);
                 // Rows alternate colours: incr 0 gives "#FBECE5", 1 gives white, and so on. The
                 // colour set here replaces the border drawable set just before.
                 if (incr++ % 2 == 1){
                       tr1.setBackgroundColor(Color.WHITE);
                         }
                 else{
                tr1.setBackgroundColor(Color.parseColor("#FBECE5"));
                 }
                 // Column 0 is the record id handed to Five as the "ID" extra.
                 final String idd = cur.getString(0);
                 String name, partydes, district, mobile;
                 if (cur.getString(1) != null) {
                         name = cur.getString(1);
                 } else {
                         name = "";
                 }
                 // The second cell shows the party designation, falling back to the public
                 // designation, then to an empty string.
                 if (cur.getString(2) != null) {
                         partydes = cur.getString(2);
                 } else if (cur.getString(3) != null) {
                         partydes = cur.getString(3);
                 }
                 
                 else {
                         partydes = "";
                 }
                 if (cur.getString(4) != null) {
                         district = cur.getString(4);
                 } else {
                         district = "";
                 }
                 if (cur.getString(5) != null) {
                         mobile = cur.getString(5);
                 } else {
                         mobile = "";
                 }
                 TextView ttv2 = new TextView(Four.this);
                 ttv2.setText(name);
                 ttv2.setGravity(Gravity.LEFT);
                 ttv2.setHeight(50);
                 ttv2.setTextColor(getResources().getColor(
                                 android.R.color.black));
                 ttv2.setTextSize(12);
                 // The name, designation and district cells all open Five for this row's id.
                 ttv2.setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {
                                 Intent i = new Intent(Four.this, Five.class);
                                 i.putExtra("ID", idd);
                                 startActivity(i);
                         }
                 });

                 TextView ttv3 = new TextView(Four.this);
                 ttv3.setText(partydes);
                 ttv3.setGravity(Gravity.LEFT);
                 ttv3.setHeight(50);
                 ttv3.setTextColor(getResources().getColor(
                                 android.R.color.holo_orange_dark));
                 ttv3.setTextSize(12);
                 ttv3.setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {
                                 Intent i = new Intent(Four.this, Five.class);
                                 i.putExtra("ID", idd);
                                 startActivity(i);
                         }
                 });
                 TextView ttv4 = new TextView(Four.this);
                 ttv4.setText(district);
                 ttv4.setGravity(Gravity.LEFT);
                 ttv4.setHeight(50);
                 ttv4.setTextColor(getResources().getColor(
                                 android.R.color.black));
                 ttv4.setTextSize(12);
                 ttv4.setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {
                                 Intent i = new Intent(Four.this, Five.class);
                                 i.putExtra("ID", idd);
                                 startActivity(i);
                         }
                 });
                 TextView ttv5 = new TextView(Four.this);
                 ttv5.setText(mobile);
                 ttv5.setHeight(50);
                 ttv5.setTextSize(12);
                 ttv5.setTextColor(getResources().getColor(
                                 android.R.color.holo_blue_dark));
                 ttv5.setGravity(Gravity.LEFT);
                 // Copied into a final local so the click listener can capture it.
                 final String mob = mobile;
                 ttv5.setOnClickListener(new View.OnClickListener() {
                         public void onClick(View v) {

                                 // The mobile cell opens the dialer with a tel: URI through
                                 // ACTION_VIEW rather than calling. It starts only if
                                 // queryIntentActivities finds an app that can handle it;
                                 // otherwise the tap does nothing.
                                 boolean isIntentSafe = false;
                                 Uri number = Uri.parse("tel:" + mob);
                                 Intent dialIntent = new Intent(Intent.ACTION_VIEW,
                                                 number);
                                 PackageManager packageManager = getPackageManager();
                                 List<ResolveInfo> activities = packageManager
                                                 .queryIntentActivities(dialIntent, 0);
                                 if (activities.size() > 0) {
                                         isIntentSafe = true;
                                 }
                                 if (isIntentSafe) {
                                         startActivity(dialIntent);
                                 }
                         }
                 });

                 // Cells go in the order name, designation, district, mobile, all sharing the same
                 // params.
                 tr1.addView(ttv2, params);
                 tr1.addView(ttv3, params);
                 tr1.addView(ttv4, params);
                 tr1.addView(ttv5, params);
                 
                 table1.addView(tr1);
                 cur.moveToNext();
         }
          @Override
         protected void onPostExecute(Void result) {
                 super.onPostExecute(result);
                 // Closing here comes after the loop has published its cnt steps.
                 cur.close();
                 Toast.makeText(Four.this, "All Item Loaded", Toast.LENGTH_LONG).show();
          }
 }
}
