/*
 * Fetches the signed-in user's resource list as an RxJava Observable<Auth>. observable() builds
 * one Auth and the bearer header up front. Each subscription then sends a blocking GET to the
 * resource-list URL from pianoConfig, with the app id attached. It parses the JSON body into a
 * Resource and emits the Auth carrying it, or an error.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.Request;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;
import com.quatelin.leapsdk.authentication.piano.response.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ResourceListAPI extends PianoBaseAPI implements Request {

    private final String accessToken;
    private final OkHttpClient client;
    private final Gson gson;

    public ResourceListAPI(OkHttpClient client, Gson gson, PianoConfig pianoConfig, String accessToken) {
        super(pianoConfig);
        this.client = client;
        this.gson = gson;
        this.accessToken = accessToken;
    }

    @Override
    public Observable<Auth> observable() {

        // Created outside subscribe, so every subscription to the same Observable fills and emits
        // this one Auth object.
        final Auth auth = new Auth();
        final String bearerToken = String.format("Bearer %s", accessToken);

        return Observable.create(new ObservableOnSubscribe<Auth>() {
            @Override
            public void subscribe(ObservableEmitter<Auth> emitter) throws Exception {
                // The query gets aid from the config and expand_bundled=true, and
                // appendQueryParameter percent-encodes both values.
                Uri.Builder uriBuilder = Uri.parse(pianoConfig.getResourceList().getUrl()).buildUpon();
                uriBuilder.appendQueryParameter("aid", pianoConfig.getAppID());
                uriBuilder.appendQueryParameter("expand_bundled", "true");

                Uri uri = uriBuilder.build();
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Authorization", bearerToken)
                        .url(uri.toString())
                        .get()
                        .build();

                // execute() blocks on the subscribing thread, so the caller chooses the thread
                // through subscribeOn; an IOException thrown here leaves subscribe and
                // Observable.create turns it into onError.
                Response response = client.newCall(request).execute();
                try {
                    if (response.isSuccessful()) {
                        Resource resource = gson.fromJson(response.body().charStream(), Resource.class);

                        // A 2xx reply can still carry a failure: only the code string "0" counts
                        // as success, and a null code also fails.
                        if (!TextUtils.equals(resource.getCode(), "0")) {
                            emitter.onError(new Exception(resource.toString()));
                        } else {
                            auth.setResource(resource);
                            emitter.onNext(auth);
                        }
                    } else {
                        // Non-2xx replies surface as an Exception whose message is only the
                        // status, e.g. "401".
                        emitter.onError(new Exception(String.valueOf(response.code())));
                    }
                } finally {
                    response.close();
                }


                // Reached after either branch; once onError has fired the emitter drops this call,
                // so subscribers get one terminal event.
                emitter.onComplete();
            }
        });
    }
}
