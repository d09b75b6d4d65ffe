// Stand-in for the Google Mobile Ads SDK (not served by Maven Central, not rebuilt): only the
// members this app calls.
package com.google.ads.mediation.admob;

/** The AdMob adapter class, used as the key of its network extras in an AdRequest. */
public final class AdMobAdapter {
}
