/*
 * Searches the verse table qq1 in the database file q1.db and returns each match as one formatted
 * display string. Both searches read through SQLiteOpenHelper.getReadableDatabase. openDatabase
 * and closeDatabase manage a separate read-write handle, mDatabase, that the searches never touch.
 * The helper creates no schema, so q1.db must already hold qq1 when a search runs.
 */
package com.beltevel.quran1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.util.ArrayList;

public class DatabaseHelper1 extends SQLiteOpenHelper {

    public static final String DBLOCATION = Environment.getDataDirectory() + "/data/com.beltevel.quran1/databases/";
    public static final String DBNAME = "q1.db";
    private Context mContext;
    private SQLiteDatabase mDatabase;

    public DatabaseHelper1(Context context) {
        super(context, DBNAME, null, 1);
        this.mContext = context;
    }

    /**
     * Left empty: no tables are created here, so the qq1 queries fail on a fresh empty file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns early while mDatabase is still open. Otherwise it opens the file at getDatabasePath
     * read-write without a create flag, so a missing file makes this throw.
     */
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


    /**
     * k1 is wrapped as %k1% for a substring match on t6; for example "abc" becomes "%abc%". Any %
     * or _ inside k1 also acts as a wildcard, and an empty k1 gives "%%", which matches every row
     * whose t6 is not NULL.
     */
    public ArrayList getSearch1(String k1) {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = this.getReadableDatabase();

        // Uses getReadableDatabase, not mDatabase, so openDatabase is not needed first.
        Cursor cursor = db.rawQuery("select * from qq1 where t6 like ?", new String[]{"%" + k1 + "%"});


        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String t3 = cursor.getString(cursor.getColumnIndex("t3"));
            String t4 = cursor.getString(cursor.getColumnIndex("t4"));
            String t5 = cursor.getString(cursor.getColumnIndex("t5"));



            // Each entry is a fixed Arabic label, t5, a second label, t3, a blank line, then t4.
            list.add("سورة"+"  "+t5+" "+"آية"+" "+t3+"\n"+"\n"+t4);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
    /**
     * Unlike getSearch1, k1 is the whole LIKE pattern on t1. Without wildcards it matches t1
     * exactly, ignoring ASCII case, and the results are formatted the same way.
     */
    public ArrayList getSearch2(String k1) {
        ArrayList list = new ArrayList();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("select * from qq1 where t1 like ?", new String[]{String.valueOf(k1)});


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            String t3 = cursor.getString(cursor.getColumnIndex("t3"));
            String t4 = cursor.getString(cursor.getColumnIndex("t4"));
            String t5 = cursor.getString(cursor.getColumnIndex("t5"));

            list.add("سورة"+"  "+t5+" "+"آية"+" "+t3+"\n"+"\n"+t4);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
}
