// Stand-in for the Google Mobile Ads SDK (AdManagerAdRequest), not the real SDK.
package com.google.android.gms.ads.admanager;

/** An ad request; the app sets no targeting on it. */
public final class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
