// Stand-in for the Google Mobile Ads SDK (LoadAdError), not the real SDK.
package com.google.android.gms.ads;

/** Why an ad request failed. */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
