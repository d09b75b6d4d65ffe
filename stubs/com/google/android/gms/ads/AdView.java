// Stand-in for the Google Mobile Ads SDK (not served by Maven Central, not rebuilt): only the
// members this app calls. It shows nothing and makes no network call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner view that a layout holds; loadAd keeps the request it was given. */
public class AdView extends View {

    private AdRequest loadedRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        loadedRequest = request;
    }

    /** The request of the last loadAd call, or null. */
    public AdRequest getLoadedRequest() {
        return loadedRequest;
    }
}
