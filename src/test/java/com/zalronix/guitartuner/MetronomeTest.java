/*
 * Drives the Metronome screen. Tapping each tempo image must play its metro_14 clip from the
 * screen's SoundPool and show the matching bpm picture. The pool must also survive a pause and
 * resume, and be released on destroy. The pool is read from Metro14's private soundPool field by
 * reflection, so renaming that field breaks both tests.
 */
package com.zalronix.guitartuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.media.SoundPool;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MetronomeTest {

    /**
     * Holds the 39 tempos. Each one names a view, a raw clip and a drawable: 120 gives IVimage120,
     * metro_14_120 and bpm120.
     */
    private static final String[] TEMPOS = {"40", "42", "44", "46", "48", "50", "52", "54", "56",
            "58", "60", "63", "66", "69", "72", "76", "80", "84", "88", "92", "96", "100", "104",
            "108", "112", "116", "120", "126", "132", "138", "144", "152", "160", "168", "176",
            "184", "192", "200", "208"};

    /**
     * Resolves all three names through getIdentifier, so each tempo string has to match its
     * resource names exactly.
     */
    private static void assertTap(Metro14 metronome, String view, String clip, String picture) {
        Resources res = metronome.getResources();
        String pkg = metronome.getPackageName();
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(metronome, "soundPool"));
        // Clears the shadow's record of played resources, so a clip played by an earlier tap
        // cannot satisfy this tap's check.
        pool.clearPlayed();
        metronome.findViewById(res.getIdentifier(view, "id", pkg)).performClick();
        assertTrue(view, pool.wasResourcePlayed(res.getIdentifier(clip, "raw", pkg)));
        ImageView display = metronome.findViewById(R.id.IVDisplay);
        // Matches the shown drawable by the resource id it was created from, not by its pixels.
        assertEquals(view, res.getIdentifier(picture, "drawable", pkg),
                shadowOf(display.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachTempoLoopsItsClickAndShowsItsPicture() {
        Metro14 metronome = Screens.open("Metronome");
        for (String tempo : TEMPOS) {
            assertTap(metronome, "IVimage" + tempo, "metro_14_" + tempo, "bpm" + tempo);
        }
        // IVimage210 is outside the tempo list: it plays the nosound clip and shows image555.
        assertTap(metronome, "IVimage210", "nosound", "image555");
    }

    @Test
    public void aTempoPlaysAfterResumingAndDestroyReleasesThePool() {
        ActivityController<Metro14> controller = Robolectric.buildActivity(Metro14.class).setup();
        SoundPool pool = ReflectionHelpers.getField(controller.get(), "soundPool");
        // The check uses the pool captured before pausing, so a pause that released that pool
        // would fail here.
        controller.pause().resume();
        // SoundPool.release marks the player released (state 0) in PlayerBase.
        assertNotEquals(0, (int) ReflectionHelpers.getField(pool, "mState"));
        assertTap(controller.get(), "IVimage120", "metro_14_120", "bpm120");
        // After full teardown, that same captured pool must be in the released state.
        controller.pause().stop().destroy();
        assertEquals(0, (int) ReflectionHelpers.getField(pool, "mState"));
    }
}
