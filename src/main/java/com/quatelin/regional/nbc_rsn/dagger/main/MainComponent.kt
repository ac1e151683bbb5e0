/*
 * The per-activity Dagger subcomponent. It is created with a MainActivity bound in and holds
 * MainScope objects for as long as one component instance lives. It injects the activity and its
 * landscape and medium player layouts.
 */
package com.quatelin.regional.nbc_rsn.dagger.main

import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.dagger.scope.MainScope
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Landscape
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium
import dagger.BindsInstance
import dagger.Subcomponent

@MainScope
@Subcomponent(modules = [MainModule::class])
interface MainComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance activity: MainActivity): MainComponent
    }

    fun inject(activity: MainActivity)

    fun inject(landscape: Landscape)

    fun inject(medium: Medium)
}
