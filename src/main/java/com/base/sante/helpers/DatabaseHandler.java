/*
 * Gives read-only access to a prebuilt SQLite file of emergency sites that ships in the app
 * assets. createDataBase copies the asset to the app files directory, and checkDataBase tells
 * whether a readable copy already opens. openDataBase then stores the handle that getUrgences
 * queries, and close releases it. The helper callbacks onCreate and onUpgrade do nothing, so the
 * schema comes entirely from the shipped file.
 */
package com.base.sante.helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.base.sante.model.Urgence;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Classe permettant d'accéder à la base
 */
public class DatabaseHandler extends SQLiteOpenHelper {
	
	private static final String TABLE_NAME = "ZURGENCESHOSPISBEAN";
	private static final String DB_NAME = "UrgencesHospis.sqlite";
	/**
	 * Only openDataBase assigns this, and getUrgences uses it unguarded, so openDataBase must be
	 * called first.
	 */
	private SQLiteDatabase myDataBase;
	private final Context myContext;
	
	private final String dbPath;

	public DatabaseHandler(Context context) {
		super(context, "UrgencesHospis.sqlite", null, 1);

		this.dbPath = context.getFilesDir().getPath();
		this.myContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
	}

	/**
	 * La méthode suivante est destinée à sélectionner les urgences en fonction d'un code postal
	 * Elle retourne une ArrayList des urgences qui répondent à la requête
	 *
	 * @param code_postal
	 * @return un arrayList d'urgences
	 */
	public ArrayList<Urgence> getUrgences(String code_postal) {
		// Matches on the postal code prefix: "75" becomes the pattern "75%", which matches 75001
		// or 75012. The value is bound as a query argument rather than joined into the SQL text.
		String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE ZCODEPOSTAL LIKE ?";

		Cursor cursor = this.myDataBase.rawQuery(selectQuery, new String[]{code_postal + "%"});

		ArrayList<Urgence> Urgence_list = new ArrayList<>();
		Urgence urgence;

		if (cursor.moveToFirst()) {
			do {
				urgence = new Urgence();
				urgence.setNom(cursor.getString(cursor.getColumnIndex("ZRAISONSOCIALE")));
				urgence.setAdresse(cursor.getString(cursor.getColumnIndex("ZADRESSE")));
				urgence.setCode_postal(cursor.getString(cursor.getColumnIndex("ZCODEPOSTAL")));
				urgence.setVille(cursor.getString(cursor.getColumnIndex("ZVILLE")));
				urgence.setLongitude(cursor.getDouble(cursor.getColumnIndex("ZLONGITUDE")));
				urgence.setLatitude(cursor.getDouble(cursor.getColumnIndex("ZLATITUDE")));
				// Joins two columns: category A and form B give "A - B". Java string concatenation
				// turns a null column into the text "null".
				urgence.setDescription(cursor.getString(cursor.getColumnIndex("ZLIBELLECATEGORIE"))
						+ " - " + cursor.getString(cursor.getColumnIndex("ZFORME")));
				urgence.setTelephone(cursor.getString(cursor.getColumnIndex("ZTELEPHONE")));
				Urgence_list.add(urgence);

			} while (cursor.moveToNext());

		}
		return Urgence_list;

	}

	@Override
	public synchronized void close() {
		// The copied file is opened outside the helper, so it is closed here before the helper's
		// own handle.
		if (this.myDataBase != null) {
			this.myDataBase.close();
		}

		super.close();
	}

	public void createDataBase() {
        // Opens or creates the helper's own database of this name before the asset is copied to
        // the files-directory path. An IOException during the copy is only logged, so the caller
        // gets no sign of failure.
        this.getReadableDatabase();
		try {
			copyDataBase();
		}catch (IOException e) {
            Timber.e(e);
        }
	}

	public boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			checkDB = SQLiteDatabase.openDatabase(dbPath + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// la base n'existe pas encore
		}
		if (checkDB != null) {
			checkDB.close();
		}
		// Returns true only when the file opened read-only. The handle is closed at once, so this
		// call only checks that the file exists and opens.
		return checkDB != null;
	}

	private void copyDataBase() throws IOException {
		InputStream dbInputStream = myContext.getAssets().open(DB_NAME);
		String outFileName = dbPath + DB_NAME;
		OutputStream dbOutputStream = new FileOutputStream(outFileName);

		// Copies in 4096-byte chunks: a 10000-byte asset is written as 4096, 4096 and then 1808
		// bytes.
		byte[] buffer = new byte[4096];
		int length;
		while ((length = dbInputStream.read(buffer)) > 0) {
			dbOutputStream.write(buffer, 0, length);
		}

		dbOutputStream.flush();
		dbOutputStream.close();
		dbInputStream.close();
	}

	public void openDataBase() {
		this.myDataBase = SQLiteDatabase.openDatabase(dbPath + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
	}

}
