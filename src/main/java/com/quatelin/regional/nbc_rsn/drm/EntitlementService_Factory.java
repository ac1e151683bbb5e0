/*
 * Dagger factory for EntitlementService. Each call to get takes a fresh Context and OkHttpClient
 * from its two providers and passes them to newInstance, which calls the injected constructor.
 * create only wraps the providers. Nothing is cached here, so every get builds a new service with
 * its own timeout-configured client.
 */
package com.quatelin.regional.nbc_rsn.drm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EntitlementService_Factory implements Factory<EntitlementService> {
    private final Provider<Context> contextProvider;

    private final Provider<OkHttpClient> clientProvider;

    public EntitlementService_Factory(Provider<Context> contextProvider,
                                      Provider<OkHttpClient> clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public EntitlementService get() {
        return newInstance(contextProvider.get(), clientProvider.get());
    }

    public static EntitlementService_Factory create(Provider<Context> contextProvider,
                                             Provider<OkHttpClient> clientProvider) {
        return new EntitlementService_Factory(contextProvider, clientProvider);
    }

    public static EntitlementService newInstance(Context context, OkHttpClient client) {
        return new EntitlementService(context, client);
    }
}
