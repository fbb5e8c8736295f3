package bjp.sampark_sutra;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the bundled directory database (asset directory.db) as the app's own database file. The
 * constructor only keeps the Context, because activities create this in field initialisers,
 * before they have a base context.
 */
public class DataBaseHelper {
	private static final String DB_NAME = "directory.db";
	private final Context myContext;
	private SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context) {
		this.myContext = context;
	}

	/**
	 * Copies the bundled database only when the app has none yet.
	 */
	public void createDataBase() throws IOException {
		if (!myContext.getDatabasePath(DB_NAME).exists())
			copyDataBase();
	}

	/**
	 * Copies the bundled database over the app's own file, making its folder.
	 */
	public void copyDataBase() throws IOException {
		File file = myContext.getDatabasePath(DB_NAME);
		file.getParentFile().mkdirs();
		InputStream in = myContext.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	/**
	 * Opens the app's own file read-write, since Third creates a table in it.
	 */
	public SQLiteDatabase openDataBase() {
		myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		return myDataBase;
	}

	public void close() {
		if (myDataBase != null)
			myDataBase.close();
	}

	public void close(SQLiteDatabase db) {
		if (db != null)
			db.close();
	}
}
