// Stand-in for the Google Mobile Ads SDK (AdManagerAdView), not the real SDK.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

/**
 * A banner view that fetches nothing: a request with an ad unit id and a size loads, any other
 * fails with ERROR_CODE_INVALID_REQUEST. The outcome reaches the listener on the main looper,
 * and the view takes the ad size once loaded.
 */
public class AdManagerAdView extends ViewGroup {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize[] adSizes = new AdSize[0];
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes.clone();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the real SDK, which requests an ad over the network, this stub fetches nothing: the
     * outcome depends only on whether an ad unit id and at least one ad size were set.
     */
    public void loadAd(AdManagerAdRequest request) {
        mainHandler.removeCallbacksAndMessages(null);
        final boolean valid = adUnitId != null && !adUnitId.isEmpty() && adSizes.length > 0;
        mainHandler.post(() -> {
            loaded = valid;
            requestLayout();
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (valid) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST,
                        "The ad unit id and ad size must be set before loadAd is called."));
            }
        });
    }

    /**
     * Does nothing in this stub, and neither does resume below; in the real SDK, pause suspends
     * the ad view's extra processing and resume restarts it.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        loaded = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (loaded) {
            width = adSizes[0].getWidthInPixels(getContext());
            height = adSizes[0].getHeightInPixels(getContext());
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
