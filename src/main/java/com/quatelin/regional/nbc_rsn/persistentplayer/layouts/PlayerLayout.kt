/*
 * The base class that Landscape and Medium build on. Subclasses fill cmService and cmConfiguration
 * through javax.inject field injection, inside init and only when the context is a MainActivity.
 * cmService is lateinit, so reading it in checkAuthAndPlay before injection throws. The view
 * fields are @JvmField so binding code can set them directly, and each stays null until that
 * happens.
 */
package com.quatelin.regional.nbc_rsn.persistentplayer.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import com.quatelin.leapsdk.authentication.concurrency.CMConfiguration
import com.quatelin.leapsdk.authentication.concurrency.CMService
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayerContract
import com.quatelin.regional.nbc_rsn.persistentplayer.view.PersistentPlayerView
import javax.inject.Inject

/** What the landscape and medium players share: their injected concurrency service and the views their bindings set. */
abstract class PlayerLayout(
    context: Context,
    attrs: AttributeSet?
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

    /**
     * Returns null until the binding has set persistentPlayerView.
     */
    override fun getPersistentPlayerView(): PersistentPlayerView? = persistentPlayerView

    /** The preview stops and the sign-in screen opens. */
    fun signInToWatch() {
        (context as? MainActivity)?.apply {
            // Playback is paused before the sign-in screen opens, so the stream does not keep
            // playing behind it.
            persistentPlayer?.pause()
            streamAuthenticationPresenter.openSignIn()
        }
    }
}
