/*
 * Reads table pp of p.db in two directions. getStartIndex turns a t1 key into that row's t5 value,
 * opening and closing the shared mDatabase handle around the query. The three getSearch methods
 * take a t5 key and list one column (t2, t1 or t3) from every matching row, reading through
 * getReadableDatabase instead. No schema is created, so pp must already be in the file.
 */
package com.beltevel.quran1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.util.ArrayList;

public class DatabaseHelper3 extends SQLiteOpenHelper {

    public static final String DBLOCATION = Environment.getDataDirectory() + "/data/com.beltevel.quran1/databases/";
    public static final String DBNAME = "p.db";
    private Context mContext;
    private SQLiteDatabase mDatabase;

    public DatabaseHelper3(Context context) {
        super(context, DBNAME, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns early while mDatabase is open. Otherwise it opens the file read-write without a
     * create flag, so a missing p.db throws.
     */
    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * The reference stays set after close, and the next openDatabase reopens the handle.
     */
    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    /**
     * Reads t5 of the first row whose t1 matches k1 as a LIKE pattern. With no match the cursor
     * has no current row and getString throws. Main14Activity turns the result into its start
     * offset.
     */
    public String getStartIndex(String k1){
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("select * from pp where t1 like ?", new String[]{String.valueOf(k1)});
        cursor.moveToFirst();
        String t5  =cursor.getString(cursor.getColumnIndex("t5"));
        cursor.close();
        closeDatabase();
        return t5;
    }

    /**
     * Returns an empty list when no row matches, since moveToFirst then leaves isAfterLast true.
     */
    public ArrayList getSearch(String k1) {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = this.getReadableDatabase();

        // Runs on the helper's readable database, separate from mDatabase.
        Cursor cursor = db.rawQuery("select * from pp where t5 like ?", new String[]{String.valueOf(k1)});


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String t2 = cursor.getString(cursor.getColumnIndex("t2"));

            list.add(t2);
            cursor.moveToNext();
        }
        // Only the cursor is closed; the readable database stays with the helper for later calls.
        cursor.close();
        return list;
    }

    /**
     * Uses the same t5 filter as getSearch; only the collected column differs, here t1.
     */
    public ArrayList getSearch1(String k1) {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from pp where t5 like ?", new String[]{String.valueOf(k1)});


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String t1 = cursor.getString(cursor.getColumnIndex("t1"));

            list.add(t1);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Uses the same t5 filter again, collecting t3.
     */
    public ArrayList getSearch2(String k1) {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from pp where t5 like ?", new String[]{String.valueOf(k1)});


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String t3 = cursor.getString(cursor.getColumnIndex("t3"));

            list.add(t3);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

}
