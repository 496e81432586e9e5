/*
 * Lists column t2 of every row in table dd of d.db whose t1 matches a key, reading through
 * getReadableDatabase. openDatabase and closeDatabase manage a separate mDatabase handle that
 * getSearch does not use. No schema is created, so dd must already exist in the file.
 */
package com.beltevel.quran1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.util.ArrayList;

public class DatabaseHelper4 extends SQLiteOpenHelper {

    public static final String DBLOCATION = Environment.getDataDirectory() + "/data/com.beltevel.quran1/databases/";
    public static final String DBNAME = "d.db";
    private Context mContext;
    private SQLiteDatabase mDatabase;

    public DatabaseHelper4(Context context) {
        super(context, DBNAME, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    public ArrayList getSearch(String k1) {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = this.getReadableDatabase();

        // k1 is the whole LIKE pattern: without % or _ it matches t1 exactly, ignoring ASCII case.
        // A null k1 becomes the text "null" through String.valueOf.
        Cursor cursor = db.rawQuery("select * from dd where t1 like ?", new String[]{String.valueOf(k1)});


        // No match leaves the cursor after the last row, so an empty list comes back.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String t2 = cursor.getString(cursor.getColumnIndex("t2"));

            list.add(t2);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }


}
