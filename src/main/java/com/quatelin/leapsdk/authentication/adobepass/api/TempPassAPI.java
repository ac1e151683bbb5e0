/*
 * Makes two unsigned calls to the configured temp-pass URL. create POSTs a form with the
 * requestor, the device and the temp-pass MVPD id. delete sends the same three values as query
 * parameters with DELETE. Both ignore the body, emit a new empty AdobeAuth on a 2xx answer, and
 * end in an error otherwise.
 */
package com.quatelin.leapsdk.authentication.adobepass.api;

import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import io.reactivex.Observable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Starts a temp pass (a preview signed in with the temp-pass MVPD) for the device, or resets it so
 * that the device may take it again.
 */
public class TempPassAPI {

    private final AdobeConfig adobeConfig;
    private final OkHttpClient client;

    public TempPassAPI(AdobeConfig adobeConfig, OkHttpClient client) {
        this.adobeConfig = adobeConfig;
        this.client = client;
    }

    public Observable<AdobeAuth> create(String requestorId, String deviceId, String tempPass) {
        // These field names ("requestor_id", "mso_id") differ from the "requestor" query name used
        // by the signed calls.
        FormBody body = new FormBody.Builder()
                .add("requestor_id", requestorId)
                .add("deviceId", deviceId)
                .add("mso_id", tempPass)
                .build();
        Request request = new Request.Builder().url(adobeConfig.getTempPassUrl()).post(body).build();
        return AdobeCall.run(client, request, new AdobeAuth(), text -> { }, true);
    }

    public Observable<AdobeAuth> delete(String requestorId, String deviceId, String tempPass) {
        // The values are inserted as given. For example, requestor "r", device "d" and temp pass
        // "t" give "?requestor_id=r&deviceId=d&mso_id=t".
        Request request = new Request.Builder()
                .url(adobeConfig.getTempPassUrl() + String.format("?requestor_id=%s&deviceId=%s&mso_id=%s", requestorId, deviceId, tempPass))
                .delete()
                .build();
        return AdobeCall.run(client, request, new AdobeAuth(), text -> { }, true);
    }
}
