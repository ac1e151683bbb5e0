/*
 * Builds the RxJava steps of an entitlement check for one asset: three blackout functions, each
 * meant for flatMap, act only on their own asset type (non-MLB, MLB, MVPD) and pass other assets
 * through unchanged, and checkEntitlement then emits the final result. All steps share and change
 * the same AssetEntitlement, storing blackout responses and error flags that later steps read.
 * checkEntitlement routes by asset type to mvpdSubscriber or mlbAndNonMlbSubscriber, which stop
 * early when a stored blackout result denies and otherwise run the RSN check and, if needed, the
 * rights check. The RSN and rights requests run on the io scheduler, and each path emits the asset
 * and then completes.
 */
package com.quatelin.leapsdk.authentication.entitlement;

import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.entitlement.api.AnvatoResponse;
import com.quatelin.leapsdk.authentication.entitlement.api.AnvatoService;
import com.quatelin.leapsdk.authentication.entitlement.api.BlackoutService;
import com.quatelin.leapsdk.authentication.entitlement.api.MlbBlackoutService;
import com.quatelin.leapsdk.authentication.entitlement.api.MvpdBlackoutService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds only static factories and helpers, with no instance state; all state lives on the
 * AssetEntitlement passed along the chain.
 */
public class EntitlementService {

    /**
     * Rx function call. Checks blackout for non mlb

     * @return Observable
     */
    public static Function<EntitlementRx.AssetEntitlement, Observable<EntitlementRx.AssetEntitlement>> checkBlackout() {
        // Created once per checkBlackout() call, so every asset passed through the returned
        // function reuses the same BlackoutService.
        final BlackoutService blackoutService = new BlackoutService();
        return new Function<EntitlementRx.AssetEntitlement, Observable<EntitlementRx.AssetEntitlement>>() {
            @Override
            public Observable<EntitlementRx.AssetEntitlement> apply(final EntitlementRx.AssetEntitlement assetEntitlement) {
                // Only NON_MLB assets reach the service; every other type takes the pass-through
                // at the end and keeps whatever blackout response it already held.
                if (assetEntitlement.getAssetType() == EntitlementRx.AssetType.NON_MLB) {
                    assetEntitlement.getEntitleLog().d("checkNonMlbBlackout", "checkNonMlbBlackout Accepted");
                    assetEntitlement.getEntitleLog().setAssetTagPrefix(assetEntitlement.getAssetType());
                    EntitlementParameters params = assetEntitlement.getParams();
                    // Copies the asset's logger into the params so the service call logs with the
                    // same logger and the tag prefix set just above.
                    params.setEntitleLog(assetEntitlement.getEntitleLog());
                    return blackoutService.getBlackoutStatus(assetEntitlement.getParams())
                            .map(new Function<Boolean, EntitlementRx.AssetEntitlement>() {
                                @Override
                                public EntitlementRx.AssetEntitlement apply(final Boolean s) throws Exception {
                                    // A true result adds no flag; false is stored and marks
                                    // BLACKOUT_ERROR, and mlbAndNonMlbSubscriber later reads this
                                    // stored response as a denial and skips the RSN check.
                                    assetEntitlement.setBlackoutResponse(s);
                                    if (!assetEntitlement.getBlackoutResponse())
                                        assetEntitlement.setErrorFlag(EntitlementRx.AssetEntitlement.ErrorFlags.BLACKOUT_ERROR);
                                    return assetEntitlement;
                                }
                            });
                }
                assetEntitlement.getEntitleLog().d("checkNonMlbBlackout", "checkNonMlbBlackout Ignored");
                // Returning the same object through Observable.just keeps the flatMap chain going
                // for assets this step does not handle.
                return Observable.just(assetEntitlement);
            }
        };
    }

