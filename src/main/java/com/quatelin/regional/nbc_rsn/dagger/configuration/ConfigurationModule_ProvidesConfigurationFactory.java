/*
 * Builds the Config object by passing a RemoteConfigurationDependencyProvider to
 * ConfigurationModule.providesConfiguration. get fetches that provider from its injected Provider
 * and delegates to the static providesConfiguration helper, which callers that already hold both
 * arguments can also use.
 */
package com.quatelin.regional.nbc_rsn.dagger.configuration;

import com.quatelin.regional.nbc_rsn.common.Config;
import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesConfigurationFactory implements Factory<Config> {
    private final ConfigurationModule module;
    private final Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider;

    public ConfigurationModule_ProvidesConfigurationFactory(ConfigurationModule module, Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider) {
        this.module = module;
        this.remoteConfigurationDependencyProvider = remoteConfigurationDependencyProvider;
    }

    @Override
    public Config get() {
        // The dependency is resolved on every call, so whether it is fresh or shared depends
        // entirely on how the injected provider is scoped.
        return providesConfiguration(module, remoteConfigurationDependencyProvider.get());
    }

    public static ConfigurationModule_ProvidesConfigurationFactory create(ConfigurationModule module, Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider) {
        return new ConfigurationModule_ProvidesConfigurationFactory(module, remoteConfigurationDependencyProvider);
    }

    public static Config providesConfiguration(ConfigurationModule instance, RemoteConfigurationDependencyProvider remoteConfigurationDependencyProvider) {
        // A null from the module method ends in a NullPointerException here rather than reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesConfiguration(remoteConfigurationDependencyProvider));
    }
}
