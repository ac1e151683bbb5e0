/*
 * Creates a registration record on the server and stores the returned registration code on the
 * caller's AdobeAuth. create() signs the record path for the requestor and posts the device ID,
 * provider and a fixed registration URL as a form. On success it parses the JSON body into
 * RegCode. The same auth object is emitted whether or not the server accepted the request, with a
 * flag recording which.
 */
package com.quatelin.leapsdk.authentication.adobepass.api;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.adobepass.response.RegCode;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AuthNRegCodeAPI {
    private final OkHttpClient client;
    private final Gson gson;
    private final AdobeConfig adobeConfig;

    public AuthNRegCodeAPI(OkHttpClient client, Gson gson, AdobeConfig adobeConfig) {
        this.client = client;
        this.gson = gson;
        this.adobeConfig = adobeConfig;
    }

    public Observable<AdobeAuth> create(final String requestorId, final String mvpd, final String deviceId, final AdobeAuth auth) {
        return Observable.create(new ObservableOnSubscribe<AdobeAuth>() {
            @Override
            public void subscribe(ObservableEmitter<AdobeAuth> emitter) throws Exception {
                String uri = adobeConfig.getUriRegistrationRecord(requestorId);
                String httpMethod = "POST";
                // The signature covers the path alone; the base URL is prefixed only when the
                // request URL is built.
                String authorization = AuthorizationHeader.generateAuthorization(httpMethod, requestorId, uri);
                FormBody body = new FormBody.Builder()
                        .add("deviceId", deviceId)
                        .add("mvpd", mvpd)
                        .add("registrationURL", "https://tv.xfinity.com/")
                        .build();
                Request request = new Request.Builder()
                        .addHeader("Authorization", authorization)
                        .addHeader("Accept", "application/json")
                        .url(adobeConfig.getBaseUrl() + adobeConfig.getUriRegistrationRecord(requestorId))
                        .post(body)
                        .build();

                try {
                    Response response = client.newCall(request).execute();
                    // On a non-2xx reply any previous reg code on auth is kept; only the success
                    // flag turns false.
                    if (response.isSuccessful()) {
                        // The body is read as a stream and parsed before close, because closing
                        // the response releases the body.
                        RegCode regCode = gson.fromJson(response.body().charStream(), RegCode.class);
                        auth.setCreateRegistrationRecordSuccessful(true);
                        auth.setRegCode(regCode.getCode());
                    } else {
                        auth.setCreateRegistrationRecordSuccessful(false);
                    }
                    response.close();
                    emitter.onNext(auth);
                } catch (Exception e) {
                    // Errors from the call or from parsing, such as malformed JSON, end the stream
                    // without emitting auth.
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }
}
