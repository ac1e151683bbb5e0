/*
 * Turns Config into a CMConfiguration by calling MainModule.cmConfiguration with a Config drawn
 * from its provider. get resolves Config on every call and delegates to the static helper, which
 * throws if the module method returns null.
 */
package com.quatelin.regional.nbc_rsn.dagger.main;

import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration;
import com.quatelin.regional.nbc_rsn.common.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_CmConfigurationFactory implements Factory<CMConfiguration> {
    private final MainModule module;
    private final Provider<Config> configurationProvider;

    public MainModule_CmConfigurationFactory(MainModule module, Provider<Config> configurationProvider) {
        this.module = module;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public CMConfiguration get() {
        return cmConfiguration(module, configurationProvider.get());
    }

    public static MainModule_CmConfigurationFactory create(MainModule module, Provider<Config> configurationProvider) {
        return new MainModule_CmConfigurationFactory(module, configurationProvider);
    }

    public static CMConfiguration cmConfiguration(MainModule instance, Config configuration) {
        // The CMConfiguration built here is in turn an input to the API factory and the CMService
        // factory.
        return Preconditions.checkNotNullFromProvides(instance.cmConfiguration(configuration));
    }
}
