package com.quatelin.leapsdk.authentication.adobepass.api;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthZError;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.common.AuthZException;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One blocking clientless call, run on subscription like the other API classes: a 2xx answer is
 * read into the auth, which is then emitted. Other answers either pass the auth on unchanged or
 * end in an error, as the caller asks.
 */
final class AdobeCall {

    interface Reader {
        void read(String body) throws Exception;
    }

    private AdobeCall() {
    }

    /** A request to baseUrl + path, signed over method and path, asking for JSON. */
    static Request.Builder signed(String method, String baseUrl, String requestorId, String path) {
        return new Request.Builder()
                .addHeader("Accept", "application/json")
                .addHeader("Authorization", AuthorizationHeader.generateAuthorization(method, requestorId, path))
                .url(baseUrl + path);
    }

    static String query(String requestorId, String deviceId) {
        return String.format("?requestor=%s&deviceId=%s", requestorId, deviceId);
    }

    static Observable<AdobeAuth> run(OkHttpClient client, Request request, AdobeAuth auth, Reader reader, boolean failOnError) {
        return Observable.create(emitter -> {
            try (Response response = client.newCall(request).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    reader.read(body);
                } else if (failOnError) {
                    AuthZError error = new Gson().fromJson(body, AuthZError.class);
                    if (!emitter.isDisposed()) {
                        emitter.onError(error != null && error.getMessage() != null
                                ? new AuthZException(error) : new Exception(String.valueOf(response.code())));
                    }
                    return;
                }
                emitter.onNext(auth);
                emitter.onComplete();
            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }
}
