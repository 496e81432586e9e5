/*
 * Search screen over DatabaseHelper1.getSearch1. onClick lists the matches for the typed text with
 * a result count and shows a button; that button's handler, d, opens Main16Activity with the same
 * text, which runs the query again and saves the results to a file. A text watcher registered in
 * onClick clears the list, the count and the button as soon as the text is edited, so the saved
 * text matches the listed results.
 */
package com.beltevel.quran1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Main3Activity extends AppCompatActivity {

    EditText editText;
    ListView listView;
    DatabaseHelper1 database = new DatabaseHelper1(this);
    TextView textView;
    ArrayList arrayList;
    ArrayAdapter arrayAdapter;
    Button button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        editText = findViewById(R.id.editText);
        listView = findViewById(R.id.listView);
        textView = findViewById(R.id.textView6);
        button = findViewById(R.id.button9);


    }

    public void onClick(View view) {

        // The button is shown even when the query is empty and only the toast follows.
        button.setVisibility(View.VISIBLE);

        String query = editText.getText().toString();

        if (query.equals("")) {

            String msg = "    الرجاء ادخال كلمة البحث   ";
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.NO_GRAVITY, 0, 0);
            View toastView = toast.getView();
            toastView.setBackgroundColor(Color.parseColor("#0E25BD"));
            toast.show();

        } else {

            arrayList = database.getSearch1(query);
            // Each row uses layout rew, and each element's toString is put into its textView3.
            arrayAdapter = new ArrayAdapter(this, R.layout.rew, R.id.textView3, arrayList);
            listView.setAdapter(arrayAdapter);
            textView.setText("عدد النتائج     " + arrayList.size());


        }

        // A new watcher is added on every click, so after three clicks three watchers run the same
        // clearing on each edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Null until the first non-empty search has built an adapter.
                if (arrayAdapter != null) {
                    arrayAdapter.clear();
                }
                textView.setText("");
                button.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    public void d(View view) {
        Intent intent = new Intent(this, Main16Activity.class);
        // Passes the current box text, which the watcher keeps in step with the results shown.
        intent.putExtra("title", editText.getText().toString());
        startActivity(intent);
    }


}
