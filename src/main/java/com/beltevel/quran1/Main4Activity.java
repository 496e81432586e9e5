/*
 * Reads assets/1.txt line by line into a 114-entry array, shows each line as a row, and starts
 * Main5Activity with the clicked position as the int extra "n".
 */
package com.beltevel.quran1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Index of the 114 surahs from assets/1.txt; a click opens the page reader at that surah.
 */
public class Main4Activity extends AppCompatActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        listView = findViewById(R.id.listView2);

        // Exactly 114 slots: line x always lands in slot x, and a file with fewer lines leaves
        // null entries at the end.
        String[] item = new String[114];
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("1.txt")));
            int x = 0;
            String data;
            while ((data = bufferedReader.readLine()) != null) {
                item[x] = data;
                x++;
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.rew2, R.id.textView5, item));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                view.setSelected(true);
                // Main5Activity maps the zero-based row position to the surah's first page.
                Intent intent = new Intent(Main4Activity.this, Main5Activity.class);
                // For example, the first row sends 0 and the last sends 113.
                intent.putExtra("n", i);
                startActivity(intent);
            }
        });
    }
}
