/*
 * Shows a verse, its t7 text and a page from the bundled HTML assets. onCreate reads six columns
 * of the row keyed by the "title" extra through DatabaseHelper2 and fills two text views. It then
 * loads the asset named by t6 into the WebView.
 */
package com.beltevel.quran1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

public class Main12Activity extends AppCompatActivity {

    TextView textView1;
    TextView textView2;
    WebView webView1;
    DatabaseHelper2 db1 = new DatabaseHelper2(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main12);
        textView1 = findViewById(R.id.textView26);
        textView2 = findViewById(R.id.textView27);
        webView1 = findViewById(R.id.webView);

        // Each getter reopens and closes u.db, so six lookups for one key cost six opens.
        String msg = getIntent().getStringExtra("title");
        String t2 = db1.getVerseNumber(msg);
        String t3 = db1.getVerseText(msg);
        String t4 = db1.getSurahName(msg);
        String t5 = db1.getIrab(msg);
        String t6 = db1.getPage(msg);
        String t7 = db1.getTafsir(msg);
        textView1.setText("سورة"+"  "+t4+" "+"آية"+" "+t2+"\n"+"\n"+t3);
        textView2.setText("تفسير الجلالين"+"\n"+"\n"+t7);

        webView1.getSettings().setUseWideViewPort(true);
        webView1.getSettings().setDisplayZoomControls(false);
        webView1.getSettings().setBuiltInZoomControls(true);
        // Scale 1 with a wide viewport starts the page zoomed out as far as the WebView allows, so
        // it fits the width. Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView1.setInitialScale(1);
        webView1.loadUrl("file:///android_asset/h1/"+t6+".html");

    }
}
