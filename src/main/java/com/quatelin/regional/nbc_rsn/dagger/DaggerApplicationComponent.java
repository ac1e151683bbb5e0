/*
 * Dagger component that wires the app's object graph in two levels. The application-level
 * component builds the OkHttpClient, Gson, the mutable Config stream and the remote configuration
 * provider, and caches each once per component. mainComponent hands out factories that build one
 * MainActivity-level component per activity. That component reuses the parent's providers and
 * caches its own presenters and CMService. Data flows from OkHttpClient and Gson through
 * RemoteConfigurationDependencyProvider to Config, then CMConfiguration and CMAdobe.API, into
 * CMService and finally ICMService. The inject methods may only run after initialize has filled
 * the provider fields.
 */
package com.quatelin.regional.nbc_rsn.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration;
import com.quatelin.leapsdk.authentication.concurrency.CMService;
import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource;
import com.quatelin.leapsdk.authentication.concurrency.ICMService;
import com.quatelin.leapsdk.authentication.concurrency.api.CMAdobe;
import com.quatelin.regional.nbc_rsn.EntryActivity;
import com.quatelin.regional.nbc_rsn.EntryActivity_MembersInjector;
import com.quatelin.regional.nbc_rsn.MainActivity;
import com.quatelin.regional.nbc_rsn.MainActivity_MembersInjector;
import com.quatelin.regional.nbc_rsn.MainContract;
import com.quatelin.regional.nbc_rsn.RsnApplication;
import com.quatelin.regional.nbc_rsn.RsnApplication_MembersInjector;
import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationContract;
import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationPresenter;
import com.quatelin.regional.nbc_rsn.common.Config;
import com.quatelin.regional.nbc_rsn.common.DependencyStream;
import com.quatelin.regional.nbc_rsn.common.MutableDependencyStream;
import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider;
import com.quatelin.regional.nbc_rsn.dagger.configuration.ConfigurationModule;
import com.quatelin.regional.nbc_rsn.dagger.configuration.ConfigurationModule_ProvidesConfigurationDependencyStreamFactory;
import com.quatelin.regional.nbc_rsn.dagger.configuration.ConfigurationModule_ProvidesConfigurationFactory;
import com.quatelin.regional.nbc_rsn.dagger.configuration.ConfigurationModule_ProvidesMutableConfigurationDependencyStreamFactory;
import com.quatelin.regional.nbc_rsn.dagger.configuration.ConfigurationModule_ProvidesRemoteConfigurationDependencyProviderFactory;
import com.quatelin.regional.nbc_rsn.dagger.main.MainComponent;
import com.quatelin.regional.nbc_rsn.dagger.main.MainModule;
import com.quatelin.regional.nbc_rsn.dagger.main.MainModule_CmConfigurationFactory;
import com.quatelin.regional.nbc_rsn.dagger.main.MainModule_CmServiceFactory;
import com.quatelin.regional.nbc_rsn.dagger.main.MainModule_IcmServiceFactory;
import com.quatelin.regional.nbc_rsn.dagger.main.MainModule_IcmmvpdDataSourceFactory;
import com.quatelin.regional.nbc_rsn.dagger.main.MainModule_ProvidesAPIFactory;
import com.quatelin.regional.nbc_rsn.dagger.main.MainModule_ProvidesMainPresenterFactory;
import com.quatelin.regional.nbc_rsn.dagger.main.MainModule_ProvidesStreamAuthenticationContractPresenterFactory;
import com.quatelin.regional.nbc_rsn.dagger.main.MainModule_ProvidesStreamAuthenticationPresenterFactory;
import com.quatelin.regional.nbc_rsn.dagger.network.NetworkModule;
import com.quatelin.regional.nbc_rsn.dagger.network.NetworkModule_GsonFactory;
import com.quatelin.regional.nbc_rsn.dagger.network.NetworkModule_OkHttpClientFactory;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Landscape;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Landscape_MembersInjector;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium;
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Entry point for building the graph, and each create call on the returned factory yields an
   * independent component with its own cached instances.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Context context) {
      // A null context fails here, before any module or provider is built.
      Preconditions.checkNotNull(context);
      return new ApplicationComponentImpl(new NetworkModule(), new ConfigurationModule(), context);
    }
  }

  /**
   * Holds the application-level providers, and MainComponentImpl reads them directly as fields.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self-reference passed to each MainComponentFactory so subcomponents can reach the parent's
     * providers and config().
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<MutableDependencyStream<Config>> providesMutableConfigurationDependencyStreamProvider;

    private Provider<RemoteConfigurationDependencyProvider> providesRemoteConfigurationDependencyProvider;

    /**
     * Not wrapped in DoubleCheck, so every get recomputes a Config from the cached remote
     * provider.
     */
    private Provider<Config> providesConfigurationProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Gson> gsonProvider;

    private final ConfigurationModule configurationModule;

    private ApplicationComponentImpl(NetworkModule networkModule,
        ConfigurationModule configurationModuleParam, Context contextParam) {
      this.configurationModule = configurationModuleParam;
      initialize(networkModule, configurationModuleParam, contextParam);
    }

    /**
     * Builds a new DependencyStream on each call, but always from the one cached
     * MutableDependencyStream. Two EntryActivity injections therefore get distinct stream objects
     * backed by the same mutable stream.
     */
    private DependencyStream<Config> dependencyStreamOfConfig() {
      return ConfigurationModule_ProvidesConfigurationDependencyStreamFactory.providesConfigurationDependencyStream(configurationModule, providesMutableConfigurationDependencyStreamProvider.get());
    }

    /**
     * Returns a Config computed on each call from the single cached
     * RemoteConfigurationDependencyProvider.
     */
    private Config config() {
      return ConfigurationModule_ProvidesConfigurationFactory.providesConfiguration(configurationModule, providesRemoteConfigurationDependencyProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModule, final ConfigurationModule configurationModuleParam, final Context contextParam) {
      this.okHttpClientProvider =DoubleCheck.provider(NetworkModule_OkHttpClientFactory.create(networkModule));
      this.gsonProvider = DoubleCheck.provider(NetworkModule_GsonFactory.create(networkModule));
      // The mutable stream is cached, so the remote provider and dependencyStreamOfConfig see one
      // shared stream.
      this.providesMutableConfigurationDependencyStreamProvider = DoubleCheck.provider(ConfigurationModule_ProvidesMutableConfigurationDependencyStreamFactory.create(configurationModuleParam));
      this.providesRemoteConfigurationDependencyProvider = DoubleCheck.provider(ConfigurationModule_ProvidesRemoteConfigurationDependencyProviderFactory.create(configurationModuleParam, okHttpClientProvider, gsonProvider, providesMutableConfigurationDependencyStreamProvider));
      this.providesConfigurationProvider = ConfigurationModule_ProvidesConfigurationFactory.create(configurationModuleParam, providesRemoteConfigurationDependencyProvider);
    }

    @Override
    public void inject(RsnApplication rsnApplication) {
      injectRsnApplication(rsnApplication);
    }

    @Override
    public void inject(EntryActivity entryActivity) {
      injectEntryActivity(entryActivity);
    }

    @Override
    public MainComponent.Factory mainComponent() {
      // Each call returns a new factory, and each of its create calls builds a separate
      // MainComponentImpl.
      return new MainComponentFactory(applicationComponentImpl);
    }

    /**
     * RsnApplication, EntryActivity and MainActivity all receive the same cached
     * RemoteConfigurationDependencyProvider from one component.
     */
    private RsnApplication injectRsnApplication(RsnApplication instance) {
      RsnApplication_MembersInjector.injectRemoteConfigurationDependencyProvider(instance, providesRemoteConfigurationDependencyProvider.get());
      return instance;
    }

    private EntryActivity injectEntryActivity(EntryActivity instance) {
      EntryActivity_MembersInjector.injectRemoteConfigurationDependencyProvider(instance, providesRemoteConfigurationDependencyProvider.get());
      // Injected after the remote provider, so the first get has already created the shared
      // mutable stream this call reuses.
      EntryActivity_MembersInjector.injectConfigDependencyStream(instance, dependencyStreamOfConfig());
      return instance;
    }
  }

  private static final class MainComponentFactory implements MainComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MainComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public MainComponent create(MainActivity activity) {
      // A null activity is rejected before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      // A fresh MainModule per subcomponent, so no MainModule state is shared between activities.
      return new MainComponentImpl(applicationComponentImpl, new MainModule(), activity);
    }
  }

  /**
   * Per-MainActivity graph: presenters, CMService and ICMService are cached per instance. Two
   * activities each get their own, while sharing the parent's OkHttpClient, Gson and remote
   * provider.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private Provider<CMService> cmServiceProvider;

    private Provider<CMAdobe.API> providesAPIProvider;

    private Provider<MainActivity> mainActivityProvider;

    private Provider<MainContract.Presenter> providesMainPresenterProvider;

    private Provider<StreamAuthenticationPresenter> providesStreamAuthenticationPresenterProvider;

    private Provider<StreamAuthenticationContract.Presenter> providesStreamAuthenticationContractPresenterProvider;

    private Provider<CMConfiguration> cmConfigurationProvider;

    private Provider<ICMMVPDDataSource> icmmvpdDataSourceProvider;

    private Provider<ICMService> icmServiceProvider;

    private final MainModule mainModule;

    private final ApplicationComponentImpl applicationComponentImpl;

    private MainComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainModule mainModuleParam, MainActivity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainModule = mainModuleParam;
      initialize(mainModuleParam, activity);
    }

    /**
     * Builds a CMConfiguration from a freshly computed parent Config on each call, the same path
     * cmConfigurationProvider takes.
     */
    private CMConfiguration cMConfiguration() {
      return MainModule_CmConfigurationFactory.cmConfiguration(mainModule, applicationComponentImpl.config());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainModule mainModuleParam, final MainActivity activity) {
      // Always returns the activity this subcomponent was created for.
      this.mainActivityProvider = InstanceFactory.create(activity);
      this.providesMainPresenterProvider = DoubleCheck.provider(MainModule_ProvidesMainPresenterFactory.create(mainModuleParam, mainActivityProvider));
      // The stream authentication presenter receives the same cached main presenter that
      // MainActivity is injected with.
      this.providesStreamAuthenticationPresenterProvider = DoubleCheck.provider(MainModule_ProvidesStreamAuthenticationPresenterFactory.create(mainModuleParam, mainActivityProvider, providesMainPresenterProvider));
      this.providesStreamAuthenticationContractPresenterProvider = DoubleCheck.provider(MainModule_ProvidesStreamAuthenticationContractPresenterFactory.create(mainModuleParam, providesStreamAuthenticationPresenterProvider));
      // Uncached, so each get yields a new CMConfiguration built from a new Config.
      this.cmConfigurationProvider = MainModule_CmConfigurationFactory.create(mainModuleParam, applicationComponentImpl.providesConfigurationProvider);
      // Also uncached, so every get builds a new API from the shared OkHttpClient and Gson.
      this.providesAPIProvider = MainModule_ProvidesAPIFactory.create(mainModuleParam, applicationComponentImpl.okHttpClientProvider, applicationComponentImpl.gsonProvider, cmConfigurationProvider);
      this.icmmvpdDataSourceProvider = MainModule_IcmmvpdDataSourceFactory.create(mainModuleParam, providesStreamAuthenticationPresenterProvider);
      // Cached, so the CMService and the API, configuration and data source it was built with are
      // fixed on first use.
      this.cmServiceProvider = DoubleCheck.provider(MainModule_CmServiceFactory.create(mainModuleParam, applicationComponentImpl.gsonProvider, providesAPIProvider, cmConfigurationProvider, icmmvpdDataSourceProvider));
      // ICMService is derived from the single cached CMService, so MainActivity, Landscape and
      // Medium all end up using that same service.
      this.icmServiceProvider = DoubleCheck.provider(MainModule_IcmServiceFactory.create(mainModuleParam, cmServiceProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(Landscape landscape) {
      injectLandscape(landscape);
    }

    @Override
    public void inject(Medium medium) {
      injectMedium(medium);
    }

    /**
     * Each get creates its object lazily on first use. For example, the main presenter created at
     * the second injection is then reused by the stream authentication presenter at the third.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectRemoteConfigurationDependencyProvider(instance, applicationComponentImpl.providesRemoteConfigurationDependencyProvider.get());
      MainActivity_MembersInjector.injectMainPresenter(instance, providesMainPresenterProvider.get());
      MainActivity_MembersInjector.injectStreamAuthenticationPresenter(instance, providesStreamAuthenticationContractPresenterProvider.get());
      // Triggers the first CMService creation if no Landscape or Medium injection has happened yet
      // in this subcomponent.
      MainActivity_MembersInjector.injectCmService(instance, icmServiceProvider.get());
      return instance;
    }

    /**
     * Shares the subcomponent's cached CMService but gets its own CMConfiguration instance.
     */
    private Landscape injectLandscape(Landscape instance) {
      Landscape_MembersInjector.injectCmService(instance, cmServiceProvider.get());
      Landscape_MembersInjector.injectCmConfiguration(instance, cMConfiguration());
      return instance;
    }

    /**
     * Same as Landscape: shared CMService, separate CMConfiguration built from a freshly computed
     * Config.
     */
    private Medium injectMedium(Medium instance) {
      Medium_MembersInjector.injectCmService(instance, cmServiceProvider.get());
      Medium_MembersInjector.injectCmConfiguration(instance, cMConfiguration());
      return instance;
    }
  }
}
