/*
 * Runs Adobe Pass clientless authentication and authorization as RxJava pipelines, each built on
 * demand by chaining API wrapper functions with flatMap so that every step receives the AdobeAuth
 * produced by the step before. checkAuth verifies authentication, enriches the result with user
 * metadata and MVPD details, then polls for an AuthN token. doAuthN, doTempPass, doResetTempPass,
 * doAuthorize, doLogout and getMvpdList each run their own request sequence. Side-effect callbacks
 * record outcomes in one shared AdobeAuthInfo, and the stopped flag coordinates polling. Every
 * request goes through the current OkHttp client, which setDeviceInfo can replace.
 */
package com.quatelin.leapsdk.authentication.adobepass;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.adobepass.api.AuthNCheckAPI;
import com.quatelin.leapsdk.authentication.adobepass.api.AuthNInitiateAPI;
import com.quatelin.leapsdk.authentication.adobepass.api.AuthNRegCodeAPI;
import com.quatelin.leapsdk.authentication.adobepass.api.AuthNTokenAPI;
import com.quatelin.leapsdk.authentication.adobepass.api.AuthZTokenAPI;
import com.quatelin.leapsdk.authentication.adobepass.api.LogoutAPI;
import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI;
import com.quatelin.leapsdk.authentication.adobepass.api.MvpdLogoAPI;
import com.quatelin.leapsdk.authentication.adobepass.api.ShortMediaTokenAPI;
import com.quatelin.leapsdk.authentication.adobepass.api.TempPassAPI;
import com.quatelin.leapsdk.authentication.adobepass.api.UserMetaDataAPI;
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthNToken;
import com.quatelin.leapsdk.authentication.adobepass.response.MvpdProviderUrl;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.common.AdobeMediaInfo;
import com.quatelin.leapsdk.authentication.common.Constants;
import com.quatelin.leapsdk.authentication.common.Utils;
import com.quatelin.leapsdk.authentication.common.exception.AuthCheckFailedException;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider;
import com.quatelin.leapsdk.authentication.piano.api.NBCTokenService;
import com.quatelin.leapsdk.authentication.piano.api.ResourcePassNBCXml;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import timber.log.Timber;

public class StreamAuthentication {

    /**
     * Requestor key for which getMvpdList fetches the MVPD list; checkAuth passes the same literal
     * directly.
     */
    public static final String QUATELIN = "quatelin";
    /**
     * Not final because setDeviceInfo swaps it; each pipeline hands its API objects whichever
     * client is current when the pipeline is built.
     */
    private OkHttpClient client;
    private final AdobeConfig adobeConfig;
    /**
     * A single instance for the object's lifetime: reset clears it in place, so a reference
     * returned by getAdobeAuthInfo keeps seeing later updates.
     */
    private final AdobeAuthInfo adobeAuthInfo = new AdobeAuthInfo();
    private final Gson gson;
    private AdobeMediaInfo adobeMediaInfo;
    /**
     * Holds the application context weakly; getContext returns null once it has been collected,
     * and that null is what Utils.getDeviceId then receives.
     */
    private WeakReference<Context> weakContext;
    private String deviceInfo;

    /**
     * Builds a plain client with no device info header and leaves deviceInfo null.
     */
    public StreamAuthentication(Context context, AdobeConfig adobeConfig) {
        if (context == null)
            throw new RuntimeException("context cannot be null");
        this.client = new OkHttpClient();
        this.gson = new Gson();
        this.weakContext = new WeakReference<>(context.getApplicationContext());
        this.adobeConfig = adobeConfig;
    }

    public StreamAuthentication(Context context, AdobeConfig adobeConfig, String deviceInfo) {
        if (context == null)
            throw new RuntimeException("context cannot be null");
        this.deviceInfo = deviceInfo;
        // Unlike the other constructor, every request made through this client carries the
        // X-Device-Info header.
        this.client = createOkHttpWithDeviceInfo(deviceInfo);
        this.gson = new Gson();
        this.weakContext = new WeakReference<>(context.getApplicationContext());
        this.adobeConfig = adobeConfig;
    }

