/*
 * Sends one signed DELETE to the configured logout path, with the requestor and the device in the
 * query, and emits a new empty AdobeAuth on a 2xx answer; any other answer ends in an error.
 */
package com.quatelin.leapsdk.authentication.adobepass.api;

import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

/**
 * Deletes the device's AuthN token, which signs it out of its MVPD.
 */
public class LogoutAPI {

    private final OkHttpClient client;
    private final AdobeConfig adobeConfig;

    public LogoutAPI(OkHttpClient client, AdobeConfig adobeConfig) {
        this.client = client;
        this.adobeConfig = adobeConfig;
    }

    /**
     * The method string given to signing, "DELETE", has to be the request's own method, because
     * the signed method is part of the header.
     */
    public Observable<AdobeAuth> delete(String requestorId, String deviceId) {
        return AdobeCall.run(client, AdobeCall.signed("DELETE", adobeConfig.getBaseUrl(), requestorId,
                adobeConfig.getLogoutPath() + AdobeCall.query(requestorId, deviceId)).delete().build(),
                new AdobeAuth(), body -> { }, true);
    }
}
