/*
 * A FrameLayout that inflates the cover layout into itself when constructed. The binding is
 * public, so the fragment can reach the arrow. bind fills the title, the tag, two colour bars and
 * the image from the first component and the team.
 */
package com.quatelin.regional.nbc_rsn.stepped_story.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.databinding.CoverLayoutBinding

/**
 * The stepped story's cover: its image, tag and title over the team's colours.
 */
class SteppedCoverLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: CoverLayoutBinding = CoverLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(cover: SteppedComponent, team: Team) {
        binding.steppedCoverTitle.text = cover.displayTitle
        binding.steppedCoverTag.text = cover.tag
        binding.steppedCoverColor1.setBackgroundColor(team.teamColor)
        // If the secondary colour is missing or does not parse, parseColor throws; the fallback
        // then gives both bars the team colour.
        binding.steppedCoverColor2.setBackgroundColor(runCatching { Color.parseColor(team.secondaryColor) }.getOrDefault(team.teamColor))
        // The team's primary colour is passed to loadImage with the image URL; the other arguments
        // are false and null.
        binding.topView.loadImage(false, cover.imageAssetUrl, team.primaryColor, null)
    }
}
