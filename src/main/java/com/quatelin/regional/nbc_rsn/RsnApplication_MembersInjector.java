/*
 * Dagger wiring for RsnApplication: it holds the Provider for the configuration provider, and
 * injectMembers resolves it once with get() and writes the result into the application. The static
 * create and inject methods let the component build the injector or set the field directly.
 */
package com.quatelin.regional.nbc_rsn;

import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns RsnApplication's remoteConfigurationDependencyProvider
 * field directly, so that field must stay non-private.
 */
public final class RsnApplication_MembersInjector implements MembersInjector<RsnApplication> {
  private final Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider;

  public RsnApplication_MembersInjector(
      Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider) {
    this.remoteConfigurationDependencyProvider = remoteConfigurationDependencyProvider;
  }

  public static MembersInjector<RsnApplication> create(
      Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider) {
    return new RsnApplication_MembersInjector(remoteConfigurationDependencyProvider);
  }

  @Override
  public void injectMembers(RsnApplication instance) {
    // Runs during the inject call in RsnApplication.onCreate, after the preferences have been set
    // up there.
    injectRemoteConfigurationDependencyProvider(instance, remoteConfigurationDependencyProvider.get());
  }

  public static void injectRemoteConfigurationDependencyProvider(RsnApplication instance,
      RemoteConfigurationDependencyProvider remoteConfigurationDependencyProvider) {
    instance.remoteConfigurationDependencyProvider = remoteConfigurationDependencyProvider;
  }
}
