/*
 * Forwards Adobe Pass clientless calls (login, logout, sign-in check, temp pass, provider list,
 * authorization) to one AdobeClientlessService built at construction, returning its AdobeAuth
 * observables unchanged. The two entitlement methods build an EntitlementRSN on each call and
 * return RxJava Function values that fit flatMap: checkEntitlement turns an AdobeAuth into an
 * EntitlementResponse stream, and addEntitlementToAuth turns that response back into an AdobeAuth,
 * so by their types they chain in that order after authorization.
 */
package com.quatelin.regional.nbc_rsn.authentication

import android.content.Context

import com.quatelin.leapsdk.authentication.adobepass.AdobeClientlessService
import com.quatelin.leapsdk.authentication.adobepass.StreamAuthentication
import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig
import com.quatelin.leapsdk.authentication.common.AdobeAuth
import com.quatelin.leapsdk.authentication.common.AdobeMediaInfo
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceMediaInfoProvider
import com.quatelin.regional.nbc_rsn.authentication.entitlement.EntitlementRSN
import com.quatelin.regional.nbc_rsn.authentication.entitlement.EntitlementResponse
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.MediaSource
import com.quatelin.regional.nbc_rsn.common.TotalCastResponse

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Wraps a [com.quatelin.leapsdk.authentication.adobepass.AdobeClientlessService] and decorates it with the
 * entitlement call, which can be added to the AdobeAuth.
 */
class AuthService(context: Context, adobeConfig: AdobeConfig, deviceInfo: String = "") {

    /**
     * Every forwarding method uses this single instance, built from the constructor's context,
     * config and deviceInfo.
     */
    private val clientlessService: AdobeClientlessService = AdobeClientlessService(context, adobeConfig, deviceInfo)
    fun login(mvpd: String, requestorId: String): Observable<AdobeAuth> {
        return clientlessService.login(mvpd, requestorId)
    }

    fun logout(requestorId: String): Observable<AdobeAuth> {
        return clientlessService.logout(requestorId)
    }

    fun isSignedIn(requestorId: String, suppressException: Boolean): Observable<AdobeAuth> {
        return clientlessService.isSignedIn(requestorId, suppressException)
    }

    fun loginTempPass(requestorId: String, tempPassId: String): Observable<AdobeAuth> {
        return clientlessService.loginTempPass(requestorId, tempPassId)
    }

    fun resetTempPass(requestorId: String, tempPassId: String): Observable<AdobeAuth> {
        return clientlessService.resetTempPass(requestorId, tempPassId)
    }

    fun getMpvdList(requestorId: String): Observable<AdobeAuth> {
        return clientlessService.getMpvdList(requestorId)
    }

    fun doAuthorize(adobeMediaInfo: AdobeMediaInfo): Observable<AdobeAuth> {
        // adobeMediaInfo must be an NBCTokenServiceMediaInfoProvider; any other AdobeMediaInfo
        // throws ClassCastException here, before the service is called.
        return clientlessService.authorize(adobeMediaInfo as NBCTokenServiceMediaInfoProvider)
    }

    /**
     * Returns whatever the service reports, which can be null.
     */
    fun getAuthInfo(): StreamAuthentication.AdobeAuthInfo? {
        return clientlessService.getAdobeAuthInfo()
    }

    /**
     * Nothing runs until the returned Function is applied to an AdobeAuth; totalCastResponse may
     * be null and is passed through as is.
     */
    fun checkEntitlement(mediaSource: MediaSource, config: Config, deviceId: String, totalCastResponse: TotalCastResponse?): Function<AdobeAuth, Observable<EntitlementResponse>> {
        val entitlementRSN = EntitlementRSN(mediaSource, config, deviceId, totalCastResponse)
        return entitlementRSN.checkEntitlement()
    }

    /**
     * Builds its own EntitlementRSN, separate from checkEntitlement's, so this class keeps no
     * entitlement state between the two calls.
     */
    fun addEntitlementToAuth(mediaSource: MediaSource, config: Config, deviceId: String, totalCastResponse: TotalCastResponse?): Function<EntitlementResponse, Observable<AdobeAuth>> {
        val entitlementRSN = EntitlementRSN(mediaSource, config, deviceId, totalCastResponse)
        return entitlementRSN.addToAuth()
    }
}
