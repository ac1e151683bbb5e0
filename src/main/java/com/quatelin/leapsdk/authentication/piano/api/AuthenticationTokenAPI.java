/*
 * Turns the redirect URI into an Auth that carries an access token for the rest of the
 * authentication flow. observable() parses the URI for a code and a token. With a code, it starts
 * a one-second poller that runs get(code) until a response holds a PianoToken or notTimedOutYet()
 * ends the interval. Without a code, it emits the parsed token at once. On either path the token
 * is also stored on the shared PianoService, and the poll subscription is kept in
 * compositeDisposable so a success can stop it.
 */
package com.quatelin.leapsdk.authentication.piano.api;

import android.net.Uri;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.Request;
import com.quatelin.leapsdk.authentication.piano.PianoService;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;
import com.quatelin.leapsdk.authentication.piano.response.PianoToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Reader;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Obtains a Piano authentication token from the redirectUri passed in to the constructor. If the redirectUri
 * carries a code, Piano's server is polled for the token; otherwise the access token carried by the
 * redirectUri is used directly.
 */
public class AuthenticationTokenAPI extends PianoBaseAPI implements Request {

    /**
     * Upper bound on poll ticks. The interval fires at tick 0 and then once a second, so ticks 0
     * through 29 make requests, about 30 seconds in all.
     */
    private static final Long TIMEOUT_SECONDS = 30L;

    private final OkHttpClient client;
    private final Gson gson;
    private final String redirectUri;

    /**
     * Holds the running poll subscription, so the success path can dispose it and stop further
     * requests.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final PianoService pianoService;
    /**
     * Last poll subscription started by observable(). Each new subscription overwrites it.
     */
    private DisposableObserver<Auth> pollObservable;

    public AuthenticationTokenAPI(final OkHttpClient client,
                                  final Gson gson,
                                  final PianoConfig pianoConfig,
                                  final PianoService pianoService,
                                  final String redirectUri) {
        super(pianoConfig);
        this.client = client;
        this.gson = gson;
        this.redirectUri = redirectUri;
        this.pianoService = pianoService;
    }

    @Override
    public Observable<Auth> observable() {
        // Used only on the no-code path; the polling path emits the Auth built inside get().
        final Auth auth = new Auth();
        final String token = PianoService.parse(redirectUri, PianoService.ParseType.TOKEN);
        final String code = PianoService.parse(redirectUri, PianoService.ParseType.CODE);
        // A code in the redirect URI takes priority over a token it may also carry. If both are
        // present, the token is ignored and polling starts.
        if (code != null && !code.isEmpty() ) {
            return Observable.create(new ObservableOnSubscribe<Auth>() {
                @Override
                public void subscribe(final ObservableEmitter<Auth> emitter) throws Exception {
                    // Poll Piano's server once a second for an authentication token.
                    pollObservable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                                .takeWhile(notTimedOutYet())
                                                .flatMap(get(code))
                                                .subscribeOn(Schedulers.io())
                                                .subscribeWith(new DisposableObserver<Auth>() {
                        @Override
                        public void onNext(Auth auth) {
                            Timber.d(auth.toString());
                            // A response without a PianoToken is ignored, and polling goes on with
                            // the next tick.
                            if (auth.getPianoToken() != null) {
                                pianoService.setAccessToken(auth.getPianoToken().getAccessToken());
                                // Clearing disposes the interval subscription, so no more ticks
                                // fire. The outer emitter still delivers the result below.
                                compositeDisposable.clear();
                                emitter.onNext(auth);
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An HTTP failure on any single tick ends polling and fails the whole
                            // observable; a failed tick is not retried.
                            emitter.onError(e);
                        }

                        @Override
                        public void onComplete() {
                            // Reached when takeWhile stops the interval after TIMEOUT_SECONDS
                            // ticks without a token.
                            emitter.onError(new Exception("No access token received"));
                        }
                    });
                    // Registered so the success path in onNext can clear it.
                    compositeDisposable.add(pollObservable);
                    // Ties polling to the outer subscription, so disposing that subscription also
                    // stops the interval.
                    emitter.setDisposable(pollObservable);
                }
            });
        } else {
            return Observable.create(new ObservableOnSubscribe<Auth>() {
                @Override
                public void subscribe(ObservableEmitter<Auth> emitter) throws Exception {
                    // With no code and an empty or missing token, the observable fails at once
                    // instead of emitting an empty Auth.
                    if (token == null || token.isEmpty()) {
                        emitter.onError(new Exception("No access token"));
                    } else {
                        auth.setAccessToken(token);
                        pianoService.setAccessToken(token);
                        emitter.onNext(auth);
                        emitter.onComplete();
                    }
                }
            });
        }
    }

    private Predicate<Long> notTimedOutYet() {
        return new Predicate<Long>() {
            @Override
            public boolean test(Long aLong) throws Exception {
                // Ticks count from 0, so this holds for ticks 0 to 29. It turns false on tick 30,
                // which completes the interval.
                return aLong < TIMEOUT_SECONDS;
            }
        };
    }

    /**
     * One Auth is created per call and reused by every tick; each successful response overwrites
     * its PianoToken.
     */
    private Function<Long, Observable<Auth>> get(final String code) {
        final Auth auth = new Auth();
        return new Function<Long, Observable<Auth>>() {
            @Override
            public Observable<Auth> apply(Long attempt)
                    throws Exception {
                return Observable.create(new ObservableOnSubscribe<Auth>() {
                    @Override
                    public void subscribe(ObservableEmitter<Auth> emitter)
                            throws Exception {

                        // The code becomes a path segment and the redirect URI is echoed back as a
                        // query parameter; Uri.Builder encodes both.
                        final Uri.Builder uriBuilder = Uri.parse(pianoConfig.getAuthenticate().getUrl()).buildUpon();
                        uriBuilder.appendPath(code);
                        uriBuilder.appendQueryParameter("redirecturi", redirectUri);
                        final Uri uri = uriBuilder.build();

                        final okhttp3.Request request = new okhttp3.Request.Builder()
                                .addHeader("Accept", "application/json")
                                .url(uri.toString())
                                .get()
                                .build();

                        // Blocking call, made synchronously on whichever thread delivers the tick
                        // into flatMap.
                        final Response response = client.newCall(request).execute();
                        try {
                            // A parsed body that yields no PianoToken leaves polling running (see
                            // onNext in observable()).
                            if (response.isSuccessful()) {
                                Reader reader = response.body().charStream();
                                final PianoToken pianoToken = gson.fromJson(reader, PianoToken.class);
                                auth.setPianoToken(pianoToken);
                                emitter.onNext(auth);
                            } else {
                                // A non-2xx status becomes an error that carries the HTTP reason
                                // phrase.
                                emitter.onError(new Exception(response.message()));
                            }
                        } finally {
                            // Releases the connection even if parsing throws.
                            response.close();
                        }
                        // After onError, the emitter ignores this call because it has already
                        // terminated.
                        emitter.onComplete();
                    }
                });
            }
        };
    }

}
