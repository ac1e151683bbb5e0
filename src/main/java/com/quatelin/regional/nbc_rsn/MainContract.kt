package com.quatelin.regional.nbc_rsn

import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayer

interface MainContract {

    interface View {
        val mainPresenter: Presenter

        /** The one persistent video player of the main screen. */
        val persistentPlayer: PersistentPlayer?

        /** Stops (or lets again) the floating button take touches, as the podcast control centre comes up. */
        fun disableFabTouch(disable: Boolean)

        /** Fades the floating button out by transparency (0 fully shown, 1 gone). */
        fun fadeInAndFadeOurFab(transparency: Float)
    }

    interface Presenter {
        /** The configuration the main screen holds, or null before one has arrived. */
        val lastKnownConfig: Config?
    }
}
