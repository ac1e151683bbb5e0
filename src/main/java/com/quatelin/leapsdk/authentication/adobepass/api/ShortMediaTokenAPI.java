/*
 * Returns a chain step that sends a signed GET to the media-token path under the given base URL,
 * with the requestor, the device and the encoded resource XML in the query. The parsed
 * ShortMediaToken is stored on the auth, and a non-2xx answer ends the stream in an error.
 */
package com.quatelin.leapsdk.authentication.adobepass.api;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.common.ShortMediaToken;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.OkHttpClient;

/**
 * Obtains the short media token for the authorized resource on the auth.
 */
public class ShortMediaTokenAPI {

    /**
     * This path is fixed here rather than read from AdobeConfig. The base URL comes from the
     * constructor.
     */
    private static final String MEDIA_TOKEN_PATH = "/api/v1/mediatoken";

    private final String baseUrl;
    private final OkHttpClient client;
    private final Gson gson;

    public ShortMediaTokenAPI(String baseUrl, OkHttpClient client, Gson gson) {
        this.baseUrl = baseUrl;
        this.client = client;
        this.gson = gson;
    }

    public Function<AdobeAuth, Observable<AdobeAuth>> obtain(final String deviceId, final String requestorId) {
        // Reusing AuthZTokenAPI.path gives this query the same resource parameter as
        // authorization.
        return auth -> AdobeCall.run(client, AdobeCall.signed("GET", baseUrl, requestorId,
                AuthZTokenAPI.path(MEDIA_TOKEN_PATH, requestorId, deviceId, auth)).get().build(), auth,
                body -> auth.setShortMediaToken(gson.fromJson(body, ShortMediaToken.class)), true);
    }
}
