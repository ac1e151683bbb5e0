package com.quatelin.regional.nbc_rsn.authentication

import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.MainContract

/**
 * Holds the user's TV-provider sign-in for the main screen and hands it to concurrency monitoring.
 * Until a sign-in happens there is no provider and no user.
 */
class StreamAuthenticationPresenter(
    private val activity: MainActivity,
    private val mainPresenter: MainContract.Presenter
) : StreamAuthenticationContract.Presenter, ICMMVPDDataSource {

    private var mvpdId: String? = null
    private var userId: String? = null

    override fun getMvpdID(): String? = mvpdId

    override fun getUserID(): String? = userId

    override fun isTempPass(): Boolean = false

    override fun getCmEnabled(): Boolean = false

    override fun getHbaStatus(): Boolean = false
}
