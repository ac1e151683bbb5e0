/*
 * Binds one feed item to a card showing artwork, title, tag and a byline built from author,
 * episode and duration, with the whole card painted in the given primary color. setCardAttributes
 * reads mItem and contentIcon from ViewHolderTypeBase, so it must run only after the base class
 * holds the item. Audio items show contentIcon beside the title and hide the vertical bar. Every
 * other type shows the bar, and both paths build the same byline with an inline clock image.
 */
package com.quatelin.regional.nbc_rsn.team_feed.components

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.databinding.TeamviewCardTypeStandardF2Binding

/**
 * Keeps the binding so setCardAttributes and toString can reach the card's views, each of which
 * may be absent from the binding, hence the safe calls throughout.
 */
class ViewHolderTypeF2Standard
    (
    private val binding: TeamviewCardTypeStandardF2Binding,
    viewType: Int
) : ViewHolderTypeBase(binding.root, viewType) {

    fun getBinding(): TeamviewCardTypeStandardF2Binding {
        return binding
    }

    /** The card plays no video: its empty player view under the artwork leaves a tap to the card. */
    init {
        binding.f1StandardPlayer.isClickable = false
    }

    fun setCardAttributes(
        playNonFeatureGifs: Boolean,
        team: Team,
        intPrimaryColor: Int
    ) {
        itemView.setBackgroundColor(intPrimaryColor)

        binding.f1StandardVideoArtwork?.loadImage(playNonFeatureGifs, mItem.imageAssetUrl, team.primaryColor, null)


        binding.title?.text =mItem.title

        binding.tagVertical?.visibility = View.VISIBLE
        binding.tagVertical?.text = mItem.tag

        // This is an exact, case-sensitive match: only "audio" takes this path, and any other
        // value, empty included, falls to the else branch.
        if ("audio" ==mItem.contentType) {
            binding.titleIcon?.visibility = View.VISIBLE
            binding.titleIcon?.setImageResource(contentIcon)

            binding.titleVerticalBar?.visibility = View.GONE
            // Separators depend on which fields are filled. The first is blank when author is
            // blank or when both episode and duration are blank, since && binds tighter than ||.
            // Example: author "Host", episode blank, duration "12:00" gives " / ", then "" for the
            // second separator, then the clock token.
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
            val spannable = SpannableString(duration)

            // The token is plain text that the span below draws over. indexOf returns -1 when
            // duration was blank and no token was added, so the span step is skipped.
            val indexOfClock = duration.indexOf("{ic_clock}")

            if(indexOfClock >= 0) {
                // The span covers exactly the token's characters, so the clock drawable replaces
                // them on screen while the text itself still holds the token. ALIGN_BASELINE sets
                // the icon on the text baseline.
                val imageSpan:ImageSpan =  ImageSpan(itemView.context, R.drawable.ic_clock, ImageSpan.ALIGN_BASELINE)
                spannable.setSpan(
                    imageSpan,
                    indexOfClock,
                    indexOfClock + "{ic_clock}".length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            binding.durationOrTag?.visibility = View.VISIBLE
            binding.durationOrTag?.setText(spannable)
        }

        else {
            // Both visibilities are set on every bind, so a recycled holder that last showed an
            // audio item loses its icon here.
            binding.titleIcon?.visibility = View.GONE
            binding.titleVerticalBar?.visibility = View.VISIBLE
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

            val spannable = SpannableString(duration)

            val indexOfClock = duration.indexOf("{ic_clock}")

            if(indexOfClock >= 0) {
                val imageSpan: ImageSpan =  ImageSpan(itemView.context, R.drawable.ic_clock, ImageSpan.ALIGN_BASELINE)
                spannable.setSpan(
                    imageSpan,
                    indexOfClock,
                    indexOfClock + "{ic_clock}".length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            binding.durationOrTag?.visibility = View.VISIBLE
            binding.durationOrTag?.setText(spannable)
        }
    }

    // Prints "null" after the class name when the title view is absent.
    override fun toString(): String {
        return "ViewHolderTypeF2Standard "+ binding.title?.text;
    }
}
