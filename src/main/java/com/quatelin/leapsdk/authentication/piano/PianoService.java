/*
 * Implements IAuth over Piano by creating a fresh API object for each call, giving it the shared
 * client, Gson, config and the current access token. The token lives in one mutable field set by
 * setAccessToken. The parse() method reads it, or a code, from the login redirect, and calls made
 * before it is set pass null. isSignedIn is the only method that checks for a missing token. The
 * MVPD login and the MVPD list are not supported and end in an UnsupportedOperationException.
 */
package com.quatelin.leapsdk.authentication.piano;

import android.net.Uri;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.IAuth;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.exception.AuthCheckFailedException;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;
import com.quatelin.leapsdk.authentication.piano.api.AuthenticationTokenAPI;
import com.quatelin.leapsdk.authentication.piano.api.AuthorizeAPI;
import com.quatelin.leapsdk.authentication.piano.api.LoginAPI;
import com.quatelin.leapsdk.authentication.piano.api.PurchaseSubscriptionAPI;
import com.quatelin.leapsdk.authentication.piano.api.ResourceListAPI;
import com.quatelin.leapsdk.authentication.piano.api.UserAPI;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;

import io.reactivex.Completable;
import io.reactivex.Observable;

import okhttp3.OkHttpClient;

/**
 * IAuth on Piano: the login page, the login redirect turned into an access token, and then the
 * user, the user's resources, purchases and stream authorization with that token.
 */
public class PianoService implements IAuth {

    /**
     * Chooses which value parse() reads from the redirect.
     */
    public enum ParseType {TOKEN, CODE}

    private final OkHttpClient client;
    private final Gson gson = new Gson();
    private final PianoConfig pianoConfig;
    /**
     * Each API object receives this value when it is created, so a later setAccessToken does not
     * affect streams already built.
     */
    private String accessToken;

    public PianoService(OkHttpClient client, PianoConfig pianoConfig) {
        this.client = client;
        this.pianoConfig = pianoConfig;
    }

    /**
     * The login redirect's code (query "code") or access token (query or fragment
     * "access_token"); null when it has none.
     */
    public static String parse(String uri, ParseType type) {
        // CODE reads only the "code" query parameter. TOKEN tries the query first, then the
        // fragment.
        Uri parsed = Uri.parse(uri);
        if (type == ParseType.CODE) {
            return parsed.getQueryParameter("code");
        }
        String token = parsed.getQueryParameter("access_token");
        if (token == null && parsed.getFragment() != null) {
            token = Uri.parse("?" + parsed.getFragment()).getQueryParameter("access_token");
        }
        return token;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public <T extends Auth> Observable<T> isSignedIn() {
        // Only the presence of a token is checked here; whether it is still accepted depends on
        // the user request.
        if (accessToken == null) {
            return Observable.error(new AuthCheckFailedException("No Piano access token"));
        }
        return getUser();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Auth> Observable<T> getUser() {
        // The cast is unchecked: the caller's T is not checked against what the API object emits,
        // so a mismatch shows up only where the items are used.
        return (Observable<T>) new UserAPI(client, gson, pianoConfig, accessToken).observable();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Auth> Observable<T> getResources() {
        return (Observable<T>) new ResourceListAPI(client, gson, pianoConfig, accessToken).observable();
    }

    /** mediaInfo is the login redirect address carrying a code or an access token. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Auth> Observable<T> getAuthenticationToken(String mediaInfo) {
        // This service itself is handed to the API object along with the redirect address.
        return (Observable<T>) new AuthenticationTokenAPI(client, gson, pianoConfig, this, mediaInfo).observable();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Auth> Observable<T> login() {
        return (Observable<T>) new LoginAPI(pianoConfig).observable();
    }

    @Override
    public <T extends Auth> Observable<T> login(String mvpd, String requestor) {
        // The error is emitted on subscription instead of being thrown at the call.
        return Observable.error(new UnsupportedOperationException("Piano has no MVPD login. Use login()"));
    }

    /** id is the purchase record (JSON) that Piano stores for offerID, the term bought. */
    @Override
    public Completable purchase(String id, String offerID) {
        // offerID comes before id in the constructor's arguments, the reverse of this method's
        // order.
        return new PurchaseSubscriptionAPI(client, gson, pianoConfig, accessToken, offerID, id).completable();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Auth> Observable<T> authorize(NBCTokenServiceMediaInfoProvider mediaInfo) {
        return (Observable<T>) new AuthorizeAPI(client, gson, pianoConfig, accessToken, mediaInfo).observable();
    }

    @Override
    public <T extends Auth> Observable<T> getMpvdList(String requestorId) {
        // Like the MVPD login, this emits its error on subscription.
        return Observable.error(new UnsupportedOperationException("Piano has no MVPD list"));
    }
}
