/*
 * Base holder for fab menu cards: each subclass names the view to decorate, and setGradientColor
 * passes that view to DisplayUtils.applyWhiteGradient.
 */
package com.quatelin.regional.nbc_rsn.fabigation.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.utils.DisplayUtils

abstract class FabMenuCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    // abstract fields and functions
    abstract val gradientBackground: View?

    // fields and functions
    fun setGradientColor() {
        // The view must be non-null by the time this is called, because the cast to View throws on
        // null.
        DisplayUtils.applyWhiteGradient(this.gradientBackground as View)
    }
}