    /**
     * Rx function call. Checks blackout for mlb

     * @return Observable
     */
    public static Function<EntitlementRx.AssetEntitlement, Observable<EntitlementRx.AssetEntitlement>> checkMlbBlackout() {
        final MlbBlackoutService mlbBlackoutService = new MlbBlackoutService();
        return new Function<EntitlementRx.AssetEntitlement, Observable<EntitlementRx.AssetEntitlement>>() {
            @Override
            public Observable<EntitlementRx.AssetEntitlement> apply(final EntitlementRx.AssetEntitlement assetEntitlement) {
                // Stays empty unless the auth is an AdobeAuth with user metadata; a null auth
                // fails the instanceof test, so it too leaves the id empty.
                String userId = "";
                EntitlementParameters parameters = assetEntitlement.getParams();
                if (assetEntitlement.getAssetType() == EntitlementRx.AssetType.MLB) {
                    assetEntitlement.getEntitleLog().d("checkMlbBlackout", "checkMlbBlackout Accepted");
                    assetEntitlement.getEntitleLog().setAssetTagPrefix(assetEntitlement.getAssetType());
                    parameters.setEntitleLog(assetEntitlement.getEntitleLog());
                    Auth auth = parameters.getAuth();
                    if(auth instanceof AdobeAuth)
                    {
                        AdobeAuth adobe = (AdobeAuth)auth;
                        if(adobe.getUserMetadata() != null)
                            userId = adobe.getUserMetadata().getData().getUserID();
                    }
                    // The user id found above is sent with the parameters, and the Boolean result
                    // is mapped back onto the same asset.
                    return mlbBlackoutService.getMlbBlackoutStatus(parameters, userId)
                            .map(new Function<Boolean, EntitlementRx.AssetEntitlement>() {
                                @Override
                                public EntitlementRx.AssetEntitlement apply(final Boolean s) throws Exception {
                                    // false marks BLACKOUT_ERROR, and mlbAndNonMlbSubscriber
                                    // treats this stored response as a denial.
                                    assetEntitlement.setMlbBlackoutResponse(s);
                                    if (!assetEntitlement.getMlbBlackoutResponse())
                                        assetEntitlement.setErrorFlag(EntitlementRx.AssetEntitlement.ErrorFlags.BLACKOUT_ERROR);
                                    return assetEntitlement;
                                }
                            });
                }
                assetEntitlement.getEntitleLog().d("checkMlbBlackout", "checkMlbBlackout Ignored");
                return Observable.just(assetEntitlement);
            }
        };
    }

    /**
     * Rx function call. Checks blackout for mvpd

     * @return Observable
     */
    public static Function<EntitlementRx.AssetEntitlement, Observable<EntitlementRx.AssetEntitlement>> checkMvpdBlackout() {
        return new Function<EntitlementRx.AssetEntitlement, Observable<EntitlementRx.AssetEntitlement>>() {
            @Override
            public Observable<EntitlementRx.AssetEntitlement> apply(final EntitlementRx.AssetEntitlement assetEntitlement) {
                if (assetEntitlement.getAssetType() == EntitlementRx.AssetType.MVPD) {
                    assetEntitlement.getEntitleLog().d("checkMvpdBlackout", "checkMvpdBlackout Accepted");
                    assetEntitlement.getEntitleLog().setAssetTagPrefix(assetEntitlement.getAssetType());
                    assetEntitlement.getParams().setEntitleLog(assetEntitlement.getEntitleLog());
                    // Unlike the other two checks, this uses a static service call that gets only
                    // the blackout id and the logger, not the whole params object.
                    return MvpdBlackoutService.getMvpdBlackoutStatus(assetEntitlement.getParams().getBlackoutId(), assetEntitlement.getEntitleLog())
                            .map(new Function<AnvatoResponse, EntitlementRx.AssetEntitlement>() {
                                @Override
                                public EntitlementRx.AssetEntitlement apply(AnvatoResponse s) throws Exception {
                                    assetEntitlement.setAnvatoResponse(s);
                                    // Any status other than the empty string counts as a failure
                                    // and sets MVPD_ANVATO_ERROR; mvpdSubscriber reads the stored
                                    // response again to decide whether to run the RSN check.
                                    if (!assetEntitlement.getAnvatoResponse().getStatus().equals(""))
                                        assetEntitlement.setErrorFlag(EntitlementRx.AssetEntitlement.ErrorFlags.MVPD_ANVATO_ERROR);
                                    return assetEntitlement;
                                }
                            });
                }
                assetEntitlement.getEntitleLog().d("checkMvpdBlackout", "checkMvpdBlackout Ignored");
                return Observable.just(assetEntitlement);
            }
        };
    }

