/*
 * Page viewer for numbered drawable images named "p" followed by an index from 1 to 604. The int
 * extra "n" selects a starting index from a fixed table, and h1 and h2 step the index forward and
 * back, loading the matching image each time. The two buttons are enabled again after every
 * successful step; each one is disabled only when it is pressed at its end of the range.
 */
package com.beltevel.quran1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class Main5Activity extends AppCompatActivity {


    /**
     * n is the incoming selector and i the index of the image on screen; i is shared by onCreate,
     * h1 and h2.
     */
    int n, i;
    ImageView imageView;
    Button button1, button2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

        imageView = findViewById(R.id.imageView3);
        button1 = findViewById(R.id.button4);
        button2 = findViewById(R.id.button5);

        Intent intent = getIntent();
        // The intent must carry the int extra "n".
        n = intent.getExtras().getInt("n");

        // Table from n = 0 to 113 to a start index, for example n = 2 gives i = 50 and image
        // "p50". The values never decrease as n grows, and some repeat. Any other n leaves i at 0,
        // so the lookup asks for "p0".
        if (n == 0) {
            i = 1;
        }
        if (n == 1) {
            i = 2;
        }
        if (n == 2) {
            i = 50;
        }
        if (n == 3) {
            i = 77;
        }
        if (n == 4) {
            i = 106;
        }
        if (n == 5) {
            i = 128;
        }
        if (n == 6) {
            i = 151;
        }
        if (n == 7) {
            i = 177;
        }
        if (n == 8) {
            i = 187;
        }
        if (n == 9) {
            i = 208;
        }
        if (n == 10) {
            i = 221;
        }
        if (n == 11) {
            i = 235;
        }
        if (n == 12) {
            i = 249;
        }
        if (n == 13) {
            i = 255;
        }
        if (n == 14) {
            i = 262;
        }
        if (n == 15) {
            i = 267;
        }
        if (n == 16) {
            i = 282;
        }
        if (n == 17) {
            i = 293;
        }
        if (n == 18) {
            i = 305;
        }
        if (n == 19) {
            i = 312;
        }
        if (n == 20) {
            i = 322;
        }
        if (n == 21) {
            i = 332;
        }
        if (n == 22) {
            i = 342;
        }
        if (n == 23) {
            i = 350;
        }
        if (n == 24) {
            i = 359;
        }
        if (n == 25) {
            i = 367;
        }
        if (n == 26) {
            i = 377;
        }
        if (n == 27) {
            i = 385;
        }
        if (n == 28) {
            i = 396;
        }
        if (n == 29) {
            i = 404;
        }
        if (n == 30) {
            i = 411;
        }
        if (n == 31) {
            i = 415;
        }
        if (n == 32) {
            i = 418;
        }
        if (n == 33) {
            i = 428;
        }
        if (n == 34) {
            i = 434;
        }
        if (n == 35) {
            i = 440;
        }
        if (n == 36) {
            i = 446;
        }
        if (n == 37) {
            i = 453;
        }
        if (n == 38) {
            i = 458;
        }
        if (n == 39) {
            i = 467;
        }
        if (n == 40) {
            i = 477;
        }
        if (n == 41) {
            i = 483;
        }
        if (n == 42) {
            i = 489;
        }
        if (n == 43) {
            i = 496;
        }
        if (n == 44) {
            i = 499;
        }
        if (n == 45) {
            i = 502;
        }
        if (n == 46) {
            i = 507;
        }
        if (n == 47) {
            i = 511;
        }
        if (n == 48) {
            i = 515;
        }
        if (n == 49) {
            i = 518;
        }
        if (n == 50) {
            i = 520;
        }
        if (n == 51) {
            i = 523;
        }
        if (n == 52) {
            i = 526;
        }
        if (n == 53) {
            i = 528;
        }
        if (n == 54) {
            i = 531;
        }
        if (n == 55) {
            i = 534;
        }
        if (n == 56) {
            i = 537;
        }
        if (n == 57) {
            i = 542;
        }
        if (n == 58) {
            i = 545;
        }
        if (n == 59) {
            i = 549;
        }
        if (n == 60) {
            i = 551;
        }
        if (n == 61) {
            i = 553;
        }
        if (n == 62) {
            i = 554;
        }
        if (n == 63) {
            i = 556;
        }
        if (n == 64) {
            i = 558;
        }
        if (n == 65) {
            i = 560;
        }
        if (n == 66) {
            i = 562;
        }
        if (n == 67) {
            i = 564;
        }
        if (n == 68) {
            i = 566;
        }
        if (n == 69) {
            i = 568;
        }
        if (n == 70) {
            i = 570;
        }
        if (n == 71) {
            i = 572;
        }
        if (n == 72) {
            i = 574;
        }
        if (n == 73) {
            i = 575;
        }
        if (n == 74) {
            i = 577;
        }
        if (n == 75) {
            i = 578;
        }
        if (n == 76) {
            i = 580;
        }
        if (n == 77) {
            i = 582;
        }
        if (n == 78) {
            i = 583;
        }
        if (n == 79) {
            i = 585;
        }
        if (n == 80) {
            i = 586;
        }
        if (n == 81) {
            i = 587;
        }
        // Same index as n = 81, so both values of n open image "p587".
        if (n == 82) {
            i = 587;
        }
        if (n == 83) {
            i = 589;
        }
        if (n == 84) {
            i = 590;
        }
        if (n == 85) {
            i = 591;
        }
        if (n == 86) {
            i = 591;
        }
        if (n == 87) {
            i = 592;
        }
        if (n == 88) {
            i = 593;
        }
        if (n == 89) {
            i = 594;
        }
        if (n == 90) {
            i = 595;
        }
        if (n == 91) {
            i = 595;
        }
        if (n == 92) {
            i = 596;
        }
        if (n == 93) {
            i = 596;
        }
        if (n == 94) {
            i = 597;
        }
        if (n == 95) {
            i = 597;
        }
        if (n == 96) {
            i = 598;
        }
        if (n == 97) {
            i = 598;
        }
        if (n == 98) {
            i = 599;
        }
        if (n == 99) {
            i = 599;
        }
        // From here on, pairs and triples of n share an index, ending with n = 111 to 113, which
        // all map to 604, the last index h1 allows.
        if (n == 100) {
            i = 600;
        }
        if (n == 101) {
            i = 600;
        }
        if (n == 102) {
            i = 601;
        }
        if (n == 103) {
            i = 601;
        }
        if (n == 104) {
            i = 601;
        }
        if (n == 105) {
            i = 602;
        }
        if (n == 106) {
            i = 602;
        }
        if (n == 107) {
            i = 602;
        }
        if (n == 108) {
            i = 603;
        }
        if (n == 109) {
            i = 603;
        }
        if (n == 110) {
            i = 603;
        }
        if (n == 111) {
            i = 604;
        }
        if (n == 112) {
            i = 604;
        }
        if (n == 113) {
            i = 604;
        }


        // getIdentifier finds the drawable by name at run time and returns 0 when no drawable of
        // that name exists.
        int resId = getResources().getIdentifier("p".concat(String.valueOf(i)), "drawable", getPackageName());
        imageView.setImageResource(resId);


    }

    public void h1(View view) {

        // 604 is the upper bound: at i = 603 a tap moves to "p604" with both buttons enabled, and
        // only the next tap, at 604, disables button1 without changing the image.
        if (i < 604) {

            i++;


            int resId = getResources().getIdentifier("p".concat(String.valueOf(i)), "drawable", getPackageName());
            imageView.setImageResource(resId);

            button1.setEnabled(true);
            button2.setEnabled(true);


        } else {
            button1.setEnabled(false);
        }


    }

    /**
     * Mirror of h1 with a lower bound of 1, disabling button2 only when it is tapped at index 1.
     */
    public void h2(View view) {

        if (i > 1) {

            i--;

            int resId = getResources().getIdentifier("p".concat(String.valueOf(i)), "drawable", getPackageName());
            imageView.setImageResource(resId);


            button1.setEnabled(true);
            button2.setEnabled(true);


        } else {
            // Disabling this button leaves button1 enabled, so h1 can still move forward.
            button2.setEnabled(false);


        }


    }

}
