/*
 * Holds the scoring summary title row and sets its text once at construction, not on bind.
 */
package com.quatelin.regional.nbc_rsn.data_menu.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeBase

class DataMenuScoringSummaryHeaderVH(
        itemView: View, itemViewType: Int
) : ViewHolderTypeBase(itemView, itemViewType) {

    private val scoringSummaryHeaderTextView: AppCompatTextView? = itemView.findViewById(R.id.scoring_summary_header_text_view)

    init {
        // The localized title is used only once LocalizationManager is initialized; before that
        // the scoring_summary string resource is shown, and a layout without this text view leaves
        // nothing to set.
        scoringSummaryHeaderTextView?.text =
                if (LocalizationManager.isInitialized()) {
                    LocalizationManager.DataMenu.BoxscoreNHLScoringSummary
                } else {
                    itemView.resources.getString(R.string.scoring_summary)
                }

    }

    override fun toString(): String {
        return "DataMenuScoringSummaryHeaderVH"
    }
}
