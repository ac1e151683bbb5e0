/*
 * Callback for an image load that reports success or the failure cause.
 */
package com.quatelin.regional.nbc_rsn.team_view;

public interface PicassoLoadListener {
    void onSuccess();

    void onError(Throwable throwable);

}
