/*
 * Fetches the authentication token for a requestor and device and attaches it to an AdobeAuth.
 * Each public method builds one signed GET request up front and returns an RxJava Function meant
 * for flatMap. retrieve() maps each Long tick, as from a polling interval, to a fresh attempt on a
 * fixed auth, while retrieveAuth() takes the auth from upstream. Each attempt sends the same
 * prebuilt request with a blocking call and parses the JSON body into AuthNToken. On a non-2xx
 * reply retrieve() emits nothing and completes, while retrieveAuth() fails.
 */
package com.quatelin.leapsdk.authentication.adobepass.api;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthNToken;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class AuthNTokenAPI {

    private final OkHttpClient client;
    private final AdobeConfig adobeConfig;
    private final Gson gson;
    /**
     * Read once from the config at construction and prefixed to every request path.
     */
    private final String baseUrl;

    public AuthNTokenAPI(AdobeConfig adobeConfig, OkHttpClient client, Gson gson) {
        this.baseUrl = adobeConfig.getBaseUrl();
        this.client = client;
        this.gson = gson;
        this.adobeConfig = adobeConfig;
    }

    /**
     * The path, signature and request are built once per call here, not per tick, so every tick
     * resends an identical request with the same Authorization header.
     */
    public Function<Long, Observable<AdobeAuth>> retrieve(final String requestorId, final String deviceId, final AdobeAuth auth) {

        final String authorizationPath = getUriRetrieveAuthenticationToken(requestorId, deviceId);

        final String authorization = AuthorizationHeader.generateAuthorization("GET", requestorId, authorizationPath);

        final Request request = new Request.Builder()
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", authorization)
                .url(baseUrl + authorizationPath)
                .get()
                .build();


        return new Function<Long, Observable<AdobeAuth>>() {
            @Override
            public Observable<AdobeAuth> apply(Long tick) throws Exception {
                return Observable.create(new ObservableOnSubscribe<AdobeAuth>() {
                    @Override
                    public void subscribe(ObservableEmitter<AdobeAuth> emitter) throws Exception {

                        Timber.d("retrieveAuthNToken()");
                        try (Response response = client.newCall(request).execute()) {
                            // Non-2xx replies emit nothing and complete, so an outer interval can
                            // try again on the next tick.
                            if (response.isSuccessful()) {
                                String authNToken = response.body().source().readUtf8();
                                AuthNToken authModel = gson.fromJson(authNToken, AuthNToken.class);
                                auth.setAuthNToken(authModel);
                                emitter.onNext(auth);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The error is signalled only while the subscriber is still attached,
                            // so an attempt disposed mid-request ends quietly.
                            if (!emitter.isDisposed()) {
                                emitter.onError(e);
                            }
                        }
                        emitter.onComplete();
                    }
                });
            }
        };
    }

    /**
     * Works like retrieve(), but the auth comes from the upstream value, so this step can follow
     * another one in a flatMap chain.
     */
    public Function<AdobeAuth, Observable<AdobeAuth>> retrieveAuth(final String requestorId, final String deviceId) {
        final String authorizationPath = getUriRetrieveAuthenticationToken(requestorId, deviceId);

        final String authorization = AuthorizationHeader.generateAuthorization("GET", requestorId, authorizationPath);

        final Request request = new Request.Builder()
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", authorization)
                .url(baseUrl + authorizationPath)
                .get()
                .build();


        return new Function<AdobeAuth, Observable<AdobeAuth>>() {
            @Override
            public Observable<AdobeAuth> apply(AdobeAuth auth) throws Exception {
                return Observable.create(new ObservableOnSubscribe<AdobeAuth>() {
                    @Override
                    public void subscribe(ObservableEmitter<AdobeAuth> emitter) throws Exception {

                        Timber.d("retrieveAuthNToken()");
                        try (Response response = client.newCall(request).execute()) {
                            if (response.isSuccessful()) {
                                AuthNToken authModel = gson.fromJson(response.body().charStream(), AuthNToken.class);
                                // A token reply also sets the check flag, so downstream reads the
                                // same success flag that the check call sets.
                                auth.setCheckAuthNSuccess(true);
                                auth.setAuthNToken(authModel);
                                emitter.onNext(auth);
                            } else {
                                emitter.onError(new Exception("response not successful"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!emitter.isDisposed()) {
                                emitter.onError(e);
                            }
                        }
                        emitter.onComplete();
                    }
                });
            }
        };
    }


    /**
     * Appends the query to the configured token path, e.g. path "/token" with "R" and "D" gives
     * "/token?requestor=R&deviceId=D".
     */
    private String getUriRetrieveAuthenticationToken(String requestor, String deviceId) {
        return adobeConfig.getAuthnTokenPath() + String.format("?requestor=%s&deviceId=%s", requestor, deviceId);
    }
}