    public AdobeMediaInfo getAdobeMediaInfo() {
        return adobeMediaInfo;
    }

    public AdobeAuthInfo getAdobeAuthInfo() {
        return adobeAuthInfo;
    }

    private Context getContext() {
        return weakContext.get();
    }

    public Observable<AdobeAuth> checkAuth(String requestor, boolean includeUnsuccessful) {
        // Replaced on every check with only the requestor filled in and empty values elsewhere, so
        // getAdobeMediaInfo reflects the latest check.
        adobeMediaInfo = new AdobeMediaInfo("","","",requestor,"",new ArrayList<>(),"");
        String requestorId = getRequestorId(requestor);
        final String deviceId = Utils.getDeviceId(getContext());
        Observable<AdobeAuth> observable = new AuthNCheckAPI(client, adobeConfig).check(requestorId, deviceId);
        Function<AdobeAuth, Observable<AdobeAuth>> userMeta = new UserMetaDataAPI(adobeConfig, client, gson).get(requestorId, deviceId);

        Function<AdobeAuth, Observable<AdobeAuth>> logo = new MvpdLogoAPI(adobeConfig, gson, client).retrieveUrl();
        MvpdListAPI mvpdListAPI = new MvpdListAPI(adobeConfig);
        Function<AdobeAuth, Observable<AdobeAuth>> list = mvpdListAPI.getFunction("quatelin");
        Function<AdobeAuth, Observable<AdobeAuth>> name =  mvpdListAPI.getDisplayName();
        // Order matters: the check result is enriched with user metadata, then the MVPD logo URL,
        // then the MVPD list for the quatelin requestor and finally the display name, before the
        // outcome is judged below.
        return observable.flatMap(userMeta)
                .flatMap(logo)
                .flatMap(list)
                .flatMap(name)
            .doOnNext(auth ->
                    adobeAuthInfo.setAuthenticated(auth.isCheckAuthNSuccess())
            )
                .doOnError(throwable -> {
                    // An error anywhere in the chain, including a failed metadata or list step,
                    // leaves authenticated false.
                    adobeAuthInfo.setAuthenticated(false);
                })
            .flatMap(auth -> {
                // The authenticated flag was already set from this check result, so it records a
                // failed check even when this branch then ends the stream. With
                // includeUnsuccessful true, the failed auth goes on to pollAuthNToken, which emits
                // it unchanged without polling.
                if (!includeUnsuccessful && !auth.isCheckAuthNSuccess()) {
                    throw new AuthCheckFailedException("Check AuthN is not Successful");
                }
                return pollAuthNToken(requestorId, auth);
            });
    }

    /**
     * Starts sign-in with the given MVPD: an authentication check, then AuthNRegCodeAPI's create
     * step, then AuthNInitiateAPI's initiate step, each fed the AdobeAuth from the step before.
     */
    public Observable<AdobeAuth> doAuthN(String mvpd, String requestor) {

        String requestorId = requestor;
        final String deviceId = Utils.getDeviceId(getContext());
        Observable<AdobeAuth> observable = new AuthNCheckAPI(client, adobeConfig).check(requestorId, deviceId);
       final AuthNRegCodeAPI authNRegCodeAPI = new AuthNRegCodeAPI(client, gson, adobeConfig);
      final AuthNInitiateAPI authNInitiateAPI = new AuthNInitiateAPI(client, adobeConfig);
        return observable.flatMap(authAdobe ->
                authNRegCodeAPI.create(requestor, mvpd, deviceId, authAdobe))
                .flatMap(authAdobe ->
                        authNInitiateAPI.initiate(requestorId, mvpd, authAdobe)
        );
    }

