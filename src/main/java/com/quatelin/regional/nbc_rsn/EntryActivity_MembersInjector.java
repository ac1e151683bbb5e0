/*
 * Dagger wiring for EntryActivity: it keeps one Provider per injected field and, in injectMembers,
 * takes a value from each and writes it into the activity. The static create factory and the
 * static per-field inject methods let component code build the injector or set a single field
 * without an injector instance.
 */
package com.quatelin.regional.nbc_rsn;

import com.quatelin.regional.nbc_rsn.common.Config;
import com.quatelin.regional.nbc_rsn.common.DependencyStream;
import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns EntryActivity's remoteConfigurationDependencyProvider and
 * configDependencyStream fields directly, so those fields must stay non-private.
 */
public final class EntryActivity_MembersInjector implements MembersInjector<EntryActivity> {
  /**
   * Resolved with get() on every injectMembers call, so the binding's scope decides whether the
   * activity gets a shared or a new instance.
   */
  private final Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider;

  private final Provider<DependencyStream<Config>> configDependencyStreamProvider;

  public EntryActivity_MembersInjector(
      Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider,
      Provider<DependencyStream<Config>> configDependencyStreamProvider) {
    this.remoteConfigurationDependencyProvider = remoteConfigurationDependencyProvider;
    this.configDependencyStreamProvider = configDependencyStreamProvider;
  }

  public static MembersInjector<EntryActivity> create(
      Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider,
      Provider<DependencyStream<Config>> configDependencyStreamProvider) {
    return new EntryActivity_MembersInjector(remoteConfigurationDependencyProvider, configDependencyStreamProvider);
  }

  @Override
  public void injectMembers(EntryActivity instance) {
    // Each get() happens at injection time, so EntryActivity must be injected through its
    // component before either lateinit field is read.
    injectRemoteConfigurationDependencyProvider(instance, remoteConfigurationDependencyProvider.get());
    injectConfigDependencyStream(instance, configDependencyStreamProvider.get());
  }

  public static void injectRemoteConfigurationDependencyProvider(EntryActivity instance,
      RemoteConfigurationDependencyProvider remoteConfigurationDependencyProvider) {
    instance.remoteConfigurationDependencyProvider = remoteConfigurationDependencyProvider;
  }

  public static void injectConfigDependencyStream(EntryActivity instance,
      DependencyStream<Config> configDependencyStream) {
    instance.configDependencyStream = configDependencyStream;
  }
}
