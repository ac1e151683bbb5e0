/*
 * Binds a text-only card from mItem and the team's primary colour in one of two forms. The feed
 * form sets the title, tag, byline, first-card backing and end spacers, and hides every up-next
 * view. The up-next form shows the label and editorial title and hides the plain title. The
 * up-next form changes only those views, so the tag, byline and backgrounds keep whatever was last
 * set on the holder.
 */
package com.quatelin.regional.nbc_rsn.common.components

import android.graphics.Color
import android.view.View
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.databinding.TeamviewCardTypeFeedTextOnlyBinding
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeBase

/**
 * A text-only card: topic tag, title, author and publish time. In the team feed it sits on white
 * (the first feed card over the team colour); on a detail page it is the "up next" card.
 */
class ViewHolderTypeFeedTextOnly(private val team: Team, view: View, viewType: Int) : ViewHolderTypeBase(view, viewType) {

    private val binding = TeamviewCardTypeFeedTextOnlyBinding.bind(view)

    fun setCardAttributes(isFirstFeedCard: Boolean, isLastFeedCard: Boolean) {
        // Color.parseColor throws on a string it cannot read as a colour, for example an empty
        // string, so the team must carry a valid colour.
        val teamColor = Color.parseColor(team.primaryColor)
        binding.title.text = mItem.title
        binding.titleIndicator.setBackgroundColor(teamColor)
        binding.topicTagText.text = mItem.tag
        binding.topicTagBackgroundLayer.text = mItem.tag
        binding.topicTagBackgroundLayer.setBackgroundColor(teamColor)
        // A null, empty or blank tag hides the whole tag container, but both text layers still
        // receive the tag.
        binding.topicTagContainer.visibility = if (mItem.tag.isNullOrBlank()) View.GONE else View.VISIBLE
        // Blank parts are dropped before joining. Author "X" with date "Y" gives "X / Y", author
        // "X" with a blank date gives "X", and two blanks give "".
        binding.authorAndPublishTime.text = listOf(mItem.author, mItem.publishedDate).filter { !it.isNullOrBlank() }.joinToString(" / ")

        // The team-colour backing and top spacer show only on the first feed card, and the bottom
        // spacer only on the last. A single card that is both first and last shows all three.
        val firstCardVisibility = if (isFirstFeedCard) View.VISIBLE else View.GONE
        binding.firstFeedCardBackground.visibility = firstCardVisibility
        binding.firstFeedCardBackgroundExtra.visibility = firstCardVisibility
        binding.firstFeedCardBackground.setBackgroundColor(teamColor)
        binding.firstFeedCardBackgroundExtra.setBackgroundColor(teamColor)
        binding.topSpace.visibility = firstCardVisibility
        binding.bottomSpace.visibility = if (isLastFeedCard) View.VISIBLE else View.GONE

        // Resetting the up-next views here lets a recycled holder that last showed the up-next
        // form come back as a feed card.
        binding.upnextLabel.visibility = View.GONE
        binding.titleEditorial.visibility = View.GONE
        binding.titleEditorialIndicator.visibility = View.GONE
        binding.topSeparatorLineInEditorial.visibility = View.GONE
        binding.bottomSeparatorLineInEditorial.visibility = View.GONE
        binding.title.visibility = View.VISIBLE
        binding.titleIndicator.visibility = View.VISIBLE
    }

    /** The "up next" form: the label and the editorial title between two separator lines. */
    fun setCardAttributesForMatchupDetailFragment() {
        binding.upnextLabel.visibility = View.VISIBLE
        binding.titleEditorial.text = mItem.title
        binding.titleEditorial.visibility = View.VISIBLE
        binding.titleEditorialIndicator.visibility = View.VISIBLE
        binding.titleEditorialIndicator.setBackgroundColor(Color.parseColor(team.primaryColor))
        binding.topSeparatorLineInEditorial.visibility = View.VISIBLE
        binding.bottomSeparatorLineInEditorial.visibility = View.VISIBLE
        binding.title.visibility = View.GONE
        binding.titleIndicator.visibility = View.GONE
    }

    /**
     * Includes the title text the card currently shows.
     */
    override fun toString(): String {
        return "ViewHolderTypeFeedTextOnly ${binding.title.text}"
    }
}