    Observable<AdobeAuth> doTempPass(String requestorId, String tempPass) {
        String requestorId1 = getRequestorId(requestorId);
        AtomicReference<String> requestorId2 = new AtomicReference<>(requestorId1);
        final String deviceId = Utils.getDeviceId(getContext());
        // This receives the raw requestorId while TempPassAPI gets requestorId1; they are the same
        // string because getRequestorId returns its argument unchanged.
        Function<AdobeAuth, Observable<AdobeAuth>> function = new AuthNTokenAPI(adobeConfig, client, gson).retrieveAuth(requestorId, deviceId);
        return new TempPassAPI(adobeConfig, client).create(requestorId1, deviceId, tempPass)
            .flatMap(function)
            .doOnNext((AdobeAuth auth) -> {
                if (auth.isCheckAuthNSuccess() && auth.getAuthNToken() != null) {
                    Timber.d("temp pass: onNext() auth.getAuthNToken(): %s", auth.getAuthNToken());
                } else {
                    throw new Exception("temp pass: AuthN is not Successful or AuthNToken is null");
                }

            }).doOnError((Throwable e) -> Timber.d("temp pass: onError() e:%s", e));
    }

    public Observable<AdobeAuth> doResetTempPass(String requestorId, String tempPass) {
        String requestorId1 = getRequestorId(requestorId);
        final String deviceId = Utils.getDeviceId(getContext());
        // A single request; unlike logout it leaves adobeAuthInfo untouched.
        return new TempPassAPI(adobeConfig, client).delete(requestorId1, deviceId, tempPass);
    }

    private Observable<AdobeAuth> pollAuthNToken(String requestor, AdobeAuth authAdobe) {
        // No polling for an unsuccessful check; the auth is emitted once as it is.
        if (!authAdobe.isCheckAuthNSuccess()) {
            return Observable.just(authAdobe);
        }
        String requestorId = getRequestorId(requestor);
        final String deviceId = Utils.getDeviceId(getContext());
        Function<Long, Observable<AdobeAuth>> function = new AuthNTokenAPI(adobeConfig, client, gson).retrieve(requestorId, deviceId, authAdobe);
        // stopped is an instance field shared by every poll on this object, so it is cleared here
        // to let a new poll run after an earlier one set it.
        stopped.set(false);
        // interval fires immediately and then once per second, and the first takeWhile caps the
        // ticks: with a timeout of 5 seconds, ticks 0 to 4 pass, giving at most five token
        // requests. flatMap does not wait for one request to finish before starting the next, so
        // several can be in flight at once.
        return Observable.interval(0, 1, TimeUnit.SECONDS) //timer based pooling
            .takeWhile(tick -> tick < adobeConfig.getAuthnTokenTimeoutSeconds())
            .takeWhile(tick -> !stopped.get()) //if authnToken is retrieved stops the pooling
            .flatMap(function) //calling authnToken api
            .doOnNext((AdobeAuth auth) -> {
                Timber.d("pollAuthNToken onNext auth: %s", auth);
                // A response without a token ends the whole poll with an error rather than waiting
                // for the next tick.
                if (auth.getAuthNToken() == null) {
                    throw new Exception("pollAuthNToken: AuthN Token is null");
                }
                // Setting stopped makes the next tick fail the second takeWhile, which completes
                // the stream after this success.
                stopped.set(true); //One successful pooling is enough to continue!
                Utils.PreferenceUtils.setLastSuccessfulMVPD(getContext(), auth.getAuthNToken().getMvpd());
                adobeAuthInfo.lastKnownAuth = auth;
                adobeAuthInfo.isSignedIn = true;
            })
            .doOnError((Throwable e) -> {
                Timber.d("pollAuthNToken onError e: %s", e);
                // started is cleared on error and on completion alike, so it is false once the
                // poll ends either way.
                adobeAuthInfo.started = false;

            })
            .doOnComplete(() -> {
                adobeAuthInfo.started = false;
            });

    }

