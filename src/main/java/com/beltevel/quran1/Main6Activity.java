/*
 * Lists the lines of the bundled text asset 2.txt and opens Main7Activity for the tapped row.
 * onCreate reads the file into a fixed 30-slot array, hands that array to an ArrayAdapter that
 * draws each row in textView5 of the rew2 layout, and registers a click listener that passes the
 * row position as the int extra "n".
 */
package com.beltevel.quran1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Main6Activity extends AppCompatActivity {
    ListAdapter listAdapter;
    ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);
        listView = findViewById(R.id.listView3);

            // Holds at most 30 lines; slots past the last line read stay null.
            String[] item = new String[30];

            try {
                BufferedReader bufferedReader;
                InputStream inputStream = getAssets().open("2.txt");
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(inputStreamReader);
                int x = 0;
                String data;

                // readLine returns null at end of file, so line k of the file lands in item[k] and
                // x ends as the count of lines stored.
                while ((data = bufferedReader.readLine()) != null) {
                     item[x] = data;
                    x++;
                }
                bufferedReader.close();
            } catch (IOException e) {
                // On an IOException the lines already read are kept and the list is still built
                // from them.
                e.printStackTrace();
            }



        listAdapter = new ArrayAdapter<String>(this, R.layout.rew2, R.id.textView5, item);
        listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    view.setSelected(true);
                    Intent intent = new Intent(Main6Activity.this, Main7Activity.class);
                    // The zero-based position is what Main7Activity maps to a starting page;
                    // tapping the third row sends 2.
                    intent.putExtra("n", i);
                    Main6Activity.this.startActivity(intent);
                }
            });

        }



}
