/*
 * Keeps the TV-provider sign-in state and answers the concurrency data source queries from it.
 * start waits for the first configuration that has the sign-in section, then asks whether the
 * device is already signed in. attach loads the provider list, and selectProvider polls until the
 * chosen provider's sign-in appears. Results from start, selectProvider, logout and loginTempPass
 * go through onAuth, which sets signedInAuth, the temp pass flag and the user data. Screen work
 * sits in screenDisposables, which detach clears.
 */
package com.quatelin.regional.nbc_rsn.authentication

import com.quatelin.leapsdk.authentication.adobepass.config.AdobeConfig
import com.quatelin.leapsdk.authentication.common.AdobeAuth
import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.MainContract
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Holds the user's TV-provider sign-in for the main screen and hands it to concurrency monitoring.
 * Until a sign-in happens there is no provider and no user. Its one [AuthService] serves sign-in
 * and the player's authorization.
 */
class StreamAuthenticationPresenter(
    private val activity: MainActivity,
    private val mainPresenter: MainContract.Presenter
) : StreamAuthenticationContract.Presenter, ICMMVPDDataSource {

    override var signedInAuth: AdobeAuth? = null
        private set

    private var userData: AdobeUserData? = null
    private var tempPass = false
    private var view: StreamAuthenticationContract.View? = null
    private var service: AuthService? = null
    private val disposables = CompositeDisposable()
    private val screenDisposables = CompositeDisposable()

    private var startConfig: Config? = null
    /**
     * Falls back from the main presenter, to the activity field, to the configuration captured in
     * start. startConfig covers the time before the activity has stored a configuration.
     */
    private val config: Config? get() = mainPresenter.lastKnownConfig ?: activity.config ?: startConfig
    private val adobeConfig: AdobeConfig? get() = config?.adobeConfig
    /**
     * An empty string when there is no configuration or no temp pass selection; calls still go out
     * with it.
     */
    private val requestorId: String get() = adobeConfig?.tempPassSelection?.requestorId ?: ""

    /**
     * The service is cached only once a real configuration exists. Before that, each call builds a
     * throwaway service with a default config, so a service created too early is not kept.
     */
    override fun service(): AuthService =
        service ?: AuthService(activity.applicationContext, adobeConfig ?: AdobeConfig(), "")
            .also { if (adobeConfig != null) service = it }

    private fun <T> Observable<T>.onMain(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun start() {
        disposables.add(activity.remoteConfigurationDependencyProvider.dependencyStream.getDependency()
            .filter { it.adobeConfig != null }
            .take(1)
            .doOnNext { startConfig = it }
            .flatMap { service().isSignedIn(requestorId, true).onMain() }
            .subscribe({ onAuth(it) }, { Timber.e(it) }))
    }

    override fun openSignIn() {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, StreamAuthenticationFragment(), StreamAuthenticationFragment.TAG)
            .commit()
    }

    override fun attach(view: StreamAuthenticationContract.View) {
        this.view = view
        screenDisposables.add(service().getMpvdList(requestorId).onMain()
            .subscribe({ view.showProviders(it.mvpds.orEmpty()) }, { view.showError(authError(it)) }))
    }

    override fun detach() {
        view = null
        screenDisposables.clear()
    }

    /**
     * Gets a registration code for the provider, then checks once a second until it has been used:
     * until the device is signed in with that provider (an active temp pass is a sign-in too).
     */
    override fun selectProvider(mvpdId: String) {
        screenDisposables.add(service().login(mvpdId, requestorId).onMain()
            .doOnNext { view?.showRegistrationCode(it.regCode, it.redirectUrl) }
            .flatMap {
                // Polls once a second, starting at once. concatMap waits for each check to finish
                // before starting the next, and the first result whose token's provider matches
                // mvpdId, ignoring case, ends the polling.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .concatMap { service().isSignedIn(requestorId, true) }
                    .filter { it.authNToken?.mvpd.equals(mvpdId, ignoreCase = true) }
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe({ onAuth(it) }, { view?.showError(authError(it)) }))
    }

    /** The served sign-in error text, or the failure's own message while the localization holds none. */
    private fun authError(e: Throwable): String = LocalizationManager.AuthError.Message.ifEmpty { e.message.orEmpty() }

    override fun logout(): Observable<AdobeAuth> =
        service().logout(requestorId).onMain().doOnNext { onAuth(null) }

    override fun loginTempPass(): Observable<AdobeAuth> =
        service().loginTempPass(requestorId, tempPassId()).onMain().doOnNext { onAuth(it) }

    /**
     * Clears the sign-in only when the current one is a temp pass; a provider sign-in stays in
     * place.
     */
    override fun resetTempPass(): Observable<AdobeAuth> =
        service().resetTempPass(requestorId, tempPassId()).onMain().doOnNext { if (tempPass) onAuth(null) }

    private fun tempPassId(): String = adobeConfig?.tempPassSelection?.passes?.firstOrNull()?.shortTempPassId ?: ""

    private fun onAuth(auth: AdobeAuth?) {
        val token = auth?.authNToken
        // The auth is kept only when it has a token; an auth without one counts as signed out.
        signedInAuth = if (token != null) auth else null
        tempPass = token != null && auth.isTempPassAuthN(adobeConfig ?: AdobeConfig())
        // A provider sign-in ends a running preview: its countdown stops and goes.
        if (token != null && !tempPass) activity.persistentPlayer.currentView?.getPersistentPlayerView()?.hideTempPass()
        userData = token?.let {
            val data = auth.userMetadata?.data
            // Missing metadata falls back to an empty user id, the token's own provider, and false
            // for hba status.
            AdobeUserData(data?.userID ?: "", data?.mvpd ?: it.mvpd, data?.hbaStatus ?: false)
        }
        // Only a sign-in reaches the screen, which closes it; sign-outs are not passed to the
        // view.
        signedInAuth?.let { view?.showSignedIn(it) }
    }

    override fun getMvpdID(): String? = userData?.mvpdID

    /**
     * A temp pass reports no user id, while the provider id is still given.
     */
    override fun getUserID(): String? = if (tempPass) null else userData?.userID

    override fun isTempPass(): Boolean = tempPass

    override fun getCmEnabled(): Boolean = config?.cmConfiguration?.isEnabled == true

    override fun getHbaStatus(): Boolean = userData?.hba_status ?: false
}
