/*
 * Wires the configuration. A single mutable stream per graph is shared under its read-only type
 * and fed to the remote provider. The provider is built once from the shared OkHttp client and
 * Gson. Config itself is unscoped, so every injection reads provider.dependency again and sees the
 * latest value.
 */
package com.quatelin.regional.nbc_rsn.dagger.configuration

import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.DependencyStream
import com.quatelin.regional.nbc_rsn.common.MutableDependencyStream
import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Singleton

@Module
class ConfigurationModule {

    @Provides
    @Singleton
    fun providesMutableConfigurationDependencyStream(): MutableDependencyStream<Config> =
        MutableDependencyStream()

    /**
     * Returns the same singleton as the mutable provider, exposed only through the read-only
     * interface.
     */
    @Provides
    fun providesConfigurationDependencyStream(
        mutableConfigDependencyStream: MutableDependencyStream<Config>
    ): DependencyStream<Config> = mutableConfigDependencyStream

    /**
     * The provider and the read-only stream share one mutable stream instance.
     */
    @Provides
    @Singleton
    fun providesRemoteConfigurationDependencyProvider(
        client: OkHttpClient,
        gson: Gson,
        mutableConfigDependencyStream: MutableDependencyStream<Config>
    ): RemoteConfigurationDependencyProvider =
        RemoteConfigurationDependencyProvider(client, gson, mutableConfigDependencyStream)

    /** The latest configuration the provider holds: the default Config() until a fetch lands. */
    @Provides
    fun providesConfiguration(provider: RemoteConfigurationDependencyProvider): Config =
        provider.dependency
}
