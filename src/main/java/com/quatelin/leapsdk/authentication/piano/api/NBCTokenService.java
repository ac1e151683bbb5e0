/*
 * Requests stream tokens from a token generation service for the CDNs listed in the media info.
 * observable() encodes the resource XML already on the Auth as base64. It builds a
 * TokenGenerationRequest from the application, platform, auth info and media info, POSTs it as
 * JSON, and stores the returned map of token lists on the Auth. The Auth must already hold
 * resource XML, a requestor id and an AuthorizeResponse. An empty CDN list gives an observable
 * that only errors.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceAuthInfo;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceStreamCDN;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceTokenizedResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NBCTokenService {

    private final OkHttpClient client;
    private final Gson gson;

    public NBCTokenService(final OkHttpClient client,
                           final Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    /**
     * Part of the work runs at call time, before anyone subscribes: the resource id is set and the
     * request body is built. So a null resource XML or AuthorizeResponse throws from this method
     * rather than through onError.
     */
    public <T extends Auth> Observable<T> observable(final String serviceUrl,
                                                     final String application,
                                                     final String platform,
                                                     final NBCTokenServiceMediaInfoProvider mediaInfo,
                                                     final T auth) {

        // Stored as base64 without line breaks, so it stays on one line inside JSON.
        auth.setResourceId(Base64.encodeToString(auth.getResourcePassNBCXml().getBytes(), Base64.NO_WRAP));

        // The returned observable fails as soon as it is subscribed and never emits.
        if (mediaInfo.getCdns().isEmpty()) {
            return Observable.create(new ObservableOnSubscribe<T>() {
                @Override
                public void subscribe(final ObservableEmitter<T> emitter)
                        throws Exception {
                    emitter.onError(new Exception("Empty CDNs - Failed to make Token Generation Service request!"));
                }
            });
        }

        // Uses the same base64 form as the resource id set above.
        final NBCTokenServiceAuthInfo authInfo = new NBCTokenServiceAuthInfo(
                mediaInfo.getAuthenticationType(),
                auth.getRequestorId(),
                Base64.encodeToString(auth.getResourcePassNBCXml().getBytes(), Base64.NO_WRAP),
                auth.getAuthorizeResponse().getAuthorizationToken());

        final TokenGenerationRequest tokenGenerationRequest = new TokenGenerationRequest(
                application,
                platform,
                authInfo,
                mediaInfo);

        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter)
                    throws Exception {

                // The body is the JSON produced by TokenGenerationRequest.toString().
                final Request request = new Request.Builder()
                        .url(serviceUrl)
                        .post(tokenGenerationRequest.toRequestBody())
                        .build();

                final Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    try {
                        Reader reader = response.body().charStream();
                        // TypeToken keeps the generic map type at runtime so Gson can build
                        // Map<String, List<...>>. The keys come straight from the response JSON.
                        final Type type = new TypeToken<Map<String, List<NBCTokenServiceTokenizedResponse>>>() {
                        }.getType();
                        final Map<String, List<NBCTokenServiceTokenizedResponse>> nbcCDNTokens = gson.fromJson(reader, type);
                        auth.setNbcCDNTokens(nbcCDNTokens);
                        emitter.onNext(auth);
                    } catch (Exception error) {
                        // A body that fails to parse is reported through onError instead of
                        // escaping subscribe.
                        emitter.onError(error);
                    }
                } else {
                    // On a non-2xx status, the response body text becomes the error message.
                    emitter.onError(new Exception(response.body().string()));
                }

                // Releases the connection. On the error path, string() has already consumed the
                // body.
                response.body().close();
                emitter.onComplete();
            }
        });
    }

    /**
     * Gson serializes the fields by reflection, so the field names are the JSON keys sent to the
     * service. The unused warning is suppressed because the fields are only read that way.
     */
    @SuppressWarnings("unused")
    private class TokenGenerationRequest {

        String application;
        String pid;
        String platform;
        List<NBCTokenServiceStreamCDN> cdns;
        NBCTokenServiceAuthInfo authInfo;

        TokenGenerationRequest(final String application,
                               final String platform,
                               final NBCTokenServiceAuthInfo authInfo,
                               final NBCTokenServiceMediaInfoProvider mediaInfo) {
            this.application = application;
            this.authInfo = new NBCTokenServiceAuthInfo(authInfo.getAuthenticationType(),
                    authInfo.getRequestorId(),
                    Base64.encodeToString(authInfo.getResourceId().getBytes(), Base64.NO_WRAP),
                    authInfo.getToken());
            this.cdns = mediaInfo.getCdns();
            this.authInfo = authInfo;
            this.platform = platform;
            // pid and cdns are copied from the media info without change.
            this.pid = mediaInfo.getPid();
        }

        @Override
        public String toString() {
            final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            return gson.toJson(this);
        }

        RequestBody toRequestBody() {
            // toString() doubles as the request body, so any change to it changes what is sent.
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toString());
        }

    }
}
