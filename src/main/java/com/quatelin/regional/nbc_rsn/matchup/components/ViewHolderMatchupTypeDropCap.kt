package com.quatelin.regional.nbc_rsn.matchup.components

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.extensions.toPx
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem

/**
 * Shows a paragraph with its first character moved into a separate drop-cap view. The letter is
 * visible only for position FIRST.
 */
class ViewHolderMatchupTypeDropCap(view: View, itemViewType: Int) : ViewHolderMatchupTypeBase(view, itemViewType) {

    private val BR_TAG: String = "<br>"
    private val NEW_LINE_CHAR_PATTERN_TYPE_ONE: String = "\n"
    private val NEW_LINE_CHAR_PATTERN_TYPE_TWO: String = "\r\n"

    private val rootConstraintLayout: ConstraintLayout? = view.findViewById(R.id.matchup_detail_vh_drop_cap_root_constraint_layout)
    private val dropCapLetterTextView: AppCompatTextView? = view.findViewById(R.id.matchup_detail_vh_drop_cap_letter_text_view)
    private val dropCapBodyTextView: AppCompatTextView? = view.findViewById(R.id.matchup_detail_vh_drop_cap_body_text_view)

    fun setAttributes(team: Team, isFollowingHero: Boolean) {
        setUpTopMargin(rootConstraintLayout, isFollowingHero)
        setUpTextViews(team)
    }

    private fun setUpTextViews(team: Team) {
        resetTextViews()
        val position = item?.bodyTextParagraphPosition
        val bodyText = item?.bodyText
        // "\r\n" is replaced before "\n" so no stray "\r" remains. "a\r\nb" becomes "a<br><br>b".
        val bodyTextSpannable: Spanned?
        bodyText?.let {
            // FIRST needs at least two characters, one for the letter and a non-empty rest.
            // Shorter text returns with both views left as reset.
            if (position == MatchupDetailItem.BodyTextParagraphPosition.FIRST && it.length < 2) return
            //Force a conversion to HTML to filter out  "\r\n" or "\n" for a "<br><br>" or "<br>" for HTML builder
            val intermediateBodyText = it.replace(NEW_LINE_CHAR_PATTERN_TYPE_TWO, "$BR_TAG$BR_TAG", true)
                    .replace(NEW_LINE_CHAR_PATTERN_TYPE_ONE, BR_TAG, true)
            //Create a span and add the url/change colors etc
            val fullBodyText: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // API 24 and up use FROM_HTML_MODE_LEGACY; older versions use the deprecated
                // one-argument overload.
                Html.fromHtml(intermediateBodyText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(intermediateBodyText)
            }
            // Leading whitespace such as line breaks is skipped so the letter is a visible character.
            val letterBodyText: CharSequence = if (position == MatchupDetailItem.BodyTextParagraphPosition.FIRST) fullBodyText.trimStart() else fullBodyText
            if (position == MatchupDetailItem.BodyTextParagraphPosition.FIRST && letterBodyText.length < 2) return
            //Cut the first letter of the text
            bodyTextSpannable = if (position == MatchupDetailItem.BodyTextParagraphPosition.FIRST) {
                // Removes the character shown as the drop cap. "Hello\nworld" leaves
                // "ello\nworld" here, and "H" becomes the letter.
                letterBodyText.subSequence(1, letterBodyText.length) as? Spanned
            } else {
                fullBodyText
            }
            //Set up paragraph body and drop cap letter
            dropCapBodyTextView?.movementMethod = LinkMovementMethod.getInstance() //needed for the url/tap gesture
            // parseColor throws IllegalArgumentException on a malformed team color.
            dropCapBodyTextView?.setLinkTextColor(Color.parseColor(team.primaryColor))
            dropCapBodyTextView?.text = bodyTextSpannable
            dropCapBodyTextView?.visibility = View.VISIBLE
            // Taken from the parsed text, so it is the same character subSequence(1) removed.
            dropCapLetterTextView?.text = letterBodyText.take(1).toString() //get first char of the string
            dropCapLetterTextView?.setTextColor(Color.parseColor(team.primaryColor))
            // Unlike the reset's INVISIBLE, GONE gives up the letter's layout space for REST
            // paragraphs.
            dropCapLetterTextView?.visibility = if (position == MatchupDetailItem.BodyTextParagraphPosition.FIRST) View.VISIBLE else View.GONE
        }
    }

    /**
     * Clears the previous item's state so an early return shows nothing stale.
     */
    private fun resetTextViews() {
        dropCapLetterTextView?.text = ""
        dropCapLetterTextView?.visibility = View.INVISIBLE
        dropCapBodyTextView?.text = ""
        dropCapBodyTextView?.visibility = View.GONE
    }

    /**
     * Same margin rule as the body-text holder: base rule for FIRST, 20 for REST, unchanged when
     * position is null.
     */
    override fun setUpTopMargin(rootView: View?, isFollowingHero: Boolean) {
        val position = item?.bodyTextParagraphPosition
        if (position == MatchupDetailItem.BodyTextParagraphPosition.FIRST) {
            super.setUpTopMargin(rootView, isFollowingHero)
        } else if (position == MatchupDetailItem.BodyTextParagraphPosition.REST) {
            (rootView?.layoutParams as? RecyclerView.LayoutParams)?.setMargins(0, 20.toPx(), 0, 0)
        }
    }

    override fun toString() = "ViewHolderMatchupTypeDropCap ${item?.bodyTextParagraphPosition}"
}
