/*
 * Supplies a read-only DependencyStream of Config by handing a MutableDependencyStream<Config>,
 * taken from a provider, to ConfigurationModule.providesConfigurationDependencyStream. Callers
 * build it with create or the constructor, then call get whenever the stream is needed. get first
 * resolves the mutable stream, then runs the module method through the static helper, which turns
 * a null result into an exception.
 */
package com.quatelin.regional.nbc_rsn.dagger.configuration;

import com.quatelin.regional.nbc_rsn.common.Config;
import com.quatelin.regional.nbc_rsn.common.DependencyStream;
import com.quatelin.regional.nbc_rsn.common.MutableDependencyStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesConfigurationDependencyStreamFactory implements Factory<DependencyStream<Config>> {
    private final ConfigurationModule module;
    private final Provider<MutableDependencyStream<Config>> mutableConfigDependencyStreamProvider;

    public ConfigurationModule_ProvidesConfigurationDependencyStreamFactory(ConfigurationModule module, Provider<MutableDependencyStream<Config>> mutableConfigDependencyStreamProvider) {
        this.module = module;
        this.mutableConfigDependencyStreamProvider = mutableConfigDependencyStreamProvider;
    }

    @Override
    public DependencyStream<Config> get() {
        // Nothing is cached here. Each get call asks the provider again and reruns the module
        // method.
        return providesConfigurationDependencyStream(module, mutableConfigDependencyStreamProvider.get());
    }

    public static ConfigurationModule_ProvidesConfigurationDependencyStreamFactory create(ConfigurationModule module, Provider<MutableDependencyStream<Config>> mutableConfigDependencyStreamProvider) {
        return new ConfigurationModule_ProvidesConfigurationDependencyStreamFactory(module, mutableConfigDependencyStreamProvider);
    }

    public static DependencyStream<Config> providesConfigurationDependencyStream(ConfigurationModule instance, MutableDependencyStream<Config> mutableConfigDependencyStream) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null; otherwise it returns that result.
        return Preconditions.checkNotNullFromProvides(instance.providesConfigurationDependencyStream(mutableConfigDependencyStream));
    }
}
