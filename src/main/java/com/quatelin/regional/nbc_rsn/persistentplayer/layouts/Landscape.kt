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
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayerBottomSheet
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayerContract
import com.quatelin.regional.nbc_rsn.persistentplayer.view.PersistentPlayerView
import javax.inject.Inject

/** The player full screen, turned to landscape, with the kebab menu. */
class Landscape @JvmOverloads constructor(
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

    init {
        LayoutInflater.from(context).inflate(R.layout.persistent_player_layout, this, true)
        Landscape_ViewBinding(this, this)
        (context as? MainActivity)?.mainComponent?.inject(this)
        (context as? MainActivity)?.let { persistentPlayerView?.listenStandalonePlay(it.persistentPlayer, null) }
    }

    override fun getPersistentPlayerView(): PersistentPlayerView? = persistentPlayerView

    override fun checkAuthAndPlay() {
        (context as? MainActivity)?.persistentPlayer?.let { it.checkAuthAndPlay(this, it.mediaSource, cmService) }
    }

    fun signInToWatch() {
        (context as? MainActivity)?.persistentPlayer?.pause()
    }

    fun openKebabMenu() {
        (context as? MainActivity)?.persistentPlayer?.let { PersistentPlayerBottomSheet(context, it).show() }
    }
}