    /**
     * Checks entitlement status

     * @return Observable
     */
    public static Function<EntitlementRx.AssetEntitlement, Observable<EntitlementRx.AssetEntitlement>> checkEntitlement() {
        return new Function<EntitlementRx.AssetEntitlement, Observable<EntitlementRx.AssetEntitlement>>() {
            @Override
            public Observable<EntitlementRx.AssetEntitlement> apply(EntitlementRx.AssetEntitlement assetEntitlement) {
                // A new AnvatoService is built for each asset, from that asset's string messages.
                final AnvatoService anvatoService = new AnvatoService(assetEntitlement.getStringMessages());
                // Observable.create defers the logging and checks until subscription; the emitter
                // is handed to the helpers, which call onNext and onComplete themselves, possibly
                // from an io thread.
                return Observable.create(subscriber -> {
                    assetEntitlement.getEntitleLog().d("EntitlementRx.Rx.checkEntitlement", "Blackout Params: " + assetEntitlement.getParams().toString());
                    assetEntitlement.getEntitleLog().d("EntitlementRx.Rx.checkEntitlement", "RSN and Rights Check Params: " + assetEntitlement.getCheckEntitlementParams().toString());
                    // MLB and NON_MLB share one path because both read the two Boolean blackout
                    // responses, while MVPD reads the Anvato status instead.
                    switch (assetEntitlement.getAssetType()) {
                        case MVPD:
                            mvpdSubscriber(anvatoService, assetEntitlement, subscriber);
                            break;
                        case MLB:
                        case NON_MLB:
                            mlbAndNonMlbSubscriber(anvatoService, assetEntitlement, subscriber);
                            break;
                    }
                });
            }
        };
    }

    /**
     * Does checks for mvpd.
     *
     * @param anvatoService Anvato service.
     * @param assetEntitlement Asset entitlement.
     * @param subscriber the subscriber to emit values to.
     */
    private static void mvpdSubscriber(AnvatoService anvatoService, EntitlementRx.AssetEntitlement assetEntitlement, final ObservableEmitter<EntitlementRx.AssetEntitlement> subscriber) {
        final EntitlementLogger entitleLog = assetEntitlement.getEntitleLog();
        // Reads the AnvatoResponse that checkMvpdBlackout stored on this asset, so that step has
        // to run before checkEntitlement for MVPD assets; an empty status means no blackout.
        if (assetEntitlement.getAnvatoResponse().getStatus().equals("")) {
            entitleLog.d("EntitlementRx.Rx.mvpdSubscriber", "MVPD Blackout Status Accepted");
            // The RSN check runs first; the rights check runs only when it does not pass.
            checkEntitlementRSN(anvatoService, assetEntitlement, subscriber);
        }
        else {
            entitleLog.d("EntitlementRx.Rx.mvpdSubscriber", "MVPD Blackout Status Denied");
            // On denial the asset is emitted as it is, carrying the MVPD_ANVATO_ERROR flag set
            // earlier, and neither the RSN nor the rights service is called.
            subscriber.onNext(assetEntitlement);
            subscriber.onComplete();
        }
    }

    /**
     * Does checks for mlb and non_mlb
     *
     * @param anvatoService Anvato service.
     * @param assetEntitlement Asset entitlement.
     * @param subscriber the subscriber to emit values to.
     */
    private static void mlbAndNonMlbSubscriber(AnvatoService anvatoService, EntitlementRx.AssetEntitlement assetEntitlement, final ObservableEmitter<EntitlementRx.AssetEntitlement> subscriber) {
        final EntitlementLogger entitleLog = assetEntitlement.getEntitleLog();
        // Both responses must be true; for an MLB asset the non-MLB response is whatever the asset
        // held before, because checkBlackout skips it, and the same goes for the MLB response on a
        // NON_MLB asset.
        if (assetEntitlement.getMlbBlackoutResponse() && assetEntitlement.getBlackoutResponse()) {
            entitleLog.d("EntitlementRx.Rx.mlbAndNonMlbSubscriber", "Blackout Status Accepted/Ignored");
            checkEntitlementRSN(anvatoService, assetEntitlement, subscriber);
        }
        else {
            entitleLog.d("EntitlementRx.Rx.mlbAndNonMlbSubscriber", "Blackout Status Denied");
            // Emits the asset without setting entitled and skips both network checks.
            subscriber.onNext(assetEntitlement);
            subscriber.onComplete();
        }
    }

