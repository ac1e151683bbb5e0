/*
 * Binds one feed item, read from the base holder's mItem, into a cut-out card: setBG draws the
 * regional background, then the artwork, title, topic tag and duration label are filled in from
 * the same item.
 */
package com.quatelin.regional.nbc_rsn.team_feed.components

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.quatelin.regional.nbc_rsn.databinding.TeamviewCardTypeCutOutF1Binding

class ViewHolderTypeF1CutOut(
    val binding: TeamviewCardTypeCutOutF1Binding,
    viewType: Int
) : ViewHolderTypeBase(binding.root, viewType) {

    fun setCardAttributes(
        playNonFeatureGifs: Boolean,
        teamColorGradient: GradientDrawable,
        intPrimaryColor: Int,
        intSecondaryColor: Int,
        regionBackgroundURL: String,
        isLightTeam: Boolean
    ) {
        // set the rsn background
        setBG(
            teamColorGradient,
            intPrimaryColor,
            regionBackgroundURL,
            isLightTeam
        )

        binding.durationIndicatorBar?.setBackgroundColor(intSecondaryColor)
        // Safe calls skip these views when this layout variant has no such view.
        binding.f1StandardVideoArtwork?.run {
            visibility = View.VISIBLE
            // The transparent ARGB string is passed as the placeholder colour.
            loadImage(
                playNonFeatureGifs, mItem.f1CutOut, "#00000000", null
            )
        }

        checkAndAdjustTitleTextSize(binding.title)
        binding.title?.text = mItem.title

        binding.topicTagText.text = mItem.tag
        // Audio counts as video here, so both get the content icon.
        val videoArticle = (mItem.contentType == "video") || (mItem.contentType == "audio")
        if (videoArticle) {
            binding.topicTagIcon.visibility = View.VISIBLE
            binding.topicTagIcon.setImageResource(getContentIcon())
        } else {
            binding.topicTagIcon.visibility = View.GONE
        }

        // With an empty duration the hidden spacer keeps its space in the layout; otherwise the
        // real label replaces it.
        if (mItem.contentDuration.length == 0) {
            binding.duration.visibility = View.GONE
            binding.invisibleDuration.visibility = View.INVISIBLE
        } else {
            binding.duration.visibility = View.VISIBLE
            binding.duration.text = mItem.contentDuration
            binding.invisibleDuration.visibility = View.GONE
        }
    }

    override fun toString(): String {
        // A missing title view prints as null.
        return "ViewHolderTypeF1CutOut ${binding.title?.text}"
    }
}
