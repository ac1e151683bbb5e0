/*
 * Creates the MainContract.Presenter for a MainActivity by calling
 * MainModule.providesMainPresenter with the activity from its provider. get resolves the activity
 * on every call and delegates to the static helper, which throws if the module method returns
 * null.
 */
package com.quatelin.regional.nbc_rsn.dagger.main;

import com.quatelin.regional.nbc_rsn.MainActivity;
import com.quatelin.regional.nbc_rsn.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesMainPresenterFactory implements Factory<MainContract.Presenter> {
    private final MainModule module;
    private final Provider<MainActivity> mainActivityProvider;

    public MainModule_ProvidesMainPresenterFactory(MainModule module, Provider<MainActivity> mainActivityProvider) {
        this.module = module;
        this.mainActivityProvider = mainActivityProvider;
    }

    @Override
    public MainContract.Presenter get() {
        return providesMainPresenter(module, mainActivityProvider.get());
    }

    public static MainModule_ProvidesMainPresenterFactory create(MainModule module, Provider<MainActivity> mainActivityProvider) {
        return new MainModule_ProvidesMainPresenterFactory(module, mainActivityProvider);
    }

    /**
     * The result feeds the StreamAuthenticationPresenter factory, which takes this presenter
     * together with the same activity type.
     */
    public static MainContract.Presenter providesMainPresenter(MainModule instance, MainActivity mainActivity) {
        return Preconditions.checkNotNullFromProvides(instance.providesMainPresenter(mainActivity));
    }
}
