package com.quatelin.regional.nbc_rsn

import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayer

interface MainContract {

    interface View {
        val mainPresenter: Presenter

        /** The one persistent video player of the main screen. */
        val persistentPlayer: PersistentPlayer?
    }

    interface Presenter {
        /** The configuration the main screen holds, or null before one has arrived. */
        val lastKnownConfig: Config?
    }
}
