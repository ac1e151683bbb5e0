/*
 * Completes a subscription purchase for a term. It calls the configured purchase URL with the
 * access token, term id and purchase fields as query parameters. The call succeeds only when the
 * HTTP status is 2xx and the JSON body's code is "0". Any other outcome is an error, and a missing
 * purchase URL fails without sending a request.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class PurchaseSubscriptionAPI extends PianoBaseAPI {

    private final OkHttpClient client;
    private final Gson gson;
    private final String accessToken;
    private final String termID;
    /**
     * Sent unchanged as the fields query parameter; Uri.Builder URL-encodes it.
     */
    private final String purchaseJson;

    public PurchaseSubscriptionAPI(final OkHttpClient client,
                                   final Gson gson,
                                   final PianoConfig pianoConfig,
                                   final String accessToken,
                                   final String termID,
                                   final String purchaseJson) {
        super(pianoConfig);
        this.client = client;
        this.gson = gson;
        this.accessToken = accessToken;
        this.termID = termID;
        this.purchaseJson = purchaseJson;
    }

    public Completable completable() {
        return Completable.create(new CompletableOnSubscribe() {

            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                final String _url = pianoConfig.getPurchase().getUrl();
                // The token is sent twice: in the Authorization header and as the user_token query
                // parameter.
                final String bearerToken = String.format("Bearer %s", accessToken);

                if (_url != null) {

                    final Uri.Builder uriBuilder = Uri.parse(_url).buildUpon();
                    // The app id fills both aid and user_provider.
                    uriBuilder.appendQueryParameter("aid", pianoConfig.getAppID());
                    uriBuilder.appendQueryParameter("term_id", termID);
                    uriBuilder.appendQueryParameter("fields", purchaseJson);
                    uriBuilder.appendQueryParameter("user_token", accessToken);
                    uriBuilder.appendQueryParameter("user_provider", pianoConfig.getAppID());
                    final Uri uri = uriBuilder.build();

                    final Request request = new Request.Builder()
                            .addHeader("Accept", "application/json")
                            .addHeader("Authorization", bearerToken)
                            .url(uri.toString())
                            .get()
                            .build();

                    final Response response = client.newCall(request).execute();
                    // The body is read and parsed before the status check. A non-JSON body or a
                    // missing code key therefore throws from subscribe even on an error status,
                    // and Completable.create passes that to onError.
                    String jsonResponse = response.body().string();
                    JSONObject jsonObject = new JSONObject(jsonResponse);
                    String code = jsonObject.getString("code");
                    if (response.isSuccessful()) {
                        // For example, a 200 response with code "2" fails with the whole JSON as
                        // its message, while code "0" completes.
                        if (TextUtils.equals(code, "0")) {
                            emitter.onComplete();
                        } else {
                            emitter.onError(new Exception(jsonObject.toString()));
                        }
                    } else {
                        // A non-2xx status reports only the numeric status code.
                        emitter.onError(new Exception(String.valueOf(response.code())));
                    }

                    // After an earlier terminal call, the emitter ignores this one.
                    emitter.onComplete();
                } else {
                    emitter.onError(new Exception("No purchase url found in Piano Configuration!"));
                    emitter.onComplete();
                }

            }
        });
    }



}
