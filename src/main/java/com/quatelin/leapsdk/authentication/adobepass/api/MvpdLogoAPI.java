/*
 * Returns a chain step that sends an unsigned GET to the configured logos URL and sets the parsed
 * list of MvpdProviderUrl on the auth. fail-on-error is false, so a non-2xx answer emits the auth
 * unchanged. Exceptions from the network or from parsing still end the stream in an error.
 */
package com.quatelin.leapsdk.authentication.adobepass.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.adobepass.response.MvpdProviderUrl;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Reads the MVPD logo list (provider id and logo address) onto the auth. Without logos the auth
 * goes on unchanged.
 */
public class MvpdLogoAPI {

    private final AdobeConfig adobeConfig;
    private final Gson gson;
    private final OkHttpClient client;

    public MvpdLogoAPI(AdobeConfig adobeConfig, Gson gson, OkHttpClient client) {
        this.adobeConfig = adobeConfig;
        this.gson = gson;
        this.client = client;
    }

    public Function<AdobeAuth, Observable<AdobeAuth>> retrieveUrl() {
        // The anonymous TypeToken subclass captures the generic type List<MvpdProviderUrl>, which
        // a plain class literal cannot express.
        return auth -> AdobeCall.run(client, new Request.Builder().url(adobeConfig.getLogosUrl()).get().build(), auth,
                body -> auth.setMvpdProviderUrls(gson.fromJson(body, new TypeToken<List<MvpdProviderUrl>>() {
                }.getType())), false);
    }
}
