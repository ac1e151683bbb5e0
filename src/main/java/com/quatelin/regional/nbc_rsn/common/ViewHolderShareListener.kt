/*
 * Handles a share tap on a feed row: non-ViewHolderTypeBase holders are ignored, the data-menu
 * first-run flag may be marked done, then share info built from the row's item, its title and the
 * team id is passed to NativeShareUtils.share.
 */
package com.quatelin.regional.nbc_rsn.common

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeBase
import com.quatelin.regional.nbc_rsn.urban_airship.NotificationsManagerKt
import com.quatelin.regional.nbc_rsn.utils.FtueUtil
import com.quatelin.regional.nbc_rsn.utils.NativeShareUtils

import io.reactivex.functions.Consumer

class ViewHolderShareListener(private val hostFragment: Fragment?,
                              private val viewHolder: RecyclerView.ViewHolder,
                              private val team: Team) : Consumer<Any> {

    override fun accept(v: Any) {
        if (viewHolder !is ViewHolderTypeBase) {
            return
        }

        // The flag is set only when all three hold: not yet done, bottom banner showing, message
        // shown long enough.
        if (!FtueUtil.hasDoneDataMenuFtue() && NotificationsManagerKt.isFtueDataMenuBottomBannerShowing() &&
                FtueUtil.isDataMenuMsgShownLongEnough()) {
            FtueUtil.setHasDoneDataMenuFtue(true)
        }

        val info = NativeShareUtils.generateShareInfo(hostFragment, viewHolder.mItem, viewHolder.mItem.title, null, team.teamId)
        // A null result from generateShareInfo means nothing is shared.
        info?.run { NativeShareUtils.share(this) }
    }
}
