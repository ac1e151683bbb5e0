package com.quatelin.regional.nbc_rsn.authentication

import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI
import com.quatelin.leapsdk.authentication.common.AdobeAuth
import io.reactivex.Observable

interface StreamAuthenticationContract {

    /** The sign-in screen: the TV providers, then the code to enter on the provider's site. */
    interface View {
        fun showProviders(mvpds: List<MvpdListAPI.Mvpd>)
        fun showRegistrationCode(regCode: String, redirectUrl: String?)
        fun showSignedIn(auth: AdobeAuth)
        fun showError(message: String)
    }

    interface Presenter {
        /** The signed-in user's auth (with its AuthN token), or null when signed out. */
        val signedInAuth: AdobeAuth?

        /** Restores the sign-in once the configuration has arrived. */
        fun start()

        /** Opens the sign-in screen (settings' log in, a player's "sign in to watch"). */
        fun openSignIn()

        fun attach(view: View)
        fun detach()
        fun selectProvider(mvpdId: String)

        fun logout(): Observable<AdobeAuth>
        fun loginTempPass(): Observable<AdobeAuth>
        fun resetTempPass(): Observable<AdobeAuth>

        /** Whether the sign-in is the temp pass. */
        fun isTempPass(): Boolean

        /** The one service for sign-in and authorization, which the player authorizes its streams with. */
        fun service(): AuthService
    }
}