    /**
     * The chain runs the resource pass built from the tokenization URL, channel and asset id, then
     * AuthZ initiate and retrieve, a short media token, user metadata and finally NBCTokenService.
     * The authNToken argument serves only as a fallback for the result.
     */
    protected Observable<AdobeAuth> doAuthorize(AdobeAuth auth, AuthNToken authNToken, NBCTokenServiceMediaInfoProvider mediaInfo) {
        String requestorId = getRequestorId(mediaInfo.getRequestorId());
        final String deviceId = Utils.getDeviceId(getContext());
        Observable<AdobeAuth> passObservable = new ResourcePassNBCXml(adobeConfig.getTokenizationUrl(), client)
            .observable(mediaInfo.getChannel(), auth, mediaInfo.getAssetId());
        AuthZTokenAPI authZTokenAPI = new AuthZTokenAPI(client, gson, adobeConfig);
        Function<AdobeAuth, Observable<AdobeAuth>> init = authZTokenAPI.initiate(deviceId, requestorId);
        Function<AdobeAuth, Observable<AdobeAuth>> retrieve = authZTokenAPI.retrieve(deviceId, requestorId);
        Function<AdobeAuth, Observable<AdobeAuth>> media = new ShortMediaTokenAPI(adobeConfig.getBaseUrl(), client, gson).obtain(deviceId, requestorId);
        Function<AdobeAuth, Observable<AdobeAuth>> user = new UserMetaDataAPI(adobeConfig, client, gson).get(requestorId, deviceId);
        return passObservable.flatMap(init)
            .flatMap(retrieve)
            .flatMap(media)
            .flatMap(user)
            .flatMap(authAdobe ->
                new NBCTokenService(client, gson)
                    .observable(adobeConfig.getNbcTokenUrl(), adobeConfig.getApplication(), adobeConfig.getPlatform(), mediaInfo, authAdobe)
            )
            .doOnNext((AdobeAuth authAdobe) -> {
                Timber.d("doAuthorize onNext auth: %s", authAdobe);
                // Authorization is recorded only when getNbcCDNTokens is non-null; otherwise the
                // result still passes through, but authorized, the requestor id and lastKnownAuth
                // keep their earlier values.
                if (authAdobe.getNbcCDNTokens() != null) {
                    if(authAdobe.getAuthNToken() == null)
                        authAdobe.setAuthNToken(authNToken);
                    adobeAuthInfo.authorized = true;
                    adobeAuthInfo.authorizedRequestorId = requestorId;
                    adobeAuthInfo.lastKnownAuth = authAdobe;
                    // A temp pass's authorization saves its expiry, which the player counts down to.
                    Utils.PreferenceUtils.savePreferenceIfTempPass(getContext(),
                        authAdobe.isTempPass(adobeConfig) ? Constants.AuthZ.Type.TEMP_PASS_LONGTTL : Constants.AuthZ.Type.REGULAR,
                        authAdobe.getAuthZToken() == null ? null : authAdobe.getAuthZToken().getExpires());
                }
                adobeAuthInfo.started = false;
            })
            .doOnError((Throwable e) -> {
                Timber.d("doAuthorize onError e:%s", e);
                // An error clears authorized but leaves authorizedRequestorId and lastKnownAuth
                // from the last success.
                adobeAuthInfo.authorized = false;
                adobeAuthInfo.started = false;
            })
            .doOnComplete(() -> {
                adobeAuthInfo.started = false;
            });
    }

    /**
     * State is cleared only after the logout request emits; if the request fails, adobeAuthInfo
     * keeps its signed-in values.
     */
    public Observable<AdobeAuth> doLogout(String requestor) {
        String requestorId = getRequestorId(requestor);
        return new LogoutAPI(client, adobeConfig)
            .delete(requestorId, Utils.getDeviceId(weakContext.get()))
            .flatMap((AdobeAuth auth) -> {
                adobeAuthInfo.reset();
                return Observable.just(auth);
            }).doOnComplete(() -> {
                adobeAuthInfo.lastKnownAuth = null;
                adobeAuthInfo.isSignedIn = false;
            });
    }

