/*
 * Supplies the MutableDependencyStream<Config> from
 * ConfigurationModule.providesMutableConfigurationDependencyStream. That method takes no inputs,
 * so this factory holds only the module. The configuration dependency stream factory and the
 * remote configuration provider factory each take a provider of this same type.
 */
package com.quatelin.regional.nbc_rsn.dagger.configuration;

import com.quatelin.regional.nbc_rsn.common.Config;
import com.quatelin.regional.nbc_rsn.common.MutableDependencyStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesMutableConfigurationDependencyStreamFactory implements Factory<MutableDependencyStream<Config>> {
    private final ConfigurationModule module;

    public ConfigurationModule_ProvidesMutableConfigurationDependencyStreamFactory(ConfigurationModule module) {
        this.module = module;
    }

    @Override
    public MutableDependencyStream<Config> get() {
        return providesMutableConfigurationDependencyStream(module);
    }

    public static ConfigurationModule_ProvidesMutableConfigurationDependencyStreamFactory create(ConfigurationModule module) {
        return new ConfigurationModule_ProvidesMutableConfigurationDependencyStreamFactory(module);
    }

    public static MutableDependencyStream<Config> providesMutableConfigurationDependencyStream(ConfigurationModule instance) {
        // Each call reaches the module method again, and a null return is rejected with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesMutableConfigurationDependencyStream());
    }
}
