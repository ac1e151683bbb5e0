/*
 * Draws one body-text paragraph of a matchup detail in team colors. bind must run before
 * setAttributes, because every step reads item's paragraph position and text. setAttributes sets
 * the top margin and shows a two-color flag only beside the FIRST paragraph. It then turns the
 * text's line breaks into <br> tags and parses the result as HTML, with tappable links. Each step
 * clears its views before filling them, so a recycled holder shows nothing left over from its
 * previous row.
 */
package com.quatelin.regional.nbc_rsn.matchup.components

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.extensions.toPx
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem

class ViewHolderMatchupTypeBodyText(view: View, itemViewType: Int) : ViewHolderMatchupTypeBase(view, itemViewType) {

    private val BR_TAG: String = "<br>"
    private val NEW_LINE_CHAR_PATTERN_TYPE_ONE: String = "\n"
    /**
     * This is replaced before the bare \n. Otherwise each \r\n would become \r<br> and lose its
     * doubled break.
     */
    private val NEW_LINE_CHAR_PATTERN_TYPE_TWO: String = "\r\n"

    private val rootConstraintLayout: ConstraintLayout? = view.findViewById(R.id.matchup_detail_vh_body_text_root_constraint_layout)
    private val colorFlagContainerLinearLayout: LinearLayout? = view.findViewById(R.id.matchup_detail_vh_body_text_color_flag_container_linear_layout)
    private val colorFlagTopColorView: View? = view.findViewById(R.id.matchup_detail_vh_body_text_color_flag_top_color_view)
    private val colorFlagBottomColorView: View? = view.findViewById(R.id.matchup_detail_vh_body_text_color_flag_bottom_color_view)
    private val bodyTextView: AppCompatTextView? = view.findViewById(R.id.matchup_detail_vh_body_text_view)

    fun setAttributes(team: Team, isFollowingHero: Boolean) {
        setUpTopMargin(rootConstraintLayout, isFollowingHero)
        setUpColorFlag(team)
        setUpTextViews(team)
    }

    private fun setUpColorFlag(team: Team) {
        resetColorFlag()
        // Only the opening paragraph gets the flag; for any other position it stays hidden from
        // the reset.
        if (item?.bodyTextParagraphPosition == MatchupDetailItem.BodyTextParagraphPosition.FIRST) {
            colorFlagContainerLinearLayout?.visibility = View.VISIBLE
            // The top stripe uses the primary color when secondaryColor does not parse.
            colorFlagTopColorView?.setBackgroundColor(runCatching { Color.parseColor(team.secondaryColor) }.getOrDefault(Color.parseColor(team.primaryColor)))
            colorFlagBottomColorView?.setBackgroundColor(Color.parseColor(team.primaryColor))
        }
    }

    private fun resetColorFlag() {
        // INVISIBLE rather than GONE, so the hidden flag still takes up its layout space.
        colorFlagContainerLinearLayout?.visibility = View.INVISIBLE
        colorFlagTopColorView?.setBackgroundColor(Color.TRANSPARENT)
        colorFlagBottomColorView?.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setUpTextViews(team: Team) {
        resetTextViews()
        // With a null bodyText, let is skipped and the view keeps the empty text set by the reset.
        val bodyText = item?.bodyText
        val bodyTextSpannable: Spanned?
        bodyText?.let {
            //Force a conversion to HTML to filter out  "\r\n" or "\n" for a "<br><br>" or "<br>" for HTML builder
            val intermediateBodyText = it.replace(NEW_LINE_CHAR_PATTERN_TYPE_TWO, "$BR_TAG$BR_TAG", true)
                    .replace(NEW_LINE_CHAR_PATTERN_TYPE_ONE, BR_TAG, true)
            //Create a span and add the url/change colors etc
            bodyTextSpannable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // For "a\r\nb\nc" the input here is "a<br><br>b<br>c". Legacy mode matches the
                // line-break handling of the older call below.
                Html.fromHtml(intermediateBodyText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(intermediateBodyText)
            }
            //show the content
            bodyTextView?.movementMethod = LinkMovementMethod.getInstance() //needed for the url/tap gesture
            // Links use the team's primary color, the same color as the flag's bottom stripe.
            bodyTextView?.setLinkTextColor(Color.parseColor(team.primaryColor))
            bodyTextView?.text = bodyTextSpannable
        }
    }

    private fun resetTextViews() {
        bodyTextView?.text = ""
    }

    /**
     * FIRST paragraphs use the base rule: no gap after the hero, the general gap otherwise. REST
     * paragraphs always get a fixed 20 gap, whether or not they follow the hero. A null or any
     * other position leaves the margins unchanged.
     */
    override fun setUpTopMargin(rootView: View?, isFollowingHero: Boolean) {
        val position = item?.bodyTextParagraphPosition
        if (position == MatchupDetailItem.BodyTextParagraphPosition.FIRST) {
            super.setUpTopMargin(rootView, isFollowingHero)
        } else if (position == MatchupDetailItem.BodyTextParagraphPosition.REST) {
            (rootView?.layoutParams as? RecyclerView.LayoutParams)?.setMargins(0, 20.toPx(), 0, 0)
        }
    }
}
