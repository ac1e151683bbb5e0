// Stand-in for the OneTrust headless SDK (OTPublishersHeadlessSDK), not the real SDK.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Consent SDK without a consent service: startSDK succeeds when a storage location and a domain
 * id are given, and the preference centre acts as a user who confirms the current choices.
 * Callbacks arrive on the main looper. No domain data is downloaded.
 */
public class OTPublishersHeadlessSDK {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
    }

    public void startSDK(String otStorageLocation, String domainIdentifier, String languageCode,
                         OTSdkParams params, OTCallback callback) {
        boolean valid = otStorageLocation != null && !otStorageLocation.isEmpty()
                && domainIdentifier != null && !domainIdentifier.isEmpty();
        mainHandler.post(() -> {
            if (valid) {
                callback.onSuccess(new OTResponse(200, "OneTrust SDK started for " + domainIdentifier));
            } else {
                callback.onFailure(new OTResponse(400, "Storage location and domain id are required"));
            }
        });
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public void showPreferenceCenterUI(FragmentActivity activity) {
        mainHandler.post(() -> {
            for (OTEventListener listener : new ArrayList<>(listeners)) {
                listener.onShowPreferenceCenter();
                listener.onPreferenceCenterConfirmChoices();
                listener.onHidePreferenceCenter();
                listener.allSDKViewsDismissed("preferenceCenterConfirmChoices");
            }
        });
    }

    public JSONObject getDomainGroupData() {
        return new JSONObject();
    }
}
