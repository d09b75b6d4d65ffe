/*
 * Checks the ad requests that screens build, reached through the same menu route a user takes. One
 * test reads the AdMob extras of the Standard screen's banner with the static flag off and then
 * on. The other taps the Drop D Back button and checks that the interstitial route still lands on
 * the menu.
 */
package com.zalronix.guitartuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static Bundle bannerExtras() {
        Standard standard = Screens.open("Standard");
        AdView banner = standard.findViewById(R.id.adView);
        // Standard has to add an AdMobAdapter bundle even when it is empty, or the isEmpty check
        // below would throw NullPointerException.
        return banner.getLoadedRequest().getNetworkExtrasBundle(AdMobAdapter.class);
    }

    @Test
    public void standardAsksForNonPersonalizedAdsOnlyWhileTheFlagIsSet() {
        assertFalse(MainActivity.nonPersonalizedAds);
        Bundle personalized = bannerExtras();
        assertTrue(personalized.isEmpty());

        // The flag is static, so the finally block sets it back to false for the tests that run
        // after this one.
        MainActivity.nonPersonalizedAds = true;
        try {
            assertEquals("1", bannerExtras().getString("npa"));
        } finally {
            MainActivity.nonPersonalizedAds = false;
        }
    }

    @Test
    public void dropdBackShowsTheInterstitialWhoseClosingReturnsToTheMenu() {
        Dropd dropd = Screens.open("Drop D");
        // imageView8 is this screen's Back button. InterstitialAd.show calls onAdClosed straight
        // away, so the menu intent read below comes from that callback.
        dropd.findViewById(R.id.imageView8).performClick();
        Intent next = shadowOf(dropd).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dropd.isFinishing());
        // Only the direct route, taken when no ad is loaded, sets the menu transition.
        assertNotEquals(R.animator.animation1, shadowOf(dropd).getPendingTransitionEnterAnimationResourceId());
    }
}
