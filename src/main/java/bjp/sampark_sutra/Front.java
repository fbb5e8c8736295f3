/*
 * Before showing its image, this activity makes sure a local "MyDB.db" with a contact table exists
 * and asks DataBaseHelper to copy its database. It then starts a one-second timer thread and also
 * listens for a tap on the image. The thread and the tap handler share timerdisp, and a tap during
 * the sleep interrupts it so the timer's launch is skipped.
 */
package bjp.sampark_sutra;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen. It prepares the databases, then opens Second after one second or on an earlier tap.
 */
public class Front extends Activity {
	public int time = 20;
	Thread timerdisp;
	SQLiteDatabase db=null;
	DataBaseHelper myDbHelper = new DataBaseHelper(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.front);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// The contact table is created only when missing, so existing rows survive restarts; the
		// handle is closed right after.
		db = openOrCreateDatabase("MyDB.db", MODE_PRIVATE, null);
		db.execSQL("Create Table IF NOT EXISTS contact (_Id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE,Name varchar(20),partydes varchar(45),publicdes varchar(45), district varchar(20),mob varchar(13))");
		db.close();
		
		
			myDbHelper = new DataBaseHelper(this);
			try {
				// A failed copy is only printed, and startup continues.
				myDbHelper.copyDataBase();
			} 
			catch (Exception sqle) {
				
				sqle.printStackTrace();
				
			}
		findViewById(R.id.imageView1).setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Interrupting the sleeping thread makes sleep throw InterruptedException, so the
				// timer does not start Second a second time.
				timerdisp.interrupt();
				Intent iv = new Intent(Front.this,
						Second.class);
				startActivityForResult(iv, 0);
			}});
		// The timer starts Second unless a tap or closing the screen interrupts it first.
		timerdisp = new Thread() {
			@Override
			public void run() {

				try {
					// Runs on the timer thread; Second is started from here once 1000 ms pass
					// without an interrupt.
					sleep(1000);
					Intent iv = new Intent(Front.this,
							Second.class);
					startActivityForResult(iv, 0);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		};
		timerdisp.start();

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Interrupts a pending timer so Second is not started after this screen is gone.
		timerdisp.interrupt();
		if(myDbHelper!=null)
			myDbHelper.close();
	}
	
}
