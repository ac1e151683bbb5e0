/*
 * Builds the RxJava steps that run after authorization. checkEntitlement maps an AdobeAuth to a
 * stream of EntitlementResponse, and addToAuth maps that response back to the same AdobeAuth, so
 * the two can be chained with flatMap.
 */
package com.quatelin.regional.nbc_rsn.authentication.entitlement

import com.quatelin.leapsdk.authentication.common.AdobeAuth
import com.quatelin.leapsdk.authentication.entitlement.EntitlementRx
import com.quatelin.leapsdk.authentication.entitlement.api.AnvatoService
import com.quatelin.leapsdk.authentication.entitlement.api.MvpdBlackoutService
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.MediaSource
import com.quatelin.regional.nbc_rsn.common.TotalCastResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * The regional entitlement of an asset after its authorization: MVPD, MLB and zip-code blackouts,
 * then the RSN and rights checks. A denied asset ends the chain with its message.
 */
class EntitlementRSN(
    private val mediaSource: MediaSource,
    private val config: Config,
    private val deviceId: String,
    private val totalCastResponse: TotalCastResponse?
) {

    fun checkEntitlement(): Function<AdobeAuth, Observable<EntitlementResponse>> = Function { auth ->
        config.entitlements?.let {
            // Points the shared services at the configured addresses before the chain runs; with
            // no entitlements section, they keep the addresses they had before.
            AnvatoService.setRsnStatusUrl(it.rsnStatusUrl)
            MvpdBlackoutService.setUrl(it.mvpdBlackoutUrl)
        }
        // The checks run one after another in this order, and each one takes the result of the
        // step before it.
        EntitlementWrapper(mediaSource, config, deviceId, totalCastResponse, auth).createObservable()
            .flatMap(EntitlementRx.Rx.checkMvpdBlackout())
            .flatMap(EntitlementRx.Rx.checkMlbBlackout())
            .flatMap(EntitlementRx.Rx.checkBlackout())
            .flatMap(EntitlementRx.Rx.checkEntitlement())
            .map { EntitlementResponse(auth, it) }
    }

    fun addToAuth(): Function<EntitlementResponse, Observable<AdobeAuth>> = Function { response ->
        if (response.isEntitled) Observable.just(response.auth) else Observable.error(Exception(response.message))
    }
}
