package com.quatelin.regional.nbc_rsn.persistentplayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quatelin.regional.nbc_rsn.common.MediaSource;
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils;

public final class Behaviour {

    /** Settings (media settings screen): may live streams / other video use cellular data. */
    public static final String CELLULAR_DATA_FOR_LIVE_STREAM = "cellular_data_for_live_stream";
    public static final String CELLULAR_DATA_FOR_MEDIA_STREAM = "cellular_data_for_media_stream";

    private Behaviour() {
    }

    /**
     * False only on a cellular connection when the setting for the source's kind (live or not)
     * forbids cellular data.
     */
    public static boolean isCellularDataAllow(MediaSource mediaSource, Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || network.getType() != ConnectivityManager.TYPE_MOBILE) {
            return true;
        }
        boolean live = mediaSource != null && mediaSource.isLive();
        return PreferenceUtils.INSTANCE.getBoolean(live ? CELLULAR_DATA_FOR_LIVE_STREAM : CELLULAR_DATA_FOR_MEDIA_STREAM, true);
    }
}
