// Stand-in for the Google Mobile Ads SDK (AdListener), not the real SDK.
package com.google.android.gms.ads;

/** Receives the outcome of an ad view's load; every callback does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
