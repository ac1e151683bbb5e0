/*
 * Authorizes an existing access token for a media channel, then chains two more requests to get
 * stream tokens. observable() seeds an Auth with the token and calls authorize() against the
 * configured authorize URL for the channel. It then passes the same Auth through
 * ResourcePassNBCXml and NBCTokenService, in that order. NBCTokenService reads the
 * AuthorizeResponse that authorize() stores, so authorize() must run first. An error at any step
 * ends the chain.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.net.Uri;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.Request;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;
import com.quatelin.leapsdk.authentication.piano.response.AuthorizeResponse;
import com.quatelin.leapsdk.authentication.piano.response.PianoToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.Reader;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class AuthorizeAPI extends PianoBaseAPI implements Request {

    private final OkHttpClient client;
    private final Gson gson;
    private final String accessToken;
    /**
     * Provides the channel used in the authorize path and the resource lookup, and the media
     * details for the token request.
     */
    private final NBCTokenServiceMediaInfoProvider pianoMediaInfo;

    public AuthorizeAPI(final OkHttpClient client,
                        final Gson gson,
                        final PianoConfig pianoConfig,
                        final String accessToken,
                        final NBCTokenServiceMediaInfoProvider pianoMediaInfo) {
        super(pianoConfig);
        this.client = client;
        this.gson = gson;
        this.accessToken = accessToken;
        this.pianoMediaInfo = pianoMediaInfo;
    }

    @Override
    public Observable<Auth> observable() {
        Auth auth = new Auth();
        // The raw token is wrapped as a PianoToken on the Auth; the Bearer form is used only for
        // the Authorization header.
        auth.setPianoToken(new PianoToken(accessToken));

        return authorize(auth, String.format("Bearer %s", accessToken))
                .flatMap(new Function<Auth, ObservableSource<Auth>>() {
                    @Override
                    public ObservableSource<Auth> apply(Auth auth) throws Exception {
                        // Second step: looks up the resource for the channel, using the resource
                        // XML URL from the config.
                        final String url = pianoConfig.getResourceXml().getUrl();
                        return new ResourcePassNBCXml(url, client)
                                .observable(pianoMediaInfo.getChannel(),
                                        auth);
                    }
                }).flatMap(new Function<Auth, ObservableSource<Auth>>() {
                    @Override
                    public ObservableSource<Auth> apply(Auth auth) throws Exception {
                        // Final step: it needs the AuthorizeResponse that authorize() set on this
                        // Auth, for its authorization token.
                        return new NBCTokenService(client, gson).observable(
                                pianoConfig.getNbcToken().getUrl(),
                                pianoConfig.getApplication(),
                                pianoConfig.getPlatform(),
                                pianoMediaInfo,
                                auth);
                    }
                });
    }

    /**
     * Generic over Auth so callers keep their subtype; the same instance is changed and emitted.
     * The accessToken parameter shadows the field and holds the full header value, for example
     * "Bearer abc" for token abc.
     */
    private <T extends Auth> Observable<T> authorize(final T auth, final String accessToken) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter)
                    throws Exception {

                final Uri.Builder uriBuilder = Uri.parse(pianoConfig.getAuthorize().getUrl()).buildUpon();
                // The channel becomes the last path segment. For example, a base path ending in
                // /authorize and channel x give a path ending in /authorize/x.
                uriBuilder.appendPath(pianoMediaInfo.getChannel());
                final Uri uri = uriBuilder.build();

                final okhttp3.Request request = new okhttp3.Request.Builder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Authorization", accessToken)
                        .url(uri.toString())
                        .get()
                        .build();

                final Response response = client.newCall(request).execute();
                try {
                    if (response.isSuccessful()) {
                        Reader reader = response.body().charStream();
                        final AuthorizeResponse authorizeResponse = gson.fromJson(reader, AuthorizeResponse.class);
                        auth.setAuthorizeResponse(authorizeResponse);
                        emitter.onNext(auth);
                    } else {
                        // The error message is the numeric status code, for example "403", not the
                        // reason phrase.
                        emitter.onError(new Exception(String.valueOf(response.code())));
                    }
                } finally {
                    // Closes the response whether parsing succeeds or throws.
                    response.close();
                }
                emitter.onComplete();
            }
        });
    }

}
