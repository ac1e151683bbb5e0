/*
 * Fills a video card that reuses the standard F2 layout binding while taking its video behaviour
 * from ViewHolderTypeVideo, which receives the adapter. The init block sets the title decoration
 * once per holder: icon shown, bar hidden. setCardAttributes then sets only content: background,
 * artwork, title, icon, tag and the byline with its inline clock image. Its signature is fixed by
 * the override, so it carries the base class's full parameter list.
 */
package com.quatelin.regional.nbc_rsn.team_feed.components

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.databinding.TeamviewCardTypeStandardF2Binding

class ViewHolderTypeF2Video(
    teamViewComponentsAdapter: TeamViewComponentsAdapter,
    private val binding: TeamviewCardTypeStandardF2Binding,
    viewType: Int
) : ViewHolderTypeVideo(teamViewComponentsAdapter, binding.root, viewType) {

    fun getBinding(): TeamviewCardTypeStandardF2Binding {
        return binding
    }

    /**
     * setCardAttributes never touches these visibilities, so every bind of this holder keeps the
     * states set here.
     */
    init {
        binding.titleIcon?.visibility = View.VISIBLE
        binding.titleVerticalBar?.visibility = View.GONE
        binding.tagVertical?.visibility = View.VISIBLE
    }

     override fun setCardAttributes(
        playNonFeatureGifs: Boolean,
        team: Team,
        teamColorGradient: GradientDrawable,
        intPrimaryColor: Int,
        intSecondaryColor: Int,
        regionBackgroundURL: String,
        isLightTeam: Boolean
    ) {

        itemView.setBackgroundColor(intPrimaryColor)

        binding.f1StandardVideoArtwork?.loadImage(playNonFeatureGifs, mItem.imageAssetUrl, team.primaryColor, null)

        binding.title?.text = mItem.title

        binding.titleIcon?.setImageResource(contentIcon)

        binding.tagVertical?.text = mItem.tag


        // This uses the same separator rule as the standard card. With every field blank, both
        // separators and the token are empty, leaving only the format's own text.
        val duration = itemView.getResources().getString(
            R.string.teamview_card_episode_duration_format,
            mItem.author,
            if (mItem.author.isBlank() || mItem.episode.isBlank() && mItem.contentDuration.isBlank()) ""
            else " / ",
            mItem.episode,
            if (mItem.episode.isBlank() || mItem.contentDuration.isBlank()) "" else " - ",
            if (mItem.contentDuration.isBlank()) "" else "{ic_clock}",
            mItem.contentDuration
        );

        // i is -1 when contentDuration is blank, because no token was inserted then.
        val i = duration.indexOf("{ic_clock}")

        val spannable = SpannableString(duration)

        if(i >= 0) {
            val imageSpan = ImageSpan(itemView.context, R.drawable.ic_clock, ImageSpan.ALIGN_BASELINE)
            // The span replaces the token's characters with the clock drawable, aligned to the
            // text baseline.
            spannable.setSpan(imageSpan, i, i + "{ic_clock}".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.durationOrTag?.visibility = View.VISIBLE

        binding.durationOrTag?.setText(spannable)

    }

    override fun toString(): String {
        return "ViewHolderTypeF2Video " +  binding.title?.text;
    }
}
