/*
 * Provides a single OkHttpClient and a single Gson per application graph, both with default
 * settings.
 */
package com.quatelin.regional.nbc_rsn.dagger.network

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Singleton

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun okHttpClient(): OkHttpClient = OkHttpClient()

    @Provides
    @Singleton
    fun gson(): Gson = Gson()
}
