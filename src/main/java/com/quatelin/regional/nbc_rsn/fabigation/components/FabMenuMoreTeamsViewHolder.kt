/*
 * Gives the more-teams card's background container to the base holder as the view that
 * setGradientColor paints with a white gradient.
 */
package com.quatelin.regional.nbc_rsn.fabigation.components

import android.view.View
import com.quatelin.regional.nbc_rsn.databinding.MoreTeamItemBinding

class FabMenuMoreTeamsViewHolder(val binding: MoreTeamItemBinding) : FabMenuCardViewHolder(binding.root) {
    // override fields and functions
    override val gradientBackground: View
        get() = binding.moreTeamBgContainer
}