    public Observable<AdobeAuth> getMvpdList() {
        MvpdListAPI mvpdListAPI = new MvpdListAPI(adobeConfig);
        MvpdLogoAPI mvpdLogoAPI = new MvpdLogoAPI(adobeConfig, gson, client);
        // The list for QUATELIN is fetched, then the logo URLs, and each MVPD is matched to its
        // provider URL by id so the large logo can be copied in.
        return mvpdListAPI.get(QUATELIN)
            .flatMap(mvpdLogoAPI.retrieveUrl())
            .flatMap(authAdobe -> {
                Observable<AdobeAuth> observable = Observable.just(authAdobe);
                if (authAdobe.getMvpds() != null && authAdobe.getMvpdProviderUrls() != null) {
                    if (authAdobe.getMvpds() != null && authAdobe.getMvpdProviderUrls() != null) {
                        for (MvpdListAPI.Mvpd mvpd : authAdobe.getMvpds()) {
                            for (MvpdProviderUrl mvpdProviderUrl : authAdobe.getMvpdProviderUrls()) {
                                // The first provider with a matching id wins, and TextUtils.equals
                                // also treats two null ids as equal; an MVPD with no match keeps
                                // its current logo URL.
                                if (TextUtils.equals(mvpd.getId(), mvpdProviderUrl.getProviderID())) {
                                    mvpd.setLogoUrl(mvpdProviderUrl.getLargeLogo());
                                    break;
                                }
                            }
                        }
                    }
                }
                // Emits the same AdobeAuth, with its Mvpd objects updated in place.
                return observable;
            });
    }

    /**
     * Returns its argument unchanged, so every requestor id reaches the APIs exactly as the caller
     * passed it.
     */
    private String getRequestorId(String requestorParam) {
        return requestorParam;
    }

    private OkHttpClient createOkHttpWithDeviceInfo(String deviceInfo) {
        // The network interceptor adds the header to each outgoing request; header() replaces any
        // X-Device-Info value already present.
        return new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            Request original = chain.request();
            // Request customization: add headers
            Request.Builder requestBuilder = original.newBuilder()
                    .header("X-Device-Info", deviceInfo)
                    .method(original.method(), original.body());

            Request request = requestBuilder.build();
            return chain.proceed(request);
        }).build();
    }

    /**
     * API objects created before this call were handed the previous client, so only pipelines
     * built afterwards send the new header.
     */
    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
        client = createOkHttpWithDeviceInfo(deviceInfo);
    }

    /**
     * Status object whose private fields the outer class writes directly. The package-private
     * constructor and reset keep creation and clearing inside this package, and code elsewhere can
     * only read it, apart from the public setAuthenticated.
     */
    public static class AdobeAuthInfo {
        private boolean authenticated;
        private boolean authorized;
        private boolean started;
        private boolean isSignedIn;
        private String authorizedRequestorId;
        private AdobeAuth lastKnownAuth;

        public boolean isAuthenticated() {
            return authenticated;
        }

        public void setAuthenticated(boolean authenticated) {
            this.authenticated = authenticated;
        }

        public boolean isAuthorized() {
            return authorized;
        }

        public boolean isStarted() {
            return started;
        }

        public boolean isSignedIn() {
            return isSignedIn;
        }

        public String getAuthorizedRequestorId() {
            return authorizedRequestorId;
        }

        public AdobeAuth getLastKnownAuth() {
            return lastKnownAuth;
        }

        AdobeAuthInfo() {
            reset();
        }

        void reset() {
            // The chained assignment sets all four flags to false.
            authorized = authenticated = started = isSignedIn = false;
            authorizedRequestorId = null;
            lastKnownAuth = null;
        }
    }

    /**
     * Atomic because it is set from Rx callbacks and read by takeWhile, and these can run on
     * threads other than the one that built the pipeline.
     */
    AtomicBoolean stopped = new AtomicBoolean();

}
