/*
 * Menu screen: loads one native express ad, and each c handler opens one fixed activity without
 * extras.
 */
package com.beltevel.quran1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        NativeExpressAdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


    }

    /**
     * Each handler takes the tapped View and starts a new instance of its target on top of this
     * screen, so Back returns here.
     */
    public void c1(View view) {
        Intent intent = new Intent(this, Main4Activity.class);
        startActivity(intent);
    }

    public void c2(View view) {
        Intent intent = new Intent(this, Main6Activity.class);
        startActivity(intent);
    }

    public void c4(View view) {
        Intent intent = new Intent(this, Main3Activity.class);
        startActivity(intent);
    }

    public void c5(View view) {
        Intent intent = new Intent(this, Main9Activity.class);
        startActivity(intent);
    }

    public void c6(View view) {
        Intent intent = new Intent(this, Main11Activity.class);
        startActivity(intent);
    }

    public void c7(View view) {
        Intent intent = new Intent(this, Main13Activity.class);
        startActivity(intent);
    }
}
