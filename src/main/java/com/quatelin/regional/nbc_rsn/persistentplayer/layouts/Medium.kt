/*
 * A card-sized player layout that plays the source its row sets in mediaSource. Its init inflates,
 * binds and injects, then passes this instance to the stand-alone play listener. That lets the
 * button play the card's own source.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.MediaSource
import com.quatelin.regional.nbc_rsn.persistentplayer.PlayerConstants

/** The player inside a card or an editorial row: it plays the source the row gives it. */
class Medium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PlayerLayout(context, attrs) {

    /**
     * Set by the row before play is pressed. A null value is passed on to the player as-is.
     */
    var mediaSource: MediaSource? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.persistent_player_layout, this, true)
        Medium_ViewBinding(this)
        (context as? MainActivity)?.mainComponent?.inject(this)
        (context as? MainActivity)?.let { persistentPlayerView?.listenStandalonePlay(it.persistentPlayer, this) }
    }

    override fun checkAuthAndPlay() {
        (context as? MainActivity)?.persistentPlayer?.apply {
            // The player is pointed at this card and switched to MEDIUM before the auth check.
            // Playback then lands in this card and not in the layout it was shown in before.
            setMediumView(this@Medium)
            type = PlayerConstants.Type.MEDIUM
            checkAuthAndPlay(this@Medium, this@Medium.mediaSource, cmService)
        }
    }
}