    /**
     * Checks entitlement rights
     *
     * @param anvatoService Anvato service.
     * @param assetEntitlement Asset entitlement.
     * @param subscriber the subscriber to emit values to.
     */
    private static void checkEntitlementRights(final AnvatoService anvatoService, final EntitlementRx.AssetEntitlement assetEntitlement, final ObservableEmitter<EntitlementRx.AssetEntitlement> subscriber) {
        final EntitlementLogger log = assetEntitlement.getEntitleLog();
        log.d("EntitlementRx.Rx.checkEntitlementRights", "Check Entitlement Rights");
        // Sends the whole check-entitlement params; the request runs on the io scheduler and its
        // result comes back through the observer below.
        anvatoService.getEntitlementStatus(assetEntitlement.getCheckEntitlementParams())
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(final String s) {
                        // An empty string is a pass and sets entitled; any other string becomes
                        // the optional error message, with RSN_RIGHTS_ERROR.
                        if (s.equals("")) {
                            assetEntitlement.setEntitled(true);
                            log.d("EntitlementRx.Rx.checkEntitlementRights", "Check Entitlement Rights Passed");
                        }
                        else {
                            assetEntitlement.setErrorFlag(EntitlementRx.AssetEntitlement.ErrorFlags.RSN_RIGHTS_ERROR);
                            assetEntitlement.setErrorOptionalMessage(s);
                            log.d("EntitlementRx.Rx.checkEntitlementRights", "Check Entitlement Rights Denied");
                        }
                        // Both branches emit and then complete the outer emitter, so the first
                        // value from the service decides the result.
                        subscriber.onNext(assetEntitlement);
                        subscriber.onComplete();
                    }

                    // Left empty because onNext already completes the outer emitter.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Errors are not passed on as onError: the asset is flagged INTERNAL_ERROR
                        // and still emitted, so downstream gets a value on this path too; only the
                        // throwable's cause is logged.
                        log.d("EntitlementRx.Rx.checkEntitlementRights", "Check Entitlement Rights Ignored: %s", e.getCause());
                        assetEntitlement.setErrorFlag(EntitlementRx.AssetEntitlement.ErrorFlags.INTERNAL_ERROR);
                        subscriber.onNext(assetEntitlement);
                        subscriber.onComplete();
                    }
                });
    }

    /**
     * Checks entitlement RSN status
     *
     * @param anvatoService Anvato service.
     * @param assetEntitlement Asset entitlement.
     * @param subscriber the subscriber to emit values to.
     */
    private static void checkEntitlementRSN(final AnvatoService anvatoService, final EntitlementRx.AssetEntitlement assetEntitlement, final ObservableEmitter<EntitlementRx.AssetEntitlement> subscriber) {
        // Emits only when the RSN check passes. On a denial or an error it hands over to
        // checkEntitlementRights, whose outcome is the result.
        final EntitlementLogger log = assetEntitlement.getEntitleLog();
        log.d("EntitlementRx.Rx.checkEntitlementRSN", "Check Entitlement RSN");
        // Sends the entitlement id and the flag saying whether a rights check is required, both
        // taken from the check-entitlement params.
        anvatoService.getEntitlementRSNStatus(assetEntitlement.getCheckEntitlementParams().getEntitlementId(), assetEntitlement.getCheckEntitlementParams().isRequiresEntitlementRightsCheck())
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(final String s) {
                        if (s.equals("")) {
                            log.d("EntitlementRx.Rx.checkEntitlementRSN", "RSN check Passed");
                            // Sets entitled before emitting so downstream sees the pass; the
                            // rights check is not called on this branch.
                            assetEntitlement.setEntitled(true);
                            subscriber.onNext(assetEntitlement);
                            subscriber.onComplete();
                        }
                        else {
                            assetEntitlement.getEntitleLog().d("EntitlementRx.Rx.checkEntitlementRSN", "RSN check Denied");
                            // The same emitter is passed on, so the rights check is what completes
                            // the outer Observable.
                            checkEntitlementRights(anvatoService, assetEntitlement, subscriber);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // The throwable is neither logged nor flagged here; an RSN error costs one
                        // extra rights request instead of failing the chain.
                        checkEntitlementRights(anvatoService, assetEntitlement, subscriber);
                    }
                });
    }
}
