/*
 * Shows one row per string that DatabaseHelper4.getSearch returns and, on a click, starts
 * Main14Activity with that row's text as the extra "n".
 */
package com.beltevel.quran1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the reciters of d.db; a click opens that reciter's surah list.
 */
public class Main13Activity extends AppCompatActivity {
    ListView listView;
    /**
     * Built as a field initializer, so the helper gets the activity as its context before onCreate
     * runs.
     */
    DatabaseHelper4 database = new DatabaseHelper4(this);
    ArrayList<String> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main13);
        listView = findViewById(R.id.listView7);

        // The like pattern "%" matches every reciter number.
        arrayList = database.getSearch("%");
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.rew2, R.id.textView5, arrayList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                view.setSelected(true);
                // Main14Activity looks the name up in pp.t1.
                Intent intent = new Intent(Main13Activity.this, Main14Activity.class);
                // Row i of the adapter is element i of arrayList, since the adapter shows that
                // list in order, so the clicked text itself is sent.
                intent.putExtra("n", arrayList.get(i));
                startActivity(intent);
            }
        });
    }
}
