/*
 * Base row holder for the matchup detail list. bind keeps the row's item for subclasses to read.
 * setUpTopMargin gives a row no top gap right after the hero and a fixed gap otherwise.
 */
package com.quatelin.regional.nbc_rsn.matchup.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.common.VisibilityListener
import com.quatelin.regional.nbc_rsn.extensions.toPx
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem

open class ViewHolderMatchupTypeBase(view: View, itemViewType: Int) : RecyclerView.ViewHolder(view), VisibilityListener {
    var item: MatchupDetailItem? = null
    private val vhGeneralTopMargin = 40.toPx()

    open fun bind(matchupDetailItem: MatchupDetailItem) {
        item = matchupDetailItem
    }

    /**
     * The safe cast skips views whose params are not RecyclerView ones; it also zeroes the left,
     * right and bottom margins.
     */
    open fun setUpTopMargin(rootView: View?, isFollowingHero: Boolean) {
        (rootView?.layoutParams as? RecyclerView.LayoutParams)?.setMargins(0, if (isFollowingHero) 0 else vhGeneralTopMargin, 0, 0)
    }

    override fun setVisible(visible: Boolean) {
    }
}
