/*
 * Checks the launcher's timed hand-off to the menu and which activity each of the menu's six
 * buttons starts, using Robolectric's record of started intents.
 */
package com.beltevel.quran1;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void splashOpensTheMenuAfterItsDelayAndFinishes() throws Exception {
        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing may be started before the delay passes; the 2500 ms wait is the time the test
        // allows for it.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Thread.sleep(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        Activity menu = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ViewGroup buttons = (ViewGroup) menu.findViewById(R.id.adView).getParent();
        Class[] screens = {Main4Activity.class, Main6Activity.class, Main3Activity.class,
                Main9Activity.class, Main11Activity.class, Main13Activity.class};
        for (int i = 0; i < screens.length; i++) {
            ((Button) buttons.getChildAt(i + 1)).performClick();
            // getNextStartedActivity removes each intent it returns, so each check sees only the
            // click just made.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
