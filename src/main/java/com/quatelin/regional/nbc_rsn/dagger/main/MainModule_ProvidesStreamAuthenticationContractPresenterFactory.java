/*
 * Exposes a StreamAuthenticationPresenter under the StreamAuthenticationContract.Presenter
 * interface via MainModule.providesStreamAuthenticationContractPresenter. get asks its provider
 * for the concrete presenter and passes it to the static helper, which runs the module method and
 * throws a NullPointerException on a null return.
 */
package com.quatelin.regional.nbc_rsn.dagger.main;

import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationContract;
import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesStreamAuthenticationContractPresenterFactory implements Factory<StreamAuthenticationContract.Presenter> {
    private final MainModule module;
    /**
     * This dependency type is shared with the ICMMVPDDataSource factory, so the contract presenter
     * and the data source are both derived from a StreamAuthenticationPresenter.
     */
    private final Provider<StreamAuthenticationPresenter> streamAuthenticationPresenterProvider;

    public MainModule_ProvidesStreamAuthenticationContractPresenterFactory(MainModule module, Provider<StreamAuthenticationPresenter> streamAuthenticationPresenterProvider) {
        this.module = module;
        this.streamAuthenticationPresenterProvider = streamAuthenticationPresenterProvider;
    }

    @Override
    public StreamAuthenticationContract.Presenter get() {
        // The injected provider decides whether this yields the same presenter object each time;
        // this factory keeps no instance.
        return providesStreamAuthenticationContractPresenter(module, streamAuthenticationPresenterProvider.get());
    }

    public static MainModule_ProvidesStreamAuthenticationContractPresenterFactory create(MainModule module, Provider<StreamAuthenticationPresenter> streamAuthenticationPresenterProvider) {
        return new MainModule_ProvidesStreamAuthenticationContractPresenterFactory(module, streamAuthenticationPresenterProvider);
    }

    public static StreamAuthenticationContract.Presenter providesStreamAuthenticationContractPresenter(MainModule instance, StreamAuthenticationPresenter streamAuthenticationPresenter) {
        return Preconditions.checkNotNullFromProvides(instance.providesStreamAuthenticationContractPresenter(streamAuthenticationPresenter));
    }
}
