/*
 * Builds the CMAdobe.API client from an OkHttpClient, a Gson instance and a CMConfiguration
 * through MainModule.providesAPI. get resolves the three inputs in argument order and passes them
 * with the module to the static helper, which rejects a null result. The API it returns is one of
 * the four inputs to the CMService factory.
 */
package com.quatelin.regional.nbc_rsn.dagger.main;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration;
import com.quatelin.leapsdk.authentication.concurrency.api.CMAdobe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MainModule_ProvidesAPIFactory implements Factory<CMAdobe.API> {
    private final MainModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * This is the same kind of provider the CMService factory uses. A CMConfiguration is built
     * from Config in the cmConfiguration factory.
     */
    private final Provider<CMConfiguration> cmConfigurationProvider;

    public MainModule_ProvidesAPIFactory(MainModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<CMConfiguration> cmConfigurationProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
        this.cmConfigurationProvider = cmConfigurationProvider;
    }

    @Override
    public CMAdobe.API get() {
        return providesAPI(module, clientProvider.get(), gsonProvider.get(), cmConfigurationProvider.get());
    }

    public static MainModule_ProvidesAPIFactory create(MainModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider, Provider<CMConfiguration> cmConfigurationProvider) {
        return new MainModule_ProvidesAPIFactory(module, clientProvider, gsonProvider, cmConfigurationProvider);
    }

    public static CMAdobe.API providesAPI(MainModule instance, OkHttpClient client, Gson gson, CMConfiguration cmConfiguration) {
        return Preconditions.checkNotNullFromProvides(instance.providesAPI(client, gson, cmConfiguration));
    }
}
