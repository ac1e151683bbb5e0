/*
 * Dagger members injector for Landscape. It holds providers for a concurrency service and its
 * configuration, and injectMembers takes one value from each and writes it into the instance's
 * cmService and cmConfiguration fields. The static inject methods do the field writes and can be
 * called directly with ready values.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.layouts;

import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration;
import com.quatelin.leapsdk.authentication.concurrency.CMService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Landscape_MembersInjector implements MembersInjector<Landscape> {
  private final Provider<CMService> cmServiceProvider;

  private final Provider<CMConfiguration> cmConfigurationProvider;

  public Landscape_MembersInjector(Provider<CMService> cmServiceProvider,
      Provider<CMConfiguration> cmConfigurationProvider) {
    this.cmServiceProvider = cmServiceProvider;
    this.cmConfigurationProvider = cmConfigurationProvider;
  }

  /**
   * Static factory; it only wraps the two providers in a new injector.
   */
  public static MembersInjector<Landscape> create(Provider<CMService> cmServiceProvider,
      Provider<CMConfiguration> cmConfigurationProvider) {
    return new Landscape_MembersInjector(cmServiceProvider, cmConfigurationProvider);
  }

  @Override
  public void injectMembers(Landscape instance) {
    // Each call asks the providers anew, so whether Landscape instances share objects depends on
    // how the providers are scoped.
    injectCmService(instance, cmServiceProvider.get());
    injectCmConfiguration(instance, cmConfigurationProvider.get());
  }

  public static void injectCmService(Landscape instance, CMService cmService) {
    instance.cmService = cmService;
  }

  public static void injectCmConfiguration(Landscape instance,
      CMConfiguration cmConfiguration) {
    instance.cmConfiguration = cmConfiguration;
  }
}
