/*
 * Builds the StreamAuthenticationPresenter from a MainActivity and a MainContract.Presenter
 * through MainModule.providesStreamAuthenticationPresenter. get resolves the activity first, then
 * the main presenter, and hands both with the module to the static helper. That helper throws a
 * NullPointerException if the module returns null. Its output is the input that the
 * ICMMVPDDataSource and StreamAuthenticationContract.Presenter factories consume.
 */
package com.quatelin.regional.nbc_rsn.dagger.main;

import com.quatelin.regional.nbc_rsn.MainActivity;
import com.quatelin.regional.nbc_rsn.MainContract;
import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesStreamAuthenticationPresenterFactory implements Factory<StreamAuthenticationPresenter> {
    private final MainModule module;
    private final Provider<MainActivity> mainActivityProvider;
    /**
     * The main presenter factory makes a MainContract.Presenter from a MainActivity, so this class
     * needs the activity both directly and through that presenter.
     */
    private final Provider<MainContract.Presenter> mainContractPresenterProvider;

    public MainModule_ProvidesStreamAuthenticationPresenterFactory(MainModule module, Provider<MainActivity> mainActivityProvider, Provider<MainContract.Presenter> mainContractPresenterProvider) {
        this.module = module;
        this.mainActivityProvider = mainActivityProvider;
        this.mainContractPresenterProvider = mainContractPresenterProvider;
    }

    @Override
    public StreamAuthenticationPresenter get() {
        return providesStreamAuthenticationPresenter(module, mainActivityProvider.get(), mainContractPresenterProvider.get());
    }

    public static MainModule_ProvidesStreamAuthenticationPresenterFactory create(MainModule module, Provider<MainActivity> mainActivityProvider, Provider<MainContract.Presenter> mainContractPresenterProvider) {
        return new MainModule_ProvidesStreamAuthenticationPresenterFactory(module, mainActivityProvider, mainContractPresenterProvider);
    }

    public static StreamAuthenticationPresenter providesStreamAuthenticationPresenter(MainModule instance, MainActivity mainActivity, MainContract.Presenter presenter) {
        return Preconditions.checkNotNullFromProvides(instance.providesStreamAuthenticationPresenter(mainActivity, presenter));
    }
}
