/*
 * Application subclass that, on start, publishes itself through a static instance, sets up
 * reactive shared preferences, builds the app-wide Dagger component and injects itself. It then
 * registers LocalizationManager as a listener of the remote configuration provider, registers
 * analytics lifecycle callbacks for every activity, creates the privacy manager instance and
 * assigns system ids. Activities reach the component through getInstance().component, so
 * getInstance must not be called before onCreate has run.
 */
package com.quatelin.regional.nbc_rsn

import android.app.Application
import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.quatelin.regional.nbc_rsn.analytics.AnalyticLifecycleCallbacks
import com.quatelin.regional.nbc_rsn.privacy.OneTrustManager
import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider
import com.quatelin.regional.nbc_rsn.dagger.ApplicationComponent
import com.quatelin.regional.nbc_rsn.dagger.DaggerApplicationComponent
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.utils.NBCSystemUtils
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import javax.inject.Inject

open class RsnApplication : Application() {

    @Inject
    lateinit var remoteConfigurationDependencyProvider: RemoteConfigurationDependencyProvider

    lateinit var component: ApplicationComponent
        private set

    override fun onCreate() {
        super.onCreate()
        // Set first, so code that runs while the component is built can already call
        // getInstance().
        instance = this
        // Preferences first: building the configuration provider reads "configuration_url".
        PreferenceUtils.rxPreferences =
            RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(this))
        component = DaggerApplicationComponent.factory().create(this)
        component.inject(this)
        remoteConfigurationDependencyProvider.addListener(LocalizationManager)
        registerActivityLifecycleCallbacks(AnalyticLifecycleCallbacks())
        OneTrustManager().instance
        NBCSystemUtils.assignSystemIds(this)
    }

    companion object {
        private lateinit var instance: RsnApplication

        @JvmStatic
        fun getInstance(): RsnApplication = instance
    }
}
