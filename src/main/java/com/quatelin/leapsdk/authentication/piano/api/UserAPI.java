/*
 * Fetches the signed-in user's profile as an RxJava Observable<Auth>. observable() prepares one
 * Auth and the bearer header. Each subscription sends a blocking GET to the configured user URL
 * and parses the JSON into a User. It emits the Auth carrying that User, or an error when the HTTP
 * status fails or the body's code is not "0".
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.Request;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;
import com.quatelin.leapsdk.authentication.piano.response.User;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class UserAPI extends PianoBaseAPI implements Request {

    private final String accessToken;
    private final OkHttpClient client;
    private final Gson gson;

    public UserAPI(OkHttpClient client, Gson gson, PianoConfig pianoConfig, String accessToken) {
        super(pianoConfig);
        this.client = client;
        this.gson = gson;
        this.accessToken = accessToken;
    }

    @Override
    public Observable<Auth> observable() {

        // Shared by every subscription to the returned Observable, each of which overwrites its
        // user.
        final Auth auth = new Auth();
        final String bearerToken = String.format("Bearer %s", accessToken);

        return Observable.create(new ObservableOnSubscribe<Auth>() {
            @Override
            public void subscribe(ObservableEmitter<Auth> emitter) throws Exception {
                // No query parameters are added; the bearer token in the Authorization header is
                // the only credential sent.
                String userUrl = pianoConfig.getUser().getUrl();
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Authorization", bearerToken)
                        .url(userUrl)
                        .get()
                        .build();

                // Blocking call on the subscribing thread; an IOException here reaches subscribers
                // through onError.
                Response response = client.newCall(request).execute();
                try {
                    if (response.isSuccessful()) {
                        User user = gson.fromJson(response.body().charStream(), User.class);

                        // TextUtils.equals treats a null code as unequal to "0", so a body without
                        // a code is reported as an error.
                        if (!TextUtils.equals(user.getCode(), "0")) {
                            emitter.onError(new Exception(user.toString()));
                        } else {
                            auth.setUser(user);
                            emitter.onNext(auth);
                        }
                    } else {
                        emitter.onError(new Exception(String.valueOf(response.code())));
                    }
                } finally {
                    // Closing in finally releases the connection on every branch, including when
                    // Gson throws while parsing.
                    response.close();
                }

                emitter.onComplete();
            }
        });
    }
}
