// Stand-in for the Google Mobile Ads SDK (not served by Maven Central, not rebuilt): only the
// members this app calls. No ad is fetched or drawn: loading succeeds at once, and showing closes
// the ad at once.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad: loadAd marks it loaded; show closes it through the listener's onAdClosed. */
public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // No ad is fetched, so the unit id is not used.
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
