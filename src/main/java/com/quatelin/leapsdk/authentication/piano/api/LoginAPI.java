/*
 * Builds the login-page URI for an authorization-code flow from PianoConfig and emits it inside an
 * Auth, without making any network request.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.net.Uri;

import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.Request;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Builds the URI of Piano's login page and hands it out through an {@link Auth}.
 */
public class LoginAPI extends PianoBaseAPI implements Request {

    /**
     * One Auth per instance, so repeated subscriptions emit the same object with its login URI
     * overwritten.
     */
    private final Auth auth;

    public LoginAPI(final PianoConfig pianoConfig) {
        super(pianoConfig);
        this.auth = new Auth();
    }

    @Override
    public Observable<Auth> observable() {
        return Observable.create(new ObservableOnSubscribe<Auth>() {
            @Override
            public void subscribe(ObservableEmitter<Auth> emitter) throws Exception {
                final Uri.Builder builder = Uri.parse(pianoConfig.getLogin().getUrl()).buildUpon();
                // Asks for the authorization-code flow, so the later redirect carries the code
                // that AuthenticationTokenAPI polls with.
                builder.appendQueryParameter("response_type", "code");
                // The app id from the config identifies the client to the login page.
                builder.appendQueryParameter("client_id", pianoConfig.getAppID());
                builder.appendQueryParameter("redirect_uri", "https://www.sportsapp.example");
                builder.appendQueryParameter("disable_sign_up", "true");

                Uri uri = builder.build();

                auth.setLoginUri(uri);

                emitter.onNext(auth);
                emitter.onComplete();
            }
        });
    }

}
