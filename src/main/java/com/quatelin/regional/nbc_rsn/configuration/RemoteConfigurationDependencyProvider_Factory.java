/*
 * Dagger factory that builds a RemoteConfigurationDependencyProvider from an OkHttpClient, a Gson
 * and a mutable Config dependency stream. The caller hands it three providers through create, and
 * get pulls one value from each and passes them to newInstance. The factory keeps no instance of
 * its own, so sharing depends on the providers. The component wraps this factory in DoubleCheck,
 * so there a single provider is built.
 */
package com.quatelin.regional.nbc_rsn.configuration;

import com.google.gson.Gson;
import com.quatelin.regional.nbc_rsn.common.Config;
import com.quatelin.regional.nbc_rsn.common.MutableDependencyStream;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemoteConfigurationDependencyProvider_Factory implements Factory<RemoteConfigurationDependencyProvider> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MutableDependencyStream<Config>> mutableConfigurationDependencyStreamProvider;

  public RemoteConfigurationDependencyProvider_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<MutableDependencyStream<Config>> mutableConfigurationDependencyStreamProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.mutableConfigurationDependencyStreamProvider = mutableConfigurationDependencyStreamProvider;
  }

  @Override
  public RemoteConfigurationDependencyProvider get() {
    // Each get asks all three providers again and returns a new
    // RemoteConfigurationDependencyProvider. Unscoped providers passed in would also yield new
    // clients, Gson objects and streams.
    return newInstance(clientProvider.get(), gsonProvider.get(), mutableConfigurationDependencyStreamProvider.get());
  }

  public static RemoteConfigurationDependencyProvider_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<MutableDependencyStream<Config>> mutableConfigurationDependencyStreamProvider) {
    return new RemoteConfigurationDependencyProvider_Factory(clientProvider, gsonProvider, mutableConfigurationDependencyStreamProvider);
  }

  /**
   * Takes ready-made dependencies directly, with no Provider indirection.
   */
  public static RemoteConfigurationDependencyProvider newInstance(OkHttpClient client, Gson gson,
      MutableDependencyStream<Config> mutableConfigurationDependencyStream) {
    return new RemoteConfigurationDependencyProvider(client, gson, mutableConfigurationDependencyStream);
  }
}
