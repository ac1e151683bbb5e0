/*
 * Fetches the requestor's MVPD list with an unsigned GET and stores it on an auth. get starts a
 * new auth, and getFunction fills one passed along a chain. getDisplayName then looks up the user
 * metadata's MVPD id in that list, so it needs both the list and the metadata to be on the auth
 * first. The class makes its own client and Gson instead of taking them in its constructor.
 */
package com.quatelin.leapsdk.authentication.adobepass.api;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The requestor's MVPD list (the TV providers a user may sign in with), read onto an auth.
 */
public class MvpdListAPI {

    private final AdobeConfig adobeConfig;
    /**
     * This client belongs to this class alone and is not shared with the API classes that are
     * handed a client.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public MvpdListAPI(AdobeConfig adobeConfig) {
        this.adobeConfig = adobeConfig;
    }

    public Observable<AdobeAuth> get(String requestor) {
        return list(requestor, new AdobeAuth());
    }

    public Function<AdobeAuth, Observable<AdobeAuth>> getFunction(final String requestor) {
        return auth -> list(requestor, auth);
    }

    /** Names the signed-in user's MVPD from the list on the auth. */
    public Function<AdobeAuth, Observable<AdobeAuth>> getDisplayName() {
        // The ids are compared without regard to case. A missing list or missing metadata leaves
        // the auth as it is. If several entries match, the last one sets the name.
        return auth -> {
            if (auth.getMvpds() != null && auth.getUserMetadata() != null) {
                for (Mvpd mvpd : auth.getMvpds()) {
                    if (mvpd.getId().equalsIgnoreCase(auth.getUserMetadata().getData().getMvpd())) {
                        auth.setMvpdDisplayName(mvpd.getDisplayName());
                    }
                }
            }
            return Observable.just(auth);
        };
    }

    private Observable<AdobeAuth> list(String requestor, AdobeAuth auth) {
        // The URL is base URL + list path + "/" + requestor, with no Authorization header, unlike
        // the signed calls.
        Request request = new Request.Builder()
                .addHeader("Accept", "application/json")
                .url(adobeConfig.getBaseUrl() + adobeConfig.getMvpdListPath() + "/" + requestor)
                .get()
                .build();
        // fail-on-error is true, so a non-2xx answer ends the stream in an error instead of
        // passing the auth on.
        return AdobeCall.run(client, request, auth, body -> auth.setMvpds(gson.fromJson(body, MvpdList.class).mvpds), true);
    }

    /**
     * Matches the response's top-level object, of which only the "mvpds" array is read.
     */
    private static class MvpdList {
        List<Mvpd> mvpds;
    }

    /**
     * Gson fills the fields by name. toString returns only the id. logoUrl has a setter so it can
     * be set after parsing.
     */
    public static class Mvpd {
        String id;
        String displayName;
        String logoUrl;

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        @Override
        public String toString() {
            return id;
        }
    }
}
