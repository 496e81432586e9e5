/*
 * Searches verses by the typed key through DatabaseHelper1.getSearch2 and lists the matches;
 * clicking any row starts the activity held in next, with the last searched key as "title". The
 * layout field is read only in onCreate and next only on a click, so a subclass can set both in an
 * instance initializer, as Main11Activity does.
 */
package com.beltevel.quran1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

/**
 * Finds a verse by its key "surah:verse" and opens its i'rab; Main11Activity reuses it for the
 * tafsir.
 */
public class Main9Activity extends AppCompatActivity {

    EditText editText;
    ListView listView;
    DatabaseHelper1 database = new DatabaseHelper1(this);
    /**
     * Subclass initializers run after these field initializers, so their values replace these
     * defaults before onCreate.
     */
    int layout = R.layout.activity_main9;
    Class next = Main10Activity.class;
    String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);

        editText = findViewById(R.id.editText3);
        listView = findViewById(R.id.listView4);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position is ignored: every row opens the same key, not the clicked row's
                // own data.
                Intent intent = new Intent(Main9Activity.this, next);
                intent.putExtra("title", key);
                startActivity(intent);
            }
        });
    }

    public void onClick(View view) {

        String query = editText.getText().toString();

        // Only an empty field is refused; spaces or a malformed key still go to the query, which
        // may return no rows.
        if (query.equals("")) {

            String msg = "    الرجاء ادخال رقم السورة ورقم الآية   ";
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
            View toastView = toast.getView();
            toastView.setBackgroundColor(Color.parseColor("#0E25BD"));
            toast.show();

        } else {

            // The key is kept as searched, so a later edit of the field does not change what a
            // click opens.
            key = query;
            listView.setAdapter(new ArrayAdapter(this, R.layout.rew, R.id.textView3, database.getSearch2(query)));
        }
    }
}
