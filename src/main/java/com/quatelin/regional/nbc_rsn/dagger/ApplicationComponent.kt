/*
 * The app-wide Dagger graph. It builds singletons from the network and configuration modules and
 * takes the Context when it is created. It injects the application and the entry activity, and it
 * hands out the factory for the per-activity main subcomponent.
 */
package com.quatelin.regional.nbc_rsn.dagger

import android.content.Context
import com.quatelin.regional.nbc_rsn.EntryActivity
import com.quatelin.regional.nbc_rsn.RsnApplication
import com.quatelin.regional.nbc_rsn.dagger.configuration.ConfigurationModule
import com.quatelin.regional.nbc_rsn.dagger.main.MainComponent
import com.quatelin.regional.nbc_rsn.dagger.network.NetworkModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NetworkModule::class, ConfigurationModule::class])
interface ApplicationComponent {

    @Component.Factory
    interface Factory {
        /**
         * The Context is bound exactly as passed, so anything in the graph can inject it.
         */
        fun create(@BindsInstance context: Context): ApplicationComponent
    }

    fun inject(application: RsnApplication)

    fun inject(activity: EntryActivity)

    fun mainComponent(): MainComponent.Factory
}
