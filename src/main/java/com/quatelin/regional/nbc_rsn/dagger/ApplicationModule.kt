/*
 * A Dagger module that provides, unscoped, the Context given to its constructor.
 */
package com.quatelin.regional.nbc_rsn.dagger

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val context: Context) {

    @Provides
    fun providesContext(): Context = context
}
