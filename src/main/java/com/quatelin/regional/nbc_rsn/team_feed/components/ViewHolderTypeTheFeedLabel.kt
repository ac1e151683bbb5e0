/*
 * Draws the header that labels the feed: a separator line, a container in the team color, a
 * localized label and today's date.
 */
package com.quatelin.regional.nbc_rsn.team_feed.components

import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.databinding.TeamviewCardTypeThefeedLabelBinding
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.utils.DateFormatUtils

class ViewHolderTypeTheFeedLabel (private val binding: TeamviewCardTypeThefeedLabelBinding, itemViewType: Int) : ViewHolderTypeBase(binding.root, itemViewType) {
    fun getBinding(): TeamviewCardTypeThefeedLabelBinding {
        return binding
    }

    fun setAttributes(team: Team) {
        binding.topSeparatorLine?.setBackgroundColor(0x44FFFFFF)
        binding.thefeedLabelContainer?.setBackgroundColor(team.teamColor)
        // If localization is not initialized, the label keeps whatever text the layout gives it.
        if (LocalizationManager.isInitialized()) {
            binding.thefeedLabel?.text = LocalizationManager.TeamView.TheFeed
        }
        binding.thefeedLabelDate?.let {
            // The date is uppercased in the device's default locale, so the month abbreviation
            // follows that locale's case rules.
            val currentDate = DateFormatUtils.getCurrentThreeLetterMonthDayText().uppercase(java.util.Locale.getDefault())
            it.text = currentDate
        }
    }


    override fun toString(): String {
        return "ViewHolderTypeTheFeedLabel"
    }

}
