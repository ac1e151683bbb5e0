/*
 * Dagger wiring for MainActivity: one Provider per injected field, resolved with get() when
 * injectMembers runs and written straight into the activity. Fields are filled in a fixed order:
 * the configuration provider, the main presenter, the sign-in presenter, then the ICMService. The
 * static create factory builds the injector from the four providers, and each static inject method
 * sets one field so component code can call it alone.
 */
package com.quatelin.regional.nbc_rsn;

import com.quatelin.leapsdk.authentication.concurrency.ICMService;
import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationContract;
import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns MainActivity's four injected fields directly, so those
 * fields must stay non-private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider;

  /**
   * In Kotlin, mainPresenter is an overriding interface property, yet it is assigned here as a
   * field. It must therefore stay lateinit with a non-private setter.
   */
  private final Provider<MainContract.Presenter> mainPresenterProvider;

  private final Provider<StreamAuthenticationContract.Presenter> streamAuthenticationPresenterProvider;

  private final Provider<ICMService> cmServiceProvider;

  public MainActivity_MembersInjector(
      Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider,
      Provider<MainContract.Presenter> mainPresenterProvider,
      Provider<StreamAuthenticationContract.Presenter> streamAuthenticationPresenterProvider,
      Provider<ICMService> cmServiceProvider) {
    this.remoteConfigurationDependencyProvider = remoteConfigurationDependencyProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.streamAuthenticationPresenterProvider = streamAuthenticationPresenterProvider;
    this.cmServiceProvider = cmServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RemoteConfigurationDependencyProvider> remoteConfigurationDependencyProvider,
      Provider<MainContract.Presenter> mainPresenterProvider,
      Provider<StreamAuthenticationContract.Presenter> streamAuthenticationPresenterProvider,
      Provider<ICMService> cmServiceProvider) {
    return new MainActivity_MembersInjector(remoteConfigurationDependencyProvider, mainPresenterProvider, streamAuthenticationPresenterProvider, cmServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectRemoteConfigurationDependencyProvider(instance, remoteConfigurationDependencyProvider.get());
    // MainActivity.onCreate calls start() on the sign-in presenter right after injection, so all
    // four fields must be filled by the time injectMembers returns.
    injectMainPresenter(instance, mainPresenterProvider.get());
    injectStreamAuthenticationPresenter(instance, streamAuthenticationPresenterProvider.get());
    injectCmService(instance, cmServiceProvider.get());
  }

  public static void injectRemoteConfigurationDependencyProvider(MainActivity instance,
      RemoteConfigurationDependencyProvider remoteConfigurationDependencyProvider) {
    instance.remoteConfigurationDependencyProvider = remoteConfigurationDependencyProvider;
  }

  public static void injectMainPresenter(MainActivity instance,
      MainContract.Presenter mainPresenter) {
    // This is the presenter the activity exposes through MainContract.View.
    instance.mainPresenter = mainPresenter;
  }

  public static void injectStreamAuthenticationPresenter(MainActivity instance,
      StreamAuthenticationContract.Presenter streamAuthenticationPresenter) {
    instance.streamAuthenticationPresenter = streamAuthenticationPresenter;
  }

  public static void injectCmService(MainActivity instance, ICMService cmService) {
    instance.cmService = cmService;
  }
}
