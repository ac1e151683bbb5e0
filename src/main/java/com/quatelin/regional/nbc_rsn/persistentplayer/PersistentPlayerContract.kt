package com.quatelin.regional.nbc_rsn.persistentplayer

import com.quatelin.regional.nbc_rsn.persistentplayer.view.PersistentPlayerView

interface PersistentPlayerContract {

    interface Main {
        /** The screen that holds the one persistent player. */
        interface View {
            val persistentPlayer: PersistentPlayer?
        }
    }

    /** A place the player shows in (Medium, Landscape, Mini). */
    interface Layout {
        fun getPersistentPlayerView(): PersistentPlayerView?

        fun checkAuthAndPlay()
    }
}
