/*
 * Holds the placeholder row that the scoring summary adapter inflates for unrecognised view types;
 * it adds only a fixed toString name.
 */
package com.quatelin.regional.nbc_rsn.data_menu.viewholders

import android.view.View
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeBase

class DataMenuScoringSummaryEmptyVH(itemView: View, itemViewType: Int
) : ViewHolderTypeBase(itemView, itemViewType) {

    override fun toString(): String {
        return "DataMenuScoringSummaryEmptyVH"
    }
}
