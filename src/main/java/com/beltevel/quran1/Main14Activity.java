/*
 * Lists the lines of the asset 1.txt and, on a tap, starts Main15Activity with an int extra "n"
 * equal to the tapped position plus a start offset. onCreate first gets that offset by looking up
 * the incoming "n" extra in pp through DatabaseHelper3 and matching the returned t5 text. It then
 * loads the names and only then installs the adapter and click listener in All_Names, so clicks
 * always see the final startIndex. Each tap also checks connectivity and shows a toast when
 * offline, but the next activity starts either way.
 */
package com.beltevel.quran1;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Main14Activity extends AppCompatActivity {

    /**
     * Created with the activity at field initialisation; only getStartIndex is called on it here.
     */
    DatabaseHelper3 db = new DatabaseHelper3(this);
    TextView textView;
    ListView listView;
    String[] surahNames;
    /**
     * Counts the lines read from 1.txt and serves as the slot index into surahNames.
     */
    int id;
    ArrayAdapter<String> arrayAdapter;
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Stays 0 when the t5 text matches none of the tested values.
     */
    int startIndex;
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main14);
        textView = findViewById(R.id.textView31);
        editText = findViewById(R.id.editText5);
        listView = findViewById(R.id.listView8);


        // "n" is the key looked up in pp.t1; getStartIndex returns that row's t5, which is the start
        // offset.
        String reciter = getIntent().getStringExtra("n");
        // Throws when no pp row has a t1 matching reciter, because getStartIndex then reads from a
        // cursor with no current row.
        String startIndexStr = db.getStartIndex(reciter);


        // Each tested value is 1 + 114·k for k from 0 ("1") to 96 ("10945"), 97 cases in all, and
        // each sets startIndex to that same number. Any other text, such as "116" or " 115",
        // leaves it at 0, and a null t5 throws here on equals. With startIndex at 1 + 114·k, taps
        // on positions 0 to 113 send 114 consecutive numbers; for example, startIndex 229 and
        // position 2 give 231.
        if (startIndexStr.equals("1")) { startIndex = 1;}
        if (startIndexStr.equals("115")) {  startIndex = 115;}
        if (startIndexStr.equals("229")) { startIndex = 229;}
        if (startIndexStr.equals("343")) { startIndex = 343;}
        if (startIndexStr.equals("457")) {startIndex = 457;}
        if (startIndexStr.equals("571")) { startIndex = 571;}
        if (startIndexStr.equals("685")) {startIndex = 685;}
        if (startIndexStr.equals("799")) {startIndex = 799;}
        if (startIndexStr.equals("913")) { startIndex = 913;}
        if (startIndexStr.equals("1027")) { startIndex = 1027;}

        if (startIndexStr.equals("1141")) {  startIndex = 1141;}
        if (startIndexStr.equals("1255")) {  startIndex = 1255;}
        if (startIndexStr.equals("1369")) { startIndex = 1369;}
        if (startIndexStr.equals("1483")) { startIndex = 1483;}
        if (startIndexStr.equals("1597")) {startIndex = 1597;}
        if (startIndexStr.equals("1711")) { startIndex = 1711;}
        if (startIndexStr.equals("1825")) { startIndex = 1825;}
        if (startIndexStr.equals("1939")) { startIndex = 1939;}
        if (startIndexStr.equals("2053")) { startIndex = 2053;}
        if (startIndexStr.equals("2167")) { startIndex = 2167;}

        if (startIndexStr.equals("2281")) {  startIndex = 2281;}
        if (startIndexStr.equals("2395")) {  startIndex = 2395;}
        if (startIndexStr.equals("2509")) { startIndex = 2509;}
        if (startIndexStr.equals("2623")) { startIndex = 2623;}
        if (startIndexStr.equals("2737")) {startIndex = 2737;}
        if (startIndexStr.equals("2851")) { startIndex = 2851;}
        if (startIndexStr.equals("2965")) { startIndex = 2965;}
        if (startIndexStr.equals("3079")) { startIndex = 3079;}
        if (startIndexStr.equals("3193")) { startIndex = 3193;}
        if (startIndexStr.equals("3307")) { startIndex = 3307;}

        if (startIndexStr.equals("3421")) {  startIndex = 3421;}
        if (startIndexStr.equals("3535")) {  startIndex = 3535;}
        if (startIndexStr.equals("3649")) { startIndex = 3649;}
        if (startIndexStr.equals("3763")) { startIndex = 3763;}
        if (startIndexStr.equals("3877")) {startIndex = 3877;}
        if (startIndexStr.equals("3991")) { startIndex = 3991;}
        if (startIndexStr.equals("4105")) { startIndex = 4105;}
        if (startIndexStr.equals("4219")) { startIndex = 4219;}
        if (startIndexStr.equals("4333")) { startIndex = 4333;}
        if (startIndexStr.equals("4447")) { startIndex = 4447;}

        if (startIndexStr.equals("4561")) {  startIndex = 4561;}
        if (startIndexStr.equals("4675")) {  startIndex = 4675;}
        if (startIndexStr.equals("4789")) { startIndex = 4789;}
        if (startIndexStr.equals("4903")) { startIndex = 4903;}
        if (startIndexStr.equals("5017")) {startIndex = 5017;}
        if (startIndexStr.equals("5131")) { startIndex = 5131;}
        if (startIndexStr.equals("5245")) { startIndex = 5245;}
        if (startIndexStr.equals("5359")) { startIndex = 5359;}
        if (startIndexStr.equals("5473")) { startIndex = 5473;}
        if (startIndexStr.equals("5587")) { startIndex = 5587;}

        if (startIndexStr.equals("5701")) {  startIndex = 5701;}
        if (startIndexStr.equals("5815")) {  startIndex = 5815;}
        if (startIndexStr.equals("5929")) { startIndex = 5929;}
        if (startIndexStr.equals("6043")) { startIndex = 6043;}
        if (startIndexStr.equals("6157")) {startIndex = 6157;}
        if (startIndexStr.equals("6271")) { startIndex = 6271;}
        if (startIndexStr.equals("6385")) { startIndex = 6385;}
        if (startIndexStr.equals("6499")) { startIndex = 6499;}
        if (startIndexStr.equals("6613")) { startIndex = 6613;}
        if (startIndexStr.equals("6727")) { startIndex = 6727;}

        if (startIndexStr.equals("6841")) {  startIndex = 6841;}
        if (startIndexStr.equals("6955")) {  startIndex = 6955;}
        if (startIndexStr.equals("7069")) { startIndex = 7069;}
        if (startIndexStr.equals("7183")) { startIndex = 7183;}
        if (startIndexStr.equals("7297")) {startIndex = 7297;}
        if (startIndexStr.equals("7411")) { startIndex = 7411;}
        if (startIndexStr.equals("7525")) { startIndex = 7525;}
        if (startIndexStr.equals("7639")) { startIndex = 7639;}
        if (startIndexStr.equals("7753")) { startIndex = 7753;}
        if (startIndexStr.equals("7867")) { startIndex = 7867;}

        if (startIndexStr.equals("7981")) {  startIndex = 7981;}
        if (startIndexStr.equals("8095")) {  startIndex = 8095;}
        if (startIndexStr.equals("8209")) { startIndex = 8209;}
        if (startIndexStr.equals("8323")) { startIndex = 8323;}
        if (startIndexStr.equals("8437")) {startIndex = 8437;}
        if (startIndexStr.equals("8551")) { startIndex = 8551;}
        if (startIndexStr.equals("8665")) { startIndex = 8665;}
        if (startIndexStr.equals("8779")) { startIndex = 8779;}
        if (startIndexStr.equals("8893")) { startIndex = 8893;}
        if (startIndexStr.equals("9007")) { startIndex = 9007;}

        if (startIndexStr.equals("9121")) {  startIndex = 9121;}
        if (startIndexStr.equals("9235")) {  startIndex = 9235;}
        if (startIndexStr.equals("9349")) { startIndex = 9349;}
        if (startIndexStr.equals("9463")) { startIndex = 9463;}
        if (startIndexStr.equals("9577")) {startIndex = 9577;}
        if (startIndexStr.equals("9691")) { startIndex = 9691;}
        if (startIndexStr.equals("9805")) { startIndex = 9805;}
        if (startIndexStr.equals("9919")) { startIndex = 9919;}
        if (startIndexStr.equals("10033")) { startIndex = 10033;}
        if (startIndexStr.equals("10147")) { startIndex = 10147;}

        if (startIndexStr.equals("10261")) {  startIndex = 10261;}
        if (startIndexStr.equals("10375")) {  startIndex = 10375;}
        if (startIndexStr.equals("10489")) { startIndex = 10489;}
        if (startIndexStr.equals("10603")) { startIndex = 10603;}
        if (startIndexStr.equals("10717")) {startIndex = 10717;}
        if (startIndexStr.equals("10831")) { startIndex = 10831;}
        if (startIndexStr.equals("10945")) { startIndex = 10945;}

        // Fixed at 114 slots. A 115th line in 1.txt throws ArrayIndexOutOfBoundsException, which
        // neither catch handles, and fewer lines leave trailing null slots.
        surahNames = new String[114];
        try {
            AssetManager manager = getAssets();

            InputStream inputStream = manager.open("1.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            // Decodes with the platform default charset, which is UTF-8 on Android.
            BufferedReader reader = new BufferedReader(inputStreamReader);


            try {
                String line;
                // Reset before the loop so slot 0 receives the first line.
                id = 0;
                while ((line = reader.readLine()) != null) {
                    surahNames[id++] = line;
                }
                reader.close();
            }
            catch (IOException e) {
                }
        }
        catch (IOException e) {
            // A failure to open the asset is only logged. surahNames then stays all null, and the
            // list still receives 114 entries.
            e.printStackTrace();
        }


            // Copies every slot in file order, so list position p shows line p + 1 of 1.txt,
            // including any null slots.
            for (String name : surahNames) {
                arrayList.add(name);
            }

        // Called last so that startIndex and arrayList are complete before the listener and
        // adapter use them.
        All_Names();
    }

    public void All_Names() {

        // Each row inflates layout rew and shows its string in that layout's textView3.
        arrayAdapter = new ArrayAdapter<String>(this, R.layout.rew, R.id.textView3, arrayList);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                Intent i = new Intent(Main14Activity.this , Main15Activity.class);
                // The outgoing "n" is stored as an int, unlike the incoming "n", which was read as
                // a String, so a reader needs getIntExtra. For example, position 0 with startIndex
                // 115 sends 115.
                i.putExtra("n", position+startIndex);

                Internet net = new Internet(getApplicationContext());
                // The result only decides whether the toast appears. A null result would throw
                // when unboxed in the comparison below.
                Boolean connect = net.isinternet();
                if (connect == false){
                    String msg = "    "+"غير متصل بالانترنت"+"   ";
                    Toast error = Toast.makeText(Main14Activity.this, msg, Toast.LENGTH_SHORT);
                    error.setGravity(Gravity.NO_GRAVITY, 0,0);
                    View toastView = error.getView();
                    // Recolours the background of the toast's own view with the given ARGB hex
                    // colour.
                    toastView.setBackgroundColor(Color.parseColor("#FFEB4848"));
                    error.show();
                }

                // Runs after any toast, whether or not a connection was found.
                startActivity(i);

            }
        });
    }
}
