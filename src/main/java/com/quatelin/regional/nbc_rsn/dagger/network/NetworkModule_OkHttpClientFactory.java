/*
 * Supplies the OkHttpClient built by NetworkModule.okHttpClient() as a Dagger Factory. Each get()
 * call goes through the static okHttpClient(), which calls the module method again and throws if
 * the result is null.
 */
package com.quatelin.regional.nbc_rsn.dagger.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_OkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module);
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_OkHttpClientFactory(module);
  }

  public static OkHttpClient okHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient());
  }
}
