/*
 * Walks every menu entry. Each entry is tapped on a fresh menu, and the test checks that the
 * opened screen's class matches the button's id name and that the menu transition is set. It then
 * taps the screen's Back button and checks that the screen starts the menu with request code 0 and
 * finishes. Drop D skips the transition check because its Back route goes through the
 * interstitial.
 */
package com.zalronix.guitartuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Checks that the activity asked for MainActivity with request code 0 and finished. */
    private static void assertReturnedToMenu(Activity screen) {
        // Removes the next intent started with startActivityForResult from the shadow's queue, so
        // a second call would see a later start.
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(0, next.requestCode);
        assertTrue(screen.isFinishing());
    }

    private static void assertMenuTransition(Activity activity) {
        assertEquals(R.animator.animation1, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.animator.animation2, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void eachMenuButtonOpensItsScreenWhoseBackButtonReturnsToTheMenu() {
        int count = Screens.buttons(Screens.launch().getWindow().getDecorView()).size();
        // The layout's Button count has to equal the 31 button-to-screen pairs in MainActivity's
        // tables, so a button with no screen shows up here.
        assertEquals(31, count);
        for (int n = 0; n < count; n++) {
            // A new menu is needed on each pass, because tapping an entry finishes the menu it was
            // on.
            Activity menu = Screens.launch();
            assertTrue(menu instanceof MainActivity);
            Button button = Screens.buttons(menu.getWindow().getDecorView()).get(n);
            // Each menu button's id is named after the screen class it opens.
            String screenName = menu.getResources().getResourceEntryName(button.getId());

            Activity screen = Screens.follow(menu, button);
            assertEquals(screenName, screen.getClass().getSimpleName());
            assertTrue(menu.isFinishing());
            // animation1 and animation2 are the pair that the menu's click handler passes to
            // overridePendingTransition.
            assertMenuTransition(menu);

            // The screen comes up with its layout, whose last button is Back.
            List<Button> screenButtons = Screens.buttons(screen.getWindow().getDecorView());
            Button back = screenButtons.get(screenButtons.size() - 1);
            assertEquals("Back", back.getText().toString());
            back.performClick();
            assertReturnedToMenu(screen);
            // Drop D's Back tap sets a different transition, as AdsTest checks.
            if (!(screen instanceof Dropd)) {
                assertMenuTransition(screen);
            }
        }
    }
}
