/*
 * Shows a splash layout for two seconds and then opens Main2Activity, while the main thread
 * installs four SQLite databases bundled as assets. For q1.db, u.db, p.db and d.db, in that order,
 * it checks the app's database path; if the file is missing it asks the matching helper for a
 * readable database and then overwrites that file with the asset copy. A failed copy shows an
 * error toast and deletes the database file; for the first three it also returns, so the later
 * databases are not checked until the next launch.
 */
package com.beltevel.quran1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends AppCompatActivity {

    /**
     * The helpers are built before onCreate; each copy writes into the path that its helper opens,
     * getDatabasePath.
     */
    DatabaseHelper1 db1= new DatabaseHelper1(this);
    DatabaseHelper2 db2= new DatabaseHelper2(this);
    DatabaseHelper3 db3= new DatabaseHelper3(this);
    DatabaseHelper4 db4= new DatabaseHelper4(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The delay runs on its own thread so onCreate can go straight on to the copies; finish()
        // after startActivity removes the splash from the back stack.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {

                    // sleep is Thread.sleep inherited by this Thread subclass; an interrupt skips
                    // the navigation and leaves this activity open.
                    sleep(2 * 1000);
                    Intent i = new Intent(getApplicationContext(), Main2Activity.class);
                    startActivity(i);
                    finish();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();

            // Only the existence of these files decides whether a copy happens; an existing file,
            // even one left incomplete, is not touched.
            File database1 = getApplicationContext().getDatabasePath("q1.db");
                 File database2 = getApplicationContext().getDatabasePath("u.db");
              File database3 = getApplicationContext().getDatabasePath("p.db");
        File database4 = getApplicationContext().getDatabasePath("d.db");

        if (false==database1.exists()) {
            // Opening through the helper creates the file before copyDatabase1 writes the asset
            // bytes over it.
            db1.getReadableDatabase();
            if (copyDatabase1(this)) {
               String msg = "    " + "تم نسخ البيانات بنجاح" + "   ";
               Toast t = Toast.makeText(this, msg, Toast.LENGTH_LONG);
                t.setGravity(Gravity.NO_GRAVITY, 0, 0);
            } else {
                Toast.makeText(this, "خطأ لم يتم نسخ قاعدة البيانات", Toast.LENGTH_SHORT).show();
                // The helper has already made an empty file; deleting it lets the next launch copy
                // again.
                deleteDatabase("q1.db");
                return;
            }
        } if(false==database2.exists()) {
            db2.getReadableDatabase();
            if (copyDatabase2(this)) {
                String msg = "    " + "تم نسخ البيانات بنجاح" + "   ";
                Toast t = Toast.makeText(this, msg, Toast.LENGTH_LONG);
                t.setGravity(Gravity.NO_GRAVITY, 0, 0);
                }

                    else {
                Toast.makeText(this, "خطأ لم يتم نسخ قاعدة البيانات", Toast.LENGTH_SHORT).show();
                deleteDatabase("u.db");
                return;
            }
            }

        if(false==database3.exists()) {
            db3.getReadableDatabase();
            if (copyDatabase3(this)) {
                String msg = "    " + "تم نسخ البيانات بنجاح" + "   ";
                Toast t = Toast.makeText(this, msg, Toast.LENGTH_LONG);
                t.setGravity(Gravity.NO_GRAVITY, 0, 0);
                        } else {
                      Toast.makeText(this, "خطأ لم يتم نسخ قاعدة البيانات", Toast.LENGTH_SHORT).show();
                deleteDatabase("p.db");
                    return;
                }
            }
        // Last in the chain, so on failure there is nothing left to skip and no return follows.
        if(false==database4.exists()) {
            db4.getReadableDatabase();
            if (copyDatabase4(this)) {
                String msg = "    " + "تم نسخ البيانات بنجاح" + "   ";
                Toast t = Toast.makeText(this, msg, Toast.LENGTH_LONG);
                t.setGravity(Gravity.NO_GRAVITY, 0, 0);
            } else {
                Toast.makeText(this, "خطأ لم يتم نسخ قاعدة البيانات", Toast.LENGTH_SHORT).show();
                deleteDatabase("d.db");
            }
        }
    }
    /**
     * Copies the bundled asset byte for byte in 1024-byte blocks. Any exception gives false; the
     * streams are left open on that path.
     */
    private boolean copyDatabase1(Context context){
        try {
                InputStream inputStream = context.getAssets().open("q1.db");
            String outFileName = context.getDatabasePath("q1.db").getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at end of stream, ending the loop; a 2500-byte asset is written as
            // 1024, 1024 and 452 bytes.
            while ((length = inputStream.read(buff))>0) {
                outputStream.write(buff, 0, length);
            }
            // Flushing and closing before returning true means every byte has been handed to the
            // file when the caller treats the copy as done.
            outputStream.flush();
            outputStream.close();
            inputStream.close();

            return true;
        }catch (Exception e2){return false;}

    }
    /**
     * Same block copy as copyDatabase1, reading asset u.db into the u.db database path; any
     * exception gives false.
     */
    private boolean copyDatabase2(Context context){
        try {
            InputStream inputStream = context.getAssets().open("u.db");
            String outFileName = context.getDatabasePath("u.db").getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buff))>0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();

            return true;
        }catch (Exception e2){return false;}

    }
    /**
     * Same block copy, for asset p.db into the p.db database path.
     */
    private boolean copyDatabase3(Context context){
        try {
            InputStream inputStream = context.getAssets().open("p.db");
            String outFileName = context.getDatabasePath("p.db").getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buff))>0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();

            return true;
        }catch (Exception e2){return false;}

    }
    /**
     * Same block copy, for asset d.db into the d.db database path.
     */
    private boolean copyDatabase4(Context context){
        try {
            InputStream inputStream = context.getAssets().open("d.db");
            String outFileName = context.getDatabasePath("d.db").getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buff))>0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();

            return true;
        }catch (Exception e2){return false;}

    }

}
