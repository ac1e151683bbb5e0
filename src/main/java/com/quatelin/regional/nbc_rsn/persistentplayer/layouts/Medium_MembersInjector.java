/*
 * Dagger members injector for Medium. It holds providers for a concurrency service and its
 * configuration, and injectMembers takes one value from each and writes it into the instance's
 * cmService and cmConfiguration fields. The static inject methods perform those writes and can be
 * used directly with ready values.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.layouts;

import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration;
import com.quatelin.leapsdk.authentication.concurrency.CMService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Medium_MembersInjector implements MembersInjector<Medium> {
  private final Provider<CMService> cmServiceProvider;

  private final Provider<CMConfiguration> cmConfigurationProvider;

  public Medium_MembersInjector(Provider<CMService> cmServiceProvider,
      Provider<CMConfiguration> cmConfigurationProvider) {
    this.cmServiceProvider = cmServiceProvider;
    this.cmConfigurationProvider = cmConfigurationProvider;
  }

  /**
   * Static factory that only wraps the two providers in a new injector.
   */
  public static MembersInjector<Medium> create(Provider<CMService> cmServiceProvider,
      Provider<CMConfiguration> cmConfigurationProvider) {
    return new Medium_MembersInjector(cmServiceProvider, cmConfigurationProvider);
  }

  @Override
  public void injectMembers(Medium instance) {
    // Providers are asked on every injection, so sharing between Medium instances follows the
    // providers' scope.
    injectCmService(instance, cmServiceProvider.get());
    injectCmConfiguration(instance, cmConfigurationProvider.get());
  }

  public static void injectCmService(Medium instance, CMService cmService) {
    instance.cmService = cmService;
  }

  public static void injectCmConfiguration(Medium instance, CMConfiguration cmConfiguration) {
    instance.cmConfiguration = cmConfiguration;
  }
}
