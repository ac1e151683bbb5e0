/*
 * Runs one GET per subscription on a single static client, parses a 2xx body into the given class
 * with Gson and emits it. A non-2xx answer throws an exception naming the URL and the status code.
 */
package com.quatelin.leapsdk.authentication.entitlement.api;

import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One blocking GET of a JSON answer, run on subscription; a non-2xx answer ends in an error.
 */
final class EntitlementCall {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private EntitlementCall() {
    }

    static <T> Observable<T> get(String url, Class<T> type) {
        // fromCallable runs the request on subscription, on the subscriber's scheduler. A null
        // result, as Gson gives for an empty body, ends in an error, since RxJava 2 does not allow
        // null items.
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).get().build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new Exception(url + " answered " + response.code());
                }
                return GSON.fromJson(response.body().charStream(), type);
            }
        });
    }
}
