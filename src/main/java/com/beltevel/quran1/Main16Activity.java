/*
 * Saves search results to a file. It takes the "title" extra, shows it in the edit box and runs
 * DatabaseHelper1.getSearch1 on it. Each result is appended to the text view, and the text of that
 * view is then written by writeData to B.txt in the app's external files folder "A", with a toast
 * reporting the outcome.
 */
package com.beltevel.quran1;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Main16Activity extends AppCompatActivity {


    EditText editText1;
    TextView textView;
    DatabaseHelper1 database = new DatabaseHelper1(this);
    ArrayList arrayList;
    int i;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main16);

        editText1 = findViewById(R.id.editText6);
        textView = findViewById(R.id.textView38);

        // May be empty, since Main3Activity passes whatever the search box holds when its button
        // is tapped.
        String title = getIntent().getStringExtra("title");

        editText1.setText(title);

        arrayList = database.getSearch1(title);


        for (i = 0; i < arrayList.size(); i++) {

            // Rows are appended with no separator, so the saved file holds them back to back in
            // query order.
            textView.append("" + arrayList.get(i));
        }


        String s = textView.getText().toString();
        File folder = getExternalFilesDir("A");
        File myFile = new File(folder, "B.txt");
        // Runs on each creation of the activity, so the file is rewritten every time this screen
        // opens.
        writeData(myFile, s);

    }


    /**
     * Replaces the file's content with s, encoded in the platform default charset, and shows its
     * path in a toast on success, and an error toast when the write fails.
     */
    private void writeData(File myFile, String s) {
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(myFile);
            fos.write(s.getBytes());
            // Pads the absolute path with spaces on both sides for the toast text.
            String msg = "    " + myFile.getAbsolutePath() + "   ";
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
            View view = toast.getView();
            view.setBackgroundColor(Color.parseColor("#0E25BD"));
            toast.show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "خطأ لم يتم حفظ الملف", Toast.LENGTH_SHORT).show();

        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
