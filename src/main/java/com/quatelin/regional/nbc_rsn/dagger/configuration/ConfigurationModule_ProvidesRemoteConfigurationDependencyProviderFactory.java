/*
 * Creates the RemoteConfigurationDependencyProvider from an OkHttpClient, a Gson instance and the
 * MutableDependencyStream<Config>, all pulled from injected providers. get resolves the three
 * inputs in argument order: client, then gson, then the stream. It passes them with the module to
 * the static helper, which calls ConfigurationModule.providesRemoteConfigurationDependencyProvider
 * and rejects a null result. Its output is the input the Config factory needs.
 */
package com.quatelin.regional.nbc_rsn.dagger.configuration;

import com.google.gson.Gson;
import com.quatelin.regional.nbc_rsn.common.Config;
import com.quatelin.regional.nbc_rsn.common.MutableDependencyStream;
import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConfigurationModule_ProvidesRemoteConfigurationDependencyProviderFactory implements Factory<RemoteConfigurationDependencyProvider> {
    private final ConfigurationModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * This is the same value type that the read-only configuration stream factory consumes.
     * Whether both see one stream object depends on how this provider is bound.
     */
    private final Provider<MutableDependencyStream<Config>> mutableConfigDependencyStreamProvider;

    public ConfigurationModule_ProvidesRemoteConfigurationDependencyProviderFactory(ConfigurationModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<MutableDependencyStream<Config>> mutableConfigDependencyStreamProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
        this.mutableConfigDependencyStreamProvider = mutableConfigDependencyStreamProvider;
    }

    @Override
    public RemoteConfigurationDependencyProvider get() {
        // Java evaluates these arguments left to right, so if clientProvider fails, neither gson
        // nor the stream is requested.
        return providesRemoteConfigurationDependencyProvider(module, clientProvider.get(), gsonProvider.get(), mutableConfigDependencyStreamProvider.get());
    }

    public static ConfigurationModule_ProvidesRemoteConfigurationDependencyProviderFactory create(ConfigurationModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<MutableDependencyStream<Config>> mutableConfigDependencyStreamProvider) {
        return new ConfigurationModule_ProvidesRemoteConfigurationDependencyProviderFactory(module, clientProvider, gsonProvider, mutableConfigDependencyStreamProvider);
    }

    public static RemoteConfigurationDependencyProvider providesRemoteConfigurationDependencyProvider(ConfigurationModule instance, OkHttpClient client, Gson gson, MutableDependencyStream<Config> mutableConfigDependencyStream) {
        return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigurationDependencyProvider(client, gson, mutableConfigDependencyStream));
    }
}
