/*
 * Assembles a CMService from four inputs: a Gson instance, a CMAdobe.API, a CMConfiguration and an
 * ICMMVPDDataSource. get pulls each one from its provider in that order. It passes them with the
 * MainModule to the static cmService helper, which calls the module method and throws a
 * NullPointerException on a null result. The resulting CMService is the input the ICMService
 * factory consumes.
 */
package com.quatelin.regional.nbc_rsn.dagger.main;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration;
import com.quatelin.leapsdk.authentication.concurrency.CMService;
import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource;
import com.quatelin.leapsdk.authentication.concurrency.api.CMAdobe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_CmServiceFactory implements Factory<CMService> {
    private final MainModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<CMAdobe.API> apiProvider;
    private final Provider<CMConfiguration> configurationProvider;
    /**
     * This one is resolved last. In the factories shown, an ICMMVPDDataSource is produced from a
     * StreamAuthenticationPresenter.
     */
    private final Provider<ICMMVPDDataSource> cmmvpdDataSourceProvider;

    public MainModule_CmServiceFactory(MainModule module, Provider<Gson> gsonProvider, Provider<CMAdobe.API> apiProvider, Provider<CMConfiguration> configurationProvider, Provider<ICMMVPDDataSource> cmmvpdDataSourceProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.apiProvider = apiProvider;
        this.configurationProvider = configurationProvider;
        this.cmmvpdDataSourceProvider = cmmvpdDataSourceProvider;
    }

    @Override
    public CMService get() {
        // No result is cached, so each get call requests all four dependencies again.
        return cmService(module, gsonProvider.get(), apiProvider.get(), configurationProvider.get(), cmmvpdDataSourceProvider.get());
    }

    public static MainModule_CmServiceFactory create(MainModule module, Provider<Gson> gsonProvider, Provider<CMAdobe.API> apiProvider, Provider<CMConfiguration> configurationProvider, Provider<ICMMVPDDataSource> cmmvpdDataSourceProvider) {
        return new MainModule_CmServiceFactory(module, gsonProvider, apiProvider, configurationProvider, cmmvpdDataSourceProvider);
    }

    public static CMService cmService(MainModule instance, Gson gson, CMAdobe.API api, CMConfiguration configuration, ICMMVPDDataSource cmmvpdDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.cmService(gson, api, configuration, cmmvpdDataSource));
    }
}
