package com.quatelin.regional.nbc_rsn.chromecast

import com.quatelin.leapsdk.authentication.common.AdobeAuth

/**
 * Reports the outcome of an authorization attempt: success with the resulting AdobeAuth, or
 * failure with its cause.
 */
interface ChromecastAuthorizationListener {
    /**
     * Called if authorization was successful.
     *
     * @param auth The AdobeAuth from authorizing.
     */
    fun onAuthorizationSuccess(auth: AdobeAuth)

    /**
     * Called if a failure occurred in the authorization process
     *
     * @param e Throwable representing the failure
     */
    fun onAuthorizationFailure(e: Throwable)
}
