/*
 * Shows one verse and its t5 field. onCreate takes the "title" extra as the t1 key, reads four
 * columns of that row through DatabaseHelper2 and writes them into two text views.
 */
package com.beltevel.quran1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class Main10Activity extends AppCompatActivity {

    TextView textView1;
    TextView textView2;
    /**
     * Built with the activity before onCreate runs. The helper only keeps the context until a
     * getter opens u.db.
     */
    DatabaseHelper2 db1 = new DatabaseHelper2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main10);
        textView1 = findViewById(R.id.textView22);
        textView2 = findViewById(R.id.textView23);

        // The "title" extra is the t1 key into uu; a key with no row makes the getters throw.
        String msg = getIntent().getStringExtra("title");
        String t2 = db1.getVerseNumber(msg);
        String t3 = db1.getVerseText(msg);
        String t4 = db1.getSurahName(msg);
        String t5 = db1.getIrab(msg);
        // The first view gets a label, t4, a label, t2, a blank line, then t3.
        textView1.setText("سورة"+"  "+t4+" "+"آية"+" "+t2+"\n"+"\n"+t3);
        textView2.setText("الاعراب"+"\n"+"\n"+t5);
    }

}
