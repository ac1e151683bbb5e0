/*
 * Builds the two signed GET steps of resource authorization as functions over an auth, so they can
 * be chained with flatMap. Both go to the configured base URL, with a path made by path() that
 * carries the requestor, the device and the URL-encoded resource XML taken from the auth. initiate
 * ignores a 2xx body and passes the auth on. retrieve parses the body into an AuthZToken and sets
 * it on the auth. Both end the stream in an error on a non-2xx answer.
 */
package com.quatelin.leapsdk.authentication.adobepass.api;

import android.net.Uri;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthZToken;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.OkHttpClient;

/**
 * AuthZ for the resource XML on the auth: initiate asks the MVPD to authorize it, retrieve reads
 * the AuthZ token back. A refusal ends the stream with an AuthZException carrying its message.
 */
public class AuthZTokenAPI {

    private final OkHttpClient client;
    private final Gson gson;
    private final AdobeConfig adobeConfig;

    public AuthZTokenAPI(OkHttpClient client, Gson gson, AdobeConfig adobeConfig) {
        this.client = client;
        this.gson = gson;
        this.adobeConfig = adobeConfig;
    }

    /**
     * The request is built when the function is applied, so the signature's nonce and time date
     * from then, while the call itself runs on subscription. The same path string is signed and
     * appended to the base URL, so the signed URI matches the one sent, query included.
     */
    public Function<AdobeAuth, Observable<AdobeAuth>> initiate(final String deviceId, final String requestorId) {
        return auth -> AdobeCall.run(client, AdobeCall.signed("GET", adobeConfig.getBaseUrl(), requestorId,
                path(adobeConfig.getAuthorizePath(), requestorId, deviceId, auth)).get().build(), auth, body -> { }, true);
    }

    public Function<AdobeAuth, Observable<AdobeAuth>> retrieve(final String deviceId, final String requestorId) {
        return auth -> AdobeCall.run(client, AdobeCall.signed("GET", adobeConfig.getBaseUrl(), requestorId,
                path(adobeConfig.getAuthzTokenPath(), requestorId, deviceId, auth)).get().build(), auth,
                body -> auth.setAuthZToken(gson.fromJson(body, AuthZToken.class)), true);
    }

    /**
     * Only the resource is encoded. For example, path "/authorize", requestor "r" and device "d"
     * give "/authorize?requestor=r&deviceId=d&resource=" followed by the encoded XML.
     * ShortMediaTokenAPI shares this method.
     */
    static String path(String path, String requestorId, String deviceId, AdobeAuth auth) {
        return path + AdobeCall.query(requestorId, deviceId) + "&resource=" + Uri.encode(auth.getResourcePassNBCXml());
    }
}
