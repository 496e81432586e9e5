/*
 * Runs one paging check against both book indexes: read opens the fourth row, expects the page
 * that row starts on, then pages forward and back to both ends, with assertPage matching the shown
 * image to drawable p<page>.
 */
package com.beltevel.quran1;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    @Test
    public void surahIndexOpensItsPageAndStepsWithinTheBook() {
        read(DataTest.fromMenu(1), R.id.listView2, 114, R.id.imageView3, R.id.button4, R.id.button5, 77);
    }

    @Test
    public void juzIndexOpensItsPageAndStepsWithinTheBook() {
        read(DataTest.fromMenu(2), R.id.listView3, 30, R.id.imageView9, R.id.button6, R.id.button7, 62);
    }

    /** Opens the fourth row of the index, then pages to both ends of the book and back. */
    static void read(Activity index, int listId, int rows, int imageId, int forwardId, int backId, int firstPage) {
        ListView list = DataTest.list(index, listId);
        assertEquals(rows, list.getAdapter().getCount());
        // Row 3 is the fourth entry; 77 and 62 are the pages the two calls expect it to open.
        list.performItemClick(list.getChildAt(3), 3, 3);
        Activity reader = DataTest.next(index);
        ImageView image = (ImageView) reader.findViewById(imageId);
        Button forward = (Button) reader.findViewById(forwardId);
        Button back = (Button) reader.findViewById(backId);
        assertPage(reader, image, firstPage);

        forward.performClick();
        assertPage(reader, image, firstPage + 1);
        back.performClick();
        assertPage(reader, image, firstPage);

        // One click more than reaching 604 needs, e.g. 528 clicks from 77 where 527 suffice, so
        // the reader must stay on 604 with forward disabled.
        for (int page = firstPage; page <= 604; page++) {
            forward.performClick();
        }
        assertPage(reader, image, 604);
        assertFalse(forward.isEnabled());
        back.performClick();
        assertPage(reader, image, 603);
        assertTrue(forward.isEnabled() && back.isEnabled());

        // 603 clicks from 603 go one past page 1, so back must stop there and be disabled.
        for (int page = 603; page >= 1; page--) {
            back.performClick();
        }
        assertPage(reader, image, 1);
        assertFalse(back.isEnabled());
        forward.performClick();
        assertPage(reader, image, 2);
        assertTrue(forward.isEnabled() && back.isEnabled());
    }

    static void assertPage(Activity reader, ImageView image, int page) {
        int id = reader.getResources().getIdentifier("p" + page, "drawable", reader.getPackageName());
        // A zero id means no drawable of that name, which fails before the image is compared.
        assertTrue(id != 0);
        assertEquals(id, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
