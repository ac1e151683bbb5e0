/*
 * The full-screen landscape layout of the shared player. Its init inflates the common player
 * layout, binds views, injects cmService and wires the stand-alone play button with no Medium.
 * That button then plays the player's own source. checkAuthAndPlay checks authorization and
 * replays the player's current source, and openKebabMenu opens the action sheet. Each of these
 * does nothing when the context is not a MainActivity.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayerBottomSheet

/** The player full screen, turned to landscape, with the kebab menu. */
class Landscape @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PlayerLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.persistent_player_layout, this, true)
        Landscape_ViewBinding(this, this)
        (context as? MainActivity)?.mainComponent?.inject(this)
        (context as? MainActivity)?.let { persistentPlayerView?.listenStandalonePlay(it.persistentPlayer, null) }
    }

    override fun checkAuthAndPlay() {
        (context as? MainActivity)?.persistentPlayer?.let { it.checkAuthAndPlay(this, it.mediaSource, cmService) }
    }

    fun openKebabMenu() {
        (context as? MainActivity)?.persistentPlayer?.let { PersistentPlayerBottomSheet(context, it).show() }
    }
}
