/*
 * Exposes a CMService as the ICMService interface through MainModule.icmService. get resolves the
 * CMService from its provider and hands it to the static helper, which calls the module method and
 * refuses a null return.
 */
package com.quatelin.regional.nbc_rsn.dagger.main;

import com.quatelin.leapsdk.authentication.concurrency.CMService;
import com.quatelin.leapsdk.authentication.concurrency.ICMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_IcmServiceFactory implements Factory<ICMService> {
    private final MainModule module;
    private final Provider<CMService> cmServiceProvider;

    public MainModule_IcmServiceFactory(MainModule module, Provider<CMService> cmServiceProvider) {
        this.module = module;
        this.cmServiceProvider = cmServiceProvider;
    }

    @Override
    public ICMService get() {
        // The injected provider, not this class, decides whether repeated calls share one
        // CMService.
        return icmService(module, cmServiceProvider.get());
    }

    public static MainModule_IcmServiceFactory create(MainModule module, Provider<CMService> cmServiceProvider) {
        return new MainModule_IcmServiceFactory(module, cmServiceProvider);
    }

    public static ICMService icmService(MainModule instance, CMService cmService) {
        return Preconditions.checkNotNullFromProvides(instance.icmService(cmService));
    }
}
