/*
 * Shows one page image at a time, starting at the page mapped from the "n" extra, and steps
 * through pages 1 to 604. onCreate turns the position into nn1 and loads the drawable named "p"
 * plus that number; h3 and h4 then move nn1 up or down by one and reload the image. Both buttons
 * are re-enabled after any successful step, and one is disabled when a step is asked for past its
 * bound.
 */
package com.beltevel.quran1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class Main7Activity extends AppCompatActivity {
    ImageView imageView;
    Button button1,button2;
    int n1,nn1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        imageView = findViewById(R.id.imageView9);
        button1 = findViewById(R.id.button6);
        button2 = findViewById(R.id.button7);
        Intent num=getIntent();
        // Reads the row position that Main6Activity stored under "n".
        n1=num.getExtras().getInt("n" );

               // first page of the selected part
               if ( n1==0 ) { nn1=1; }
                    // Each later position starts about 20 pages on: position 3 gives 62, so the
                    // image loaded is p62. A position outside 0 to 29 matches no test and leaves
                    // nn1 at 0.
                    if ( n1==1 ) { nn1=22;   }
                    if ( n1==2 ) { nn1=42;   }
                    if ( n1==3 ) { nn1=62;   }
                    if ( n1==4 ) { nn1=82;   }
                    if ( n1==5 ) { nn1=102;   }
                    if ( n1==6 ) { nn1=121;   }
                    if ( n1==7 ) { nn1=142;   }
                    if ( n1==8 ) { nn1=162;   }
                    if ( n1==9 ) {nn1 =182;   }
               if ( n1==10 ) {nn1=201;  }
                     if ( n1==11 ) {nn1=222;  }
              if ( n1==12 ) {nn1=242;  }
              if ( n1==13 ) {nn1=262;  }
           if ( n1==14 ) {nn1=282;  }
               if ( n1==15 ) {nn1=302;  }
           if ( n1==16 ) {nn1=322;   }
               if ( n1==17 ) {nn1=342;  }
              if ( n1==18 ) {nn1=362;   }
           if ( n1==19 ) {nn1=382;  }
               if ( n1==20 ) {nn1=402;  }
             if ( n1==21 ) {nn1=422;   }
               if ( n1==22 ) { nn1=442; }
               if ( n1==23 ) {nn1=462;  }
             if ( n1==24 ) {nn1=482;   }
               if ( n1==25 ) {nn1=502;  }
              if ( n1==26 ) {nn1=522; }
               if ( n1==27 ) {nn1=542;  }
               if ( n1==28 ) {nn1=562;   }
               if ( n1==29 ) { nn1=582;  }





        // getIdentifier looks the drawable up by name at run time, so nn1 = 62 resolves "p62"; it
        // returns 0 when no drawable has that name.
        imageView.setImageResource(getResources().getIdentifier("p".concat(String.valueOf(nn1)),"drawable",getPackageName()));



    }

   public void h3(View view){
       // From 603 a call shows p604; the next call fails this test and disables button1 instead of
       // moving.
       if (nn1<604) {
           nn1++;
           imageView.setImageResource(getResources().getIdentifier("p".concat(String.valueOf(nn1)), "drawable", getPackageName()));
           button1.setEnabled(true);
           button2.setEnabled(true);
       }
else{button1.setEnabled(false);}
   }
    public void h4(View view){
        // Mirrors h3 at the low end: at page 1 nothing moves and button2 is disabled.
        if (nn1>1) {
            nn1--;
            imageView.setImageResource(getResources().getIdentifier("p".concat(String.valueOf(nn1)), "drawable", getPackageName()));
            button1.setEnabled(true);
            button2.setEnabled(true);
        }
        else { button2.setEnabled(false);}
    }
}
