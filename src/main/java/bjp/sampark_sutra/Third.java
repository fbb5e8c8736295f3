/*
 * A search form for a contact directory held in SQLite. onCreate picks the English or Hindi table
 * from shared preferences and makes sure that table exists. It then fills each of the five
 * autocomplete fields with the distinct, trimmed, non-empty values of its column, so typing
 * suggests stored entries. The search button passes whichever fields have text to Four as extras
 * keyed by column name. The helper is closed in onDestroy, and any failure while opening or
 * querying leaves the form without suggestions or a working search.
 */
package bjp.sampark_sutra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

@SuppressLint("ShowToast")
public class Third extends Activity {

    SQLiteDatabase db;
    /**
     * onCreate assigns a new helper to this field, and onDestroy closes whichever helper the field
     * holds at that point.
     */
    DataBaseHelper myDbHelper = new DataBaseHelper(this);
    /**
     * Stays English unless the Hindi flag is set and the English flag is not.
     */
    String table_name = "English";


        protected void onDestroy(){
            super.onDestroy();
            if(myDbHelper!=null){
                myDbHelper.close();
            }
        }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchcontact);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        String PREFS_NAME = "MyPrefs";
        // The private preferences file MyPrefs; both boolean flags read below default to false
        // when missing.
        SharedPreferences sp = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // English wins when both flags are set. If neither is set, table_name stays English.
        if (sp.getBoolean("English", false)){
            table_name = "English";}
        else if (sp.getBoolean("Hindi", false)){
            table_name = "Hindi";}

        myDbHelper = new DataBaseHelper(Third.this);

        try
        {
            db = myDbHelper.openDataBase();

            // Creating the table if it is missing means the five SELECTs below return no rows on a
            // fresh database instead of failing, leaving every suggestion list empty. The table
            // name is concatenated into the SQL, but it can only be English or Hindi, as set
            // above.
            db.execSQL("Create Table IF NOT EXISTS "+ table_name +" (_Id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE,Name varchar(20),"
                    +"partydes varchar(45),publicdes varchar(45), district varchar(20),mob varchar(13))");


            final AutoCompleteTextView name = (AutoCompleteTextView) findViewById(R.id.name);
            final AutoCompleteTextView partydes = (AutoCompleteTextView) findViewById(R.id.partydes);
            final AutoCompleteTextView publicdes = (AutoCompleteTextView) findViewById(R.id.publicdes);
            final AutoCompleteTextView district = (AutoCompleteTextView) findViewById(R.id.district);
            final AutoCompleteTextView mob = (AutoCompleteTextView) findViewById(R.id.mobile);



            // Each of the five fields is cleared whenever it is tapped, even when it already holds
            // a chosen suggestion.
            name.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    name.setText(null);

                }
            });


            partydes.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    partydes.setText(null);

                }
            });


            publicdes.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    publicdes.setText(null);

                }
            });


            district.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    district.setText(null);

                }
            });

            mob.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    mob.setText(null);

                }
            });


            String que;
            ArrayList<String> arr_name = new ArrayList<String>();
            ArrayList<String> arr_partydes = new ArrayList<String>();
            ArrayList<String> arr_publicdes = new ArrayList<String>();
            ArrayList<String> arr_district = new ArrayList<String>();
            ArrayList<String> arr_mob = new ArrayList<String>();


            // DISTINCT applies to the trimmed value, so " Ram" and "Ram" yield a single suggestion
            // "Ram". The <>'' test drops empty names, and it drops NULL names too, because
            // comparing NULL gives NULL.
            que = "SELECT distinct(trim(Name)) from "+ table_name +" where Name<>''  ORDER BY Name ASC  ";
            Cursor cur = db.rawQuery(que, null);

            // moveToFirst returns false on an empty result, which skips the do-while so the list
            // stays empty instead of reading a missing row.
            if (cur.moveToFirst()) {
            do {
                arr_name.add(cur.getString(0));

            } while (cur.moveToNext());
            }
            // Each cursor is closed before the variable is reused for the next query.
            cur.close();


            // The same distinct, trimmed, non-empty pattern is used here for partydes, and the
            // next three queries repeat it for publicdes, district and mob.
            que = "SELECT distinct(trim(partydes)) from "+ table_name +" where partydes<>''  ORDER BY partydes ASC ";
            cur = db.rawQuery(que, null);

            if (cur.moveToFirst()) {
            do {
                arr_partydes.add(cur.getString(0));

            } while (cur.moveToNext());
            }
            cur.close();


            que = "SELECT distinct(trim(publicdes)) from "+ table_name +" where  publicdes<>''  ORDER BY publicdes ASC ";
            cur = db.rawQuery(que, null);

            if (cur.moveToFirst()) {
            do {
                arr_publicdes.add(cur.getString(0));

            } while (cur.moveToNext());
            }
            cur.close();

            que =  "SELECT distinct(trim(district)) from "+ table_name +" where district<>''  ORDER BY district ASC ";
            cur = db.rawQuery(que, null);

            if (cur.moveToFirst()) {
            do {
                arr_district.add(cur.getString(0));

            } while (cur.moveToNext());
            }
            cur.close();

            que =  "SELECT distinct(trim(mob)) from "+ table_name +" where mob<>''  ORDER BY mob ASC ";
            cur = db.rawQuery(que, null);

            if (cur.moveToFirst()) {
            do {
                arr_mob.add(cur.getString(0));

            } while (cur.moveToNext());
            }
            cur.close();


            // Each list goes into its own AdaptorColor with the platform's simple_spinner_item row
            // layout and is attached to the matching field as that field's suggestion source.
            AdaptorColor ad1 = new AdaptorColor(this, android.R.layout.simple_spinner_item,arr_name );
            name.setAdapter(ad1);

            AdaptorColor ad11 = new AdaptorColor(this, android.R.layout.simple_spinner_item, arr_partydes);
            partydes.setAdapter(ad11);

            AdaptorColor ad12 = new AdaptorColor(this, android.R.layout.simple_spinner_item, arr_publicdes);
            publicdes.setAdapter(ad12);

            AdaptorColor ad13 = new AdaptorColor(this, android.R.layout.simple_spinner_item, arr_district);
            district.setAdapter(ad13);

            AdaptorColor ad14 = new AdaptorColor(this, android.R.layout.simple_spinner_item, arr_mob);
            mob.setAdapter(ad14);

            ImageView btn = (ImageView)findViewById(R.id.btnSearch);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent it = new Intent(Third.this, Four.class);
                    // Only fields with text become extras, and each key equals its column name, so
                    // an empty field adds no key. With every field empty, Four is started with no
                    // extras at all.
                    if(name.getText().length() != 0)
                    {
                        it.putExtra("Name", name.getText().toString());
                    }
                    if(partydes.getText().length() != 0)
                    {
                        it.putExtra("partydes", partydes.getText().toString());
                    }
                    if(publicdes.getText().length() != 0)
                    {
                        it.putExtra("publicdes", publicdes.getText().toString());
                    }
                    if(district.getText().length() != 0)
                    {
                        it.putExtra("district", district.getText().toString());
                    }
                    if(mob.getText().length() != 0)
                    {
                        it.putExtra("mob", mob.getText().toString());
                    }



                    startActivityForResult(it, 0);

                }
            });



        }  catch(Exception sqle)
        {
            // If opening the database or any query throws, the error is printed and shown. The
            // form then has no suggestions, and since the search listener is set last, the button
            // does nothing.
            sqle.printStackTrace();
            Toast.makeText(Third.this, "Directory unavailable", Toast.LENGTH_LONG).show();

        }
    }
}
