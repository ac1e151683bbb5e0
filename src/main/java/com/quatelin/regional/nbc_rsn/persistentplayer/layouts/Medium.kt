package com.quatelin.regional.nbc_rsn.persistentplayer.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration
import com.quatelin.leapsdk.authentication.concurrency.CMService
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.MediaSource
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayerContract
import com.quatelin.regional.nbc_rsn.persistentplayer.PlayerConstants
import com.quatelin.regional.nbc_rsn.persistentplayer.view.PersistentPlayerView
import javax.inject.Inject

/** The player inside a card or an editorial row: it plays the source the row gives it. */
class Medium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), PersistentPlayerContract.Layout {

    @Inject
    lateinit var cmService: CMService

    @Inject
    lateinit var cmConfiguration: CMConfiguration

    @JvmField var persistentPlayerView: PersistentPlayerView? = null
    @JvmField var chromecastConnectedLayout: View? = null
    @JvmField var chromecastPauseBtn: ImageView? = null
    @JvmField var chromecastPlayBtn: ImageView? = null
    @JvmField var chromecastImage: ImageView? = null
    @JvmField var chromecastKebab: ImageButton? = null

    var mediaSource: MediaSource? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.persistent_player_layout, this, true)
        Medium_ViewBinding(this)
        (context as? MainActivity)?.mainComponent?.inject(this)
        (context as? MainActivity)?.let { persistentPlayerView?.listenStandalonePlay(it.persistentPlayer, this) }
    }

    override fun getPersistentPlayerView(): PersistentPlayerView? = persistentPlayerView

    override fun checkAuthAndPlay() {
        (context as? MainActivity)?.persistentPlayer?.apply {
            setMediumView(this@Medium)
            type = PlayerConstants.Type.MEDIUM
            checkAuthAndPlay(this@Medium, this@Medium.mediaSource, cmService)
        }
    }

    /** Signing in to a TV provider comes with the sign-in screens; until then the preview just stops. */
    fun signInToWatch() {
        (context as? MainActivity)?.persistentPlayer?.pause()
    }
}
