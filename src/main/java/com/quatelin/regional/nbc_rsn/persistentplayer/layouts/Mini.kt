package com.quatelin.regional.nbc_rsn.persistentplayer.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.persistentplayer.PersistentPlayerContract
import com.quatelin.regional.nbc_rsn.persistentplayer.view.PersistentPlayerView

/** The small floating player that keeps playing while the user browses on. */
class Mini @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), PersistentPlayerContract.Layout {

    @JvmField var persistentPlayerView: PersistentPlayerView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.persistent_player_layout, this, true)
        Mini_ViewBinding(this, this)
        // Added to the window's root without parameters: it floats small at the bottom end, above the FAB.
        val dp = resources.displayMetrics.density
        layoutParams = LayoutParams((192 * dp).toInt(), (108 * dp).toInt(), Gravity.BOTTOM or Gravity.END).apply {
            marginEnd = (16 * dp).toInt()
            bottomMargin = (88 * dp).toInt()
        }
    }

    override fun getPersistentPlayerView(): PersistentPlayerView? = persistentPlayerView

    override fun checkAuthAndPlay() {
        (context as? MainActivity)?.persistentPlayer?.play()
    }
}
