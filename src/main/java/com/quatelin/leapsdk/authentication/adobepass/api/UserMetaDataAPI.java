package com.quatelin.leapsdk.authentication.adobepass.api;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.adobepass.response.UserMetadata;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.OkHttpClient;

/**
 * Reads the signed-in user's metadata (user id, MVPD) onto the auth. A device that is not signed
 * in gets none, and the auth goes on unchanged.
 */
public class UserMetaDataAPI {

    private final AdobeConfig adobeConfig;
    private final OkHttpClient client;
    private final Gson gson;

    public UserMetaDataAPI(AdobeConfig adobeConfig, OkHttpClient client, Gson gson) {
        this.adobeConfig = adobeConfig;
        this.client = client;
        this.gson = gson;
    }

    public Function<AdobeAuth, Observable<AdobeAuth>> get(final String requestorId, final String deviceId) {
        return auth -> AdobeCall.run(client, AdobeCall.signed("GET", adobeConfig.getBaseUrl(), requestorId,
                adobeConfig.getGetUserMetadataPath() + AdobeCall.query(requestorId, deviceId)).get().build(), auth,
                body -> auth.setUserMetadata(gson.fromJson(body, UserMetadata.class)), false);
    }
}
