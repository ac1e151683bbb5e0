/*
 * Produces the ICMMVPDDataSource that CMService needs by giving a StreamAuthenticationPresenter to
 * MainModule.icmmvpdDataSource. get fetches the presenter from its provider and calls the static
 * helper, which runs the module method and throws a NullPointerException if it returns null.
 */
package com.quatelin.regional.nbc_rsn.dagger.main;

import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource;
import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_IcmmvpdDataSourceFactory implements Factory<ICMMVPDDataSource> {
    private final MainModule module;
    /**
     * The same presenter type also backs the StreamAuthenticationContract.Presenter factory, so
     * both interfaces are obtained from one kind of object.
     */
    private final Provider<StreamAuthenticationPresenter> streamAuthenticationPresenterProvider;

    public MainModule_IcmmvpdDataSourceFactory(MainModule module, Provider<StreamAuthenticationPresenter> streamAuthenticationPresenterProvider) {
        this.module = module;
        this.streamAuthenticationPresenterProvider = streamAuthenticationPresenterProvider;
    }

    @Override
    public ICMMVPDDataSource get() {
        return icmmvpdDataSource(module, streamAuthenticationPresenterProvider.get());
    }

    public static MainModule_IcmmvpdDataSourceFactory create(MainModule module, Provider<StreamAuthenticationPresenter> streamAuthenticationPresenterProvider) {
        return new MainModule_IcmmvpdDataSourceFactory(module, streamAuthenticationPresenterProvider);
    }

    public static ICMMVPDDataSource icmmvpdDataSource(MainModule instance, StreamAuthenticationPresenter streamAuthenticationPresenter) {
        return Preconditions.checkNotNullFromProvides(instance.icmmvpdDataSource(streamAuthenticationPresenter));
    }
}
