/*
 * Binds a compact matchup card: a solid background color, a vs label, the two item names, and two
 * item images loaded from URLs. setCardAttributes sets the color, then the text, then the images.
 * Each setup first resets its views so an earlier bound item leaves no text, size or image behind.
 * Names are sized by character count and then both set to the smaller of the two sizes. Unlike
 * ViewHolderTypeF1Matchup, there is no custom title or date, and the text views' visibility is
 * never changed here.
 */
package com.quatelin.regional.nbc_rsn.team_feed.components

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.squareup.picasso.Picasso

class ViewHolderTypeF2Matchup(view: View, viewType: Int) : ViewHolderTypeBase(view, viewType) {

    /**
     * Restored on each reset and never changed afterwards, since this label only ever holds the vs
     * word.
     */
    private val vsLabelTextViewDefaultSize = 10F // default size

    // Matchup TextView sizes
    private val textViewSmallSize = 10f
    private val textViewMediumSize = 13f
    private val textViewLargeSize = 16f

    // Boundary constants for sizing matchup title textview
    private val textViewSizeMediumLowerBound = 10
    private val textViewSizeMediumUpperBound = 12
    /**
     * Same length rule as ViewHolderTypeF1Matchup at smaller sizes: up to 9 characters gets 16 sp,
     * 10 to 12 gets 13 sp, 13 or more gets 10 sp.
     */
    private val textViewSizeLargeUpperBound = 9

    // Matchup view elements
    private val vsLabelTextView = view.findViewById<TextView>(R.id.f2_matchup_vs_label_text_view)
    private val itemANameTextView = view.findViewById<TextView>(R.id.f2_matchup_item_a_name_text_view)
    private val itemBNameTextView = view.findViewById<TextView>(R.id.f2_matchup_item_b_name_text_view)
    private val itemAImageView = view.findViewById<ImageView>(R.id.f2_matchup_item_a_image_view)
    private val itemBImageView = view.findViewById<ImageView>(R.id.f2_matchup_item_b_image_view)

    fun setCardAttributes(intPrimaryColor: Int) {
        itemView.setBackgroundColor(intPrimaryColor)
        // Both setups read mItem, so it must be set before this call.
        setUpMatchupTextViews()
        setUpMatchupImageViews()
    }

    /**
     * Set up text views for the "versus" label and the two item names
     * Include strings localization
     */
    private fun setUpMatchupTextViews() {
        resetTextViews()

        // Localization of vs String
        var vsLabelString = if (LocalizationManager.isInitialized()) {
            // The localized label is used only once LocalizationManager is initialized; otherwise
            // the first resource variant is shown.
            LocalizationManager.Matchup.VS
        } else {
            itemView.resources.getString(R.string.teamview_card_matchup_vs_label_ver1)
        }

        // Add to card
        vsLabelTextView?.apply {
            text = vsLabelString
        }

        itemANameTextView?.apply {
            // A null item or name shows as empty text, which the sizing step then treats as short
            // and sets to 16 sp.
            text = mItem?.matchUpComparisonItemA?.name ?: ""
        }
        val itemAFontSize = checkAndAdjustMatchUpTextViewSize(itemANameTextView)

        itemBNameTextView?.apply {
            text = mItem?.matchUpComparisonItemB?.name ?: ""
        }
        val itemBFontSize = checkAndAdjustMatchUpTextViewSize(itemBNameTextView)

        // Example: an 11-character A gets 13 sp and a 5-character B gets 16 sp, so B is lowered to
        // 13; equal sizes leave both as they are.
        if (itemAFontSize < itemBFontSize) {
            itemBNameTextView?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, itemAFontSize)
            }
        } else {
            itemANameTextView?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, itemBFontSize)
            }
        }
    }

    /**
     * Needed because the bind steps set sizes only through the length rule; without the reset, a
     * name's size from an earlier item would stay until overwritten.
     */
    private fun resetTextViews() {
        vsLabelTextView?.apply {
            text = ""
            setTextSize(TypedValue.COMPLEX_UNIT_SP, vsLabelTextViewDefaultSize)
        }

        itemANameTextView?.apply {
            text = ""
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewLargeSize)
        }

        itemBNameTextView?.apply {
            text = ""
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewLargeSize)
        }
    }

    /**
     * Adjust title text view size based on text length and return the size used.
     */
    private fun checkAndAdjustMatchUpTextViewSize(titleTextView: TextView?): Float  {
        if (titleTextView != null) {
            // A null view is returned as 16 without being touched, so in the size comparison the
            // other name keeps its own size.
            if (titleTextView.text.length > textViewSizeLargeUpperBound) {
                if (titleTextView.text.length in textViewSizeMediumLowerBound..textViewSizeMediumUpperBound) {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewMediumSize)
                    return textViewMediumSize
                } else {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewSmallSize)
                    return textViewSmallSize
                }
            } else { // default to large TextView size
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewLargeSize)
            }
        }
        return textViewLargeSize
    }

    private fun setUpMatchupImageViews() {
        resetImageViews()

        val itemAImageUrl = mItem?.matchUpComparisonItemA?.image ?: ""
        val itemBImageUrl = mItem?.matchUpComparisonItemB?.image ?: ""

        itemAImageView?.apply {
            // A blank URL leaves the slot cleared and invisible from the reset.
            if (!itemAImageUrl.isBlank()) {
                Picasso.get()
                    .load(itemAImageUrl)
                    .into(this)
                visibility = View.VISIBLE
            }
        }

        itemBImageView?.apply {
            if (!itemBImageUrl.isBlank()) {
                Picasso.get()
                    .load(itemBImageUrl)
                    .into(this)
                visibility = View.VISIBLE
            }
        }
    }

    private fun resetImageViews() {
        itemAImageView?.apply {
            setImageDrawable(null)
            // INVISIBLE keeps the slot's layout space when no image is loaded.
            visibility = View.INVISIBLE
        }

        itemBImageView?.apply {
            setImageDrawable(null)
            visibility = View.INVISIBLE
        }
    }

    override fun toString(): String {
        // Built from the views' current text, so it reflects the last bind.
        return "ViewHolderTypeF2Matchup ${itemANameTextView?.text} vs. ${itemBNameTextView?.text}"
    }
}
