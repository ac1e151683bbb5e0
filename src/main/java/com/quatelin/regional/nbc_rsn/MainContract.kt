package com.quatelin.regional.nbc_rsn

import com.quatelin.regional.nbc_rsn.common.Config

interface MainContract {

    interface View {
        val mainPresenter: Presenter
    }

    interface Presenter {
        /** The configuration the main screen holds, or null before one has arrived. */
        val lastKnownConfig: Config?
    }
}
