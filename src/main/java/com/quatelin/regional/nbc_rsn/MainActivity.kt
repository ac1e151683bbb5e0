/*
 * Main screen that builds its own Dagger subcomponent, starts the sign-in presenter, inflates the
 * layout, attaches navigation and notifications, and keeps a live subscription to the remote
 * configuration. Each configuration passes through three ad preloading steps; its teams then go to
 * TeamManager and it is stored in config, which MainPresenter reads back. Resume and pause go to
 * the configuration provider, and start and stop go to the podcast service. Destruction releases
 * the subscription, the ad helpers and the attachments.
 */
package com.quatelin.regional.nbc_rsn

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quatelin.leapsdk.authentication.concurrency.ICMService
import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationContract
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider
import com.quatelin.regional.nbc_rsn.dagger.main.MainComponent
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayer
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayerContract
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.utils.LocationUtils
import com.quatelin.regional.nbc_rsn.data_bar.helpers.DataBarAdHelper
import com.quatelin.regional.nbc_rsn.fabigation.helpers.FabMenuTeamCardAdHelper
import com.quatelin.regional.nbc_rsn.interstitial_ad.helpers.InterstitialAdHelper
import com.quatelin.regional.nbc_rsn.urban_airship.NotificationsManagerKt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

class MainActivity : AppCompatActivity(), MainContract.View, PersistentPlayerContract.Main.View {

    @Inject
    lateinit var remoteConfigurationDependencyProvider: RemoteConfigurationDependencyProvider

    @Inject
    override lateinit var mainPresenter: MainContract.Presenter

    @Inject
    lateinit var streamAuthenticationPresenter: StreamAuthenticationContract.Presenter

    @Inject
    lateinit var cmService: ICMService

    /** Kept for the views that the main screen injects later (the persistent player's layouts). */
    lateinit var mainComponent: MainComponent
        /**
         * Set once in onCreate; reading it earlier throws, because it is lateinit.
         */
        private set

    /** The configuration the screen runs on; null until the provider holds a fetched one. */
    var config: Config? = null
        private set

    /**
     * Holds the configuration subscription and is cleared in onDestroy, so no emission reaches a
     * destroyed activity.
     */
    private val disposables = CompositeDisposable()

    /** The one video player of this screen. */
    override val persistentPlayer: PersistentPlayer by lazy { PersistentPlayer(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subcomponent is created with this activity, so injected presenters can hold it.
        // Injection must come before the start() call below, which uses an injected field.
        mainComponent = RsnApplication.getInstance().component.mainComponent().create(this)
        mainComponent.inject(this)
        // Runs before the layout exists, because start() only subscribes to the configuration
        // stream and needs no view.
        streamAuthenticationPresenter.start()
        setContentView(R.layout.activity_main)
        NavigationManager.getInstance().attach(this)
        findViewById<View>(R.id.fab_button)?.setOnClickListener { NavigationManager.getInstance().toggleFabMenu() }
        NotificationsManagerKt.attach(this)
        // A failed fetch ends a subscription to the stream: subscribing again keeps the updates coming
        // (the last good configuration, replayed to it, is skipped).
        disposables.add(remoteConfigurationDependencyProvider.dependencyStream.getDependency()
            .doOnError { Timber.e(it) }
            .retry()
            .distinctUntilChanged { last, next -> last === next }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(InterstitialAdHelper.getPageTwoInterstitialAdsForPreLoad(this))
            .flatMap(FabMenuTeamCardAdHelper.getFabMenuTeamCardAdsForPreLoad(this))
            .flatMap(DataBarAdHelper.getDataBarBottomAdsForPreLoad(this))
            .subscribe({
                // Teams reach TeamManager before config is set, within the same main-thread
                // callback.
                TeamManager.getInstance().setMasterTeams(it.teams)
                config = it
            }, { Timber.e(it) }))
        // A null bundle means a fresh start. After a restore, the fragment manager already holds
        // the earlier fragments, so the splash is not added a second time.
        if (savedInstanceState == null) NavigationManager.getInstance().showSplashScreenFragment()
        NBCPlayersManager.initialization(this)
    }

    override fun onStart() {
        super.onStart()
        NBCPlayersManager.connectToPodcastService()
    }

    /** Each resume refetches the configuration, so a change served while the app was away arrives. */
    override fun onResume() {
        super.onResume()
        remoteConfigurationDependencyProvider.onResume()
    }

    override fun onPause() {
        remoteConfigurationDependencyProvider.onPause()
        super.onPause()
    }

    /** The manifest keeps this screen across turns of the device; the video player follows them. */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes true only for landscape; portrait and undefined orientations both pass false.
        NBCPlayersManager.onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onStop() {
        NBCPlayersManager.disconnectFromPodcastService()
        super.onStop()
    }

    override fun onDestroy() {
        // Uses clear() rather than dispose(), so the composite stays usable, though nothing adds
        // to it after this point.
        disposables.clear()
        NavigationManager.getInstance().detach(this)
        // The three ad helpers are released because their preload steps were chained onto the
        // configuration subscription in onCreate.
        InterstitialAdHelper.release()
        FabMenuTeamCardAdHelper.release()
        DataBarAdHelper.release()
        NotificationsManagerKt.detach(this)
        super.onDestroy()
    }

    fun getTeamManager(): TeamManager = TeamManager.getInstance()

    fun showFab() {
        findViewById<View>(R.id.fab_container)?.visibility = View.VISIBLE
    }

    fun hideFab() {
        findViewById<View>(R.id.fab_container)?.visibility = View.GONE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LocationUtils.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun disableFabTouch(disable: Boolean) {
        // isEnabled is the inverse of disable, so passing true stops the button from taking
        // clicks.
        findViewById<View>(R.id.fab_button)?.isEnabled = !disable
    }

    override fun fadeInAndFadeOurFab(transparency: Float) {
        // For example, a transparency of 0.25 sets alpha to 0.75. The value is not clamped here.
        findViewById<View>(R.id.fab_button)?.alpha = 1 - transparency
    }
}
