/*
 * Fetches single columns of one row of table uu in u.db, keyed by that row's t1 value. Each getter
 * calls openDatabase, queries through the shared mDatabase handle and reads one column. It then
 * closes both the cursor and the handle, so every call stands alone and callers need no prior
 * open. No schema is created, so u.db must already contain uu. Callers that want several columns
 * for one key call several getters in turn with the same key.
 */
package com.beltevel.quran1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

public class DatabaseHelper2 extends SQLiteOpenHelper {

    public static final String DBLOCATION = Environment.getDataDirectory() + "/data/com.beltevel.quran1/databases/";
    public static final String DBNAME = "u.db";
    private Context mContext;
    private SQLiteDatabase mDatabase;

    public DatabaseHelper2(Context context) {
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
     * Every getter reuses this method. It returns early when mDatabase is still open, and
     * otherwise opens the file read-write with no create flag, so a missing u.db makes it throw.
     */
    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * mDatabase keeps its reference after close. The next openDatabase sees isOpen false and opens
     * a new handle.
     */
    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

 /**
  * Each getter opens the handle, reads one column of the first row whose t1 matches k1, then
  * closes again: getVerseNumber reads t2, getVerseText t3, getSurahName t4, getIrab t5, getPage t6
  * and getTafsir t7. A key with no row leaves the cursor with no current row, and getString then
  * throws.
  */
 public String getVerseNumber(String k1){
     openDatabase();
    // k1 is the whole LIKE pattern, so without % or _ it matches t1 exactly, ignoring ASCII case.
    // A null k1 becomes the text "null" through String.valueOf.
    Cursor cursor = mDatabase.rawQuery("select * from uu where t1 like ?", new String[]{String.valueOf(k1)});
     // When several rows match, only the first one returned is read. With no ORDER BY, that row is
     // whichever one SQLite yields first.
     cursor.moveToFirst();
String t2  =cursor.getString(cursor.getColumnIndex("t2"));
     // The cursor is closed before the handle. The String already read stays valid after both are
     // closed.
     cursor.close();
     closeDatabase();
     return t2;
    }

    public String getVerseText(String k1){
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("select * from uu where t1 like ?", new String[]{String.valueOf(k1)});
        cursor.moveToFirst();
        String t3  =cursor.getString(cursor.getColumnIndex("t3"));
        cursor.close();
        closeDatabase();
        return t3;
    }

    public String getSurahName(String k1){
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("select * from uu where t1 like ?", new String[]{String.valueOf(k1)});
        cursor.moveToFirst();
        String t4  =cursor.getString(cursor.getColumnIndex("t4"));
        cursor.close();
        closeDatabase();
        return t4;
    }

    public String getIrab(String k1){
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("select * from uu where t1 like ?", new String[]{String.valueOf(k1)});
        cursor.moveToFirst();
        String t5  =cursor.getString(cursor.getColumnIndex("t5"));
        cursor.close();
        closeDatabase();
        return t5;
    }

    /**
     * Main12Activity uses this t6 value as a file name under the asset folder h1.
     */
    public String getPage(String k1){
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("select * from uu where t1 like ?", new String[]{String.valueOf(k1)});
        cursor.moveToFirst();
        String t6  =cursor.getString(cursor.getColumnIndex("t6"));
        cursor.close();
        closeDatabase();
        return t6;
    }

    public String getTafsir(String k1){
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("select * from uu where t1 like ?", new String[]{String.valueOf(k1)});
        cursor.moveToFirst();
        String t7  =cursor.getString(cursor.getColumnIndex("t7"));
        cursor.close();
        closeDatabase();
        return t7;
    }

}
