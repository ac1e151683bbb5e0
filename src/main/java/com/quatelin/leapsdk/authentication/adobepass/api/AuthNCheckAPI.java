/*
 * Checks over HTTP whether a device is already authenticated and reports the result as a one-shot
 * Observable. check() builds the device path from the configured template and signs it with
 * AuthorizationHeader. It then runs a blocking GET on the shared OkHttp client and emits a new
 * AdobeAuth whose only field set is the success flag. Any HTTP status yields a value and
 * completion; only I/O failures end the stream with an error.
 */
package com.quatelin.leapsdk.authentication.adobepass.api;

import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class AuthNCheckAPI {

    private final OkHttpClient client;
    private final AdobeConfig adobeConfig;

    public AuthNCheckAPI(OkHttpClient client, AdobeConfig adobeConfig) {
        this.client = client;
        this.adobeConfig = adobeConfig;
    }

    /**
     * The request runs with execute(), so it blocks whichever thread subscribes; callers pick that
     * thread with subscribeOn. Nothing is sent until subscription, and each subscription sends a
     * new request.
     */
    public Observable<AdobeAuth> check(final String requestorId, final String deviceId) {
        return Observable.create(new ObservableOnSubscribe<AdobeAuth>() {
            @Override
            public void subscribe(ObservableEmitter<AdobeAuth> emitter) throws Exception {
                AdobeAuth checkAuthStatus = new AdobeAuth();

                try {
                    String uri = getUriCheckAuthN(deviceId);
                    String httpMethod = "GET";
                    // The header is signed over the path only, while the request goes to the base
                    // URL followed by that same path.
                    String authorization = AuthorizationHeader.generateAuthorization(httpMethod, requestorId, uri);
                    Request request = new Request.Builder()
                            .addHeader("Authorization", authorization)
                            .url(getUrlCheckAuthN(deviceId))
                            .get()
                            .build();

                    Response response = client.newCall(request).execute();
                    response.close();
                    // A non-2xx status is not an error: it emits false and completes normally.
                    if (response.isSuccessful()) {
                        checkAuthStatus.setCheckAuthNSuccess(true);
                        emitter.onNext(checkAuthStatus);
                    } else {
                        checkAuthStatus.setCheckAuthNSuccess(false);
                        emitter.onNext(checkAuthStatus);
                    }
                    emitter.onComplete();
                } catch (IOException exception) {
                    Timber.e(exception.getLocalizedMessage());
                    checkAuthStatus.setCheckAuthNSuccess(false);
                    emitter.onError(exception);
                }
            }
        });
    }

    /**
     * Fills the device ID into the path template, e.g. "/check/{DEVICE_ID}" with "abc" gives
     * "/check/abc".
     */
    private String getUriCheckAuthN(String deviceId) {
        return adobeConfig.getCheckAuthenticationPath().replace("{DEVICE_ID}", deviceId);
    }

    private String getUrlCheckAuthN(String deviceId) {
        String uri = getUriCheckAuthN(deviceId);
        return String.format("%s%s", adobeConfig.getBaseUrl(), uri);
    }

}
