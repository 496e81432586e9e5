package com.beltevel.quran1;

/**
 * Finds a verse by its key like Main9Activity, and opens its tafsir.
 */
public class Main11Activity extends Main9Activity {

    {
        // An instance initializer runs before onCreate, so Main9Activity's onCreate already uses
        // this layout and target.
        layout = R.layout.activity_main11;
        next = Main12Activity.class;
    }
}
