/*
 * Checks how the tuning screens use MediaPlayer. A create listener collects every player built
 * during a test, and each tap is traced to the clip its player loaded. The menu is walked for
 * every screen except the Metronome. On each screen the first seven buttons, the last of which is
 * Stop, must each start a new looping player, release the previous player and leave only the
 * tapped button animated. Further tests check that pausing pauses the current player and that
 * leaving by Back releases it.
 */
package com.zalronix.guitartuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TuningTest {

    /**
     * The create listener fills this list with each MediaPlayer built during a test. Tests either
     * clear it before a tap or read its last entry.
     */
    private final List<MediaPlayer> created = new ArrayList<>();

    @Before
    public void knowEveryClip() {
        // Gives every data source a 1500 ms clip with no preparation delay, so the shadow can
        // prepare and start any raw clip a screen loads.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(1500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
    }

    @After
    public void forgetPlayers() {
        // The listener is static on ShadowMediaPlayer, so it is cleared here to stop it adding
        // players to this instance's list after the test ends.
        ShadowMediaPlayer.setCreateListener(null);
    }

    /** The word a button shows for a clip: its note name ("au1" is "A#"), or Stop for nosound. */
    private static String label(String clip) {
        if (clip.equals("nosound")) {
            return "Stop";
        }
        // Upper-cases the first letter and adds "#" when the clip name contains a "u" anywhere.
        // nosound is matched first because it also contains a "u" and would otherwise give "N#".
        return clip.substring(0, 1).toUpperCase() + (clip.contains("u") ? "#" : "");
    }

    @Test
    public void eachNoteButtonLoopsItsClipAndBlinksAlone() {
        for (Button entry : Screens.buttons(Screens.launch().getWindow().getDecorView())) {
            String name = entry.getText().toString();
            if (name.equals("Metronome")) {
                continue;
            }
            // open launches its own new menu, so the outer menu is only used to read the labels.
            Activity screen = Screens.open(name);
            List<Button> notes = Screens.buttons(screen.getWindow().getDecorView()).subList(0, 7);
            MediaPlayer previous = null;
            for (Button note : notes) {
                created.clear();
                note.performClick();
                // Exactly one player must be created per tap: the screen builds a fresh
                // MediaPlayer for each clip instead of reusing the old one.
                assertEquals(name, 1, created.size());
                MediaPlayer player = created.get(0);
                // Recovers the clip's resource entry name from the player's source id, so the
                // button's text can be checked against it.
                String clip = screen.getResources().getResourceEntryName(shadowOf(player).getSourceResId());
                assertEquals(name + " " + clip, label(clip), note.getText().toString());
                assertEquals(State.STARTED, shadowOf(player).getState());
                assertTrue(player.isLooping());
                if (previous != null) {
                    // END means the earlier player was released, not only stopped.
                    assertEquals(State.END, shadowOf(previous).getState());
                }
                for (Button other : notes) {
                    if (other == note) {
                        assertNotNull(name, other.getAnimation());
                    } else {
                        assertNull(name, other.getAnimation());
                    }
                }
                // The player kept here is checked for release on the next tap.
                previous = player;
            }
            assertEquals("the seventh button is the stop button", "Stop", notes.get(6).getText().toString());
        }
    }

    @Test
    public void onPausePausesThePlayingClipAndSkipsTheUnplayedOne() {
        ActivityController<Standard> controller = Robolectric.buildActivity(Standard.class).setup();
        // Before any tap the player is the empty placeholder: pausing must leave it alone.
        controller.pause().resume();

        Button low = controller.get().findViewById(R.id.imageView1);
        low.performClick();
        // The newest entry is the player this tap created.
        MediaPlayer player = created.get(created.size() - 1);
        controller.pause();
        assertEquals(State.PAUSED, shadowOf(player).getState());

        low.performClick();
        // Tapping the same button again builds a new player and releases the paused one, instead
        // of resuming it.
        assertNotSame(player, created.get(created.size() - 1));
        assertEquals(State.END, shadowOf(player).getState());
    }

    @Test
    public void leavingEachScreenByBackReleasesItsPlayer() {
        Activity menu = Screens.launch();
        for (Button entry : Screens.buttons(menu.getWindow().getDecorView())) {
            String name = entry.getText().toString();
            if (name.equals("Metronome")) {
                continue;
            }
            // The same menu is tapped on every pass. getNextStartedActivity then takes that
            // entry's intent, and the controller is kept so the screen can be taken through
            // destroy.
            entry.performClick();
            ActivityController<Activity> controller = Screens.controller(shadowOf(menu).getNextStartedActivity());
            controller.get().findViewById(R.id.imageView1).performClick();
            MediaPlayer player = created.get(created.size() - 1);
            // imageView8 is the Back button on each tuning screen, and tapping it finishes the
            // screen.
            controller.get().findViewById(R.id.imageView8).performClick();
            assertTrue(name, controller.get().isFinishing());
            controller.pause().stop().destroy();
            // The player only has to be released by the time destroy has run, whether the Back tap
            // or the teardown released it.
            assertEquals(name, State.END, shadowOf(player).getState());
        }
    }
}
