// Stand-in for the Google Mobile Ads SDK (not served by Maven Central, not rebuilt): only the
// members this app calls.
package com.google.android.gms.ads;

/** Callbacks of an ad; the app overrides onAdClosed. */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
