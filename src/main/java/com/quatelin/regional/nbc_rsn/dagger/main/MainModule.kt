/*
 * Builds the activity's presenters and its concurrency service. The main presenter and the stream
 * authentication presenter are MainScope singletons. The stream authentication presenter is also
 * provided as the contract presenter and as the MVPD data source, so all three bindings resolve to
 * one object. The CMService is scoped and is built from an unscoped API and configuration, then
 * exposed as ICMService.
 */
package com.quatelin.regional.nbc_rsn.dagger.main

import com.google.gson.Gson
import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration
import com.quatelin.leapsdk.authentication.concurrency.CMService
import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource
import com.quatelin.leapsdk.authentication.concurrency.ICMService
import com.quatelin.leapsdk.authentication.concurrency.api.CMAdobe
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.MainContract
import com.quatelin.regional.nbc_rsn.MainPresenter
import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationContract
import com.quatelin.regional.nbc_rsn.authentication.StreamAuthenticationPresenter
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.dagger.scope.MainScope
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class MainModule {

    @Provides
    @MainScope
    fun providesMainPresenter(activity: MainActivity): MainContract.Presenter = MainPresenter(activity)

    /**
     * Depends on the scoped main presenter, so both presenters in a component share that one
     * instance.
     */
    @Provides
    @MainScope
    fun providesStreamAuthenticationPresenter(
        activity: MainActivity,
        presenter: MainContract.Presenter
    ): StreamAuthenticationPresenter = StreamAuthenticationPresenter(activity, presenter)

    @Provides
    @MainScope
    fun providesStreamAuthenticationContractPresenter(
        presenter: StreamAuthenticationPresenter
    ): StreamAuthenticationContract.Presenter = presenter

    /**
     * A Config without a cmConfiguration falls back to a default CMConfiguration. Because this is
     * unscoped, each request reads the current Config again.
     */
    @Provides
    fun cmConfiguration(config: Config): CMConfiguration = config.cmConfiguration ?: CMConfiguration()

    /** The concurrency API signs its calls with the application id kept in the "cm_application_id" setting. */
    @Provides
    fun providesAPI(client: OkHttpClient, gson: Gson, cmConfiguration: CMConfiguration): CMAdobe.API =
        CMAdobe(client, gson, PreferenceUtils.getString("cm_application_id", ""))
            .restAdapter(cmConfiguration.serviceURL)

    /**
     * This binding is unscoped but returns the MainScope presenter, so it gives the same instance
     * every time within one component.
     */
    @Provides
    fun icmmvpdDataSource(presenter: StreamAuthenticationPresenter): ICMMVPDDataSource = presenter

    /**
     * Scoped, so the service keeps the API and configuration that were current when it was first
     * requested.
     */
    @Provides
    @MainScope
    fun cmService(
        gson: Gson,
        api: CMAdobe.API,
        configuration: CMConfiguration,
        cmmvpdDataSource: ICMMVPDDataSource
    ): CMService = CMService(gson, api, configuration, cmmvpdDataSource)

    @Provides
    @MainScope
    fun icmService(cmService: CMService): ICMService = cmService
}
