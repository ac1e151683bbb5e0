/*
 * Starts the login step for a registration code and records where the server redirects. initiate()
 * requires auth to already hold a reg code. It builds a GET URL carrying the code, requestor,
 * provider and encoded redirect target, and sends it with a copy of the client that does not
 * follow redirects. The Location header of the reply, when present, is stored on the same
 * AdobeAuth, which is then emitted.
 */
package com.quatelin.leapsdk.authentication.adobepass.api;

import android.text.TextUtils;

import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AuthNInitiateAPI {

    private final OkHttpClient client;
    private final AdobeConfig adobeConfig;

    public AuthNInitiateAPI(OkHttpClient client, AdobeConfig adobeConfig) {
        this.client = client;
        this.adobeConfig = adobeConfig;
    }

    public Observable<AdobeAuth> initiate(final String requestorId, final String mvpd, final AdobeAuth auth) {
        return Observable.create(new ObservableOnSubscribe<AdobeAuth>() {
            @Override
            public void subscribe(ObservableEmitter<AdobeAuth> emitter) throws Exception {

                // Without a reg code the authenticate URL cannot be built meaningfully, so the
                // stream fails before any request is made.
                if (auth.getRegCode() == null || auth.getRegCode().isEmpty()) {
                    emitter.onError(new Exception("auth.getRegCode() cannot be empty"));
                    emitter.onComplete();
                    return;
                }

                Request request = new Request.Builder()
                        .url(getUrlAuthentication(auth.getRegCode(), requestorId, mvpd))
                        .get()
                        .build();

                // Redirects are not followed so the Location header can be read
                OkHttpClient authenticationHttpCld = client.newBuilder()
                        .followRedirects(false)
                        .followSslRedirects(false)
                        .build();

                Response response;
                try {
                    response = authenticationHttpCld.newCall(request).execute();
                    String location = response.header("Location");
                    response.close();
                    // A missing or empty Location leaves any earlier redirect URL on auth
                    // untouched, and auth is still emitted.
                    if (!TextUtils.isEmpty(location)) {
                        auth.setRedirectUrl(location);
                    }
                    emitter.onNext(auth);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    private String getUrlAuthentication(String regCode, String requestorId, String mvpd) {
        String authenticationPath = "/api/v1/authenticate";

        // UTF-8 is a charset every JVM must support, so the empty fallback is kept only if
        // encoding throws anyway.
        String encodedRedirectUrl = "";
        try {
            encodedRedirectUrl = URLEncoder.encode(adobeConfig.getRedirectUrl(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String urlAi;
        urlAi = adobeConfig.getBaseUrl() + authenticationPath
                + String.format("?reg_code=%s&requestor_id=%s&domain_name=%s&noflash=true&no_iframe=true&mso_id=%s&redirect_url=%s", regCode, requestorId, "adobe.com", mvpd, encodedRedirectUrl);

        return urlAi;
    }

}
