/*
 * Binds a matchup card's data onto its views: a background from the item's own image URL or the
 * region's, then either a free title or an "A vs B" heading with both names, today's date, and two
 * item images. setCardAttributes drives the whole path, calling the background setup, then the
 * text setup, then the image setup. Each of the two setups first resets its views so nothing from
 * an earlier bound item remains. Text sizes come from each text's length, and the two names are
 * then both set to the smaller of their sizes. All data is read from the base class's mItem; a
 * null item or field falls back to an empty string.
 */
package com.quatelin.regional.nbc_rsn.team_feed.components

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.utils.DateFormatUtils
import com.squareup.picasso.Picasso

class ViewHolderTypeF1Matchup(view: View, viewType: Int) : ViewHolderTypeBase(view, viewType) {

    /**
     * Size in sp restored to the vs label on each reset; the custom-title path replaces it with a
     * length-based size.
     */
    private val vsLabelTextViewDefaultSize = 12F // default size

    // Matchup TextView sizes
    private val textViewSmallSize = 42f
    private val textViewMediumSize = 47f
    private val textViewLargeSize = 52f

    // Boundary constants for sizing matchup title textview
    private val textViewSizeMediumLowerBound = 10
    private val textViewSizeMediumUpperBound = 12
    /**
     * Text of up to 9 characters stays large, 10 to 12 goes medium and 13 or more goes small, so
     * the three bounds together cover every length with no gap.
     */
    private val textViewSizeLargeUpperBound = 9

    // Matchup view elements
    private val vsLabelTextView = view.findViewById<TextView>(R.id.f1_matchup_vs_label_text_view)
    /**
     * Views are looked up once per holder; every later use goes through ?. so a layout without one
     * of these ids skips that view.
     */
    private val itemANameTextView = view.findViewById<TextView>(R.id.f1_matchup_item_a_name_text_view)
    private val itemBNameTextView = view.findViewById<TextView>(R.id.f1_matchup_item_b_name_text_view)
    private val matchupDateTextView = view.findViewById<TextView>(R.id.f1_matchup_date_text_view)
    private val itemAImageView = view.findViewById<ImageView>(R.id.f1_matchup_item_a_image_view)
    private val itemBImageView = view.findViewById<ImageView>(R.id.f1_matchup_item_b_image_view)

    /**
     * regionBackgroundURL is only a fallback, used when the item has no non-blank image URL of its
     * own; the other arguments go to setBG unchanged.
     */
    fun setCardAttributes(teamColorGradient: GradientDrawable, intPrimaryColor: Int, regionBackgroundURL: String, isLightTeam: Boolean) {
        val backgroundImageAssetUrl = getBackgroundImageUrl(regionBackgroundURL)
        setBG(teamColorGradient, intPrimaryColor, backgroundImageAssetUrl, isLightTeam)
        // Both setups read mItem, so it must already hold this card's item when this method is
        // called.
        setUpMatchupTextViews()
        setUpMatchupImageViews()
    }

    /* Use matchup specific backgroundImageAssetUrl if exists, otherwise use region background */
    private fun getBackgroundImageUrl(regionUrl: String): String {
        // A null item, a null URL or a URL of only whitespace all fall back to regionUrl.
        val backgroundImageAssetUrl = mItem?.backgroundImageAssetUrl
        return if (!backgroundImageAssetUrl.isNullOrBlank()) {
            backgroundImageAssetUrl
        } else {
            regionUrl
        }
    }

    /**
     * Set up text views for title text view (large), "versus" label text view and  "date" text view (small)
     * Include strings localization
     */
    private fun setUpMatchupTextViews() {
        // Clears text, restores default sizes and the regular font, and hides every text view, so
        // values from an earlier bind cannot survive into this one; the steps below show only the
        // views they fill.
        resetTextViews()
        // date1View is hidden on every bind; this card shows its date in matchupDateTextView
        // instead.
        hideDate1View()

        // Get strings

        val vsLabelString: String
        // The localized label is used only once LocalizationManager reports it is initialized;
        // before that the first resource variant is used.
        if (LocalizationManager.isInitialized()) {
            vsLabelString = LocalizationManager.Matchup.VS
        } else {
            vsLabelString = itemView.resources.getString(R.string.teamview_card_matchup_vs_label_ver1)
        }

        // Missing items or names become empty strings, which still take part in the title
        // comparison and fill the name views.
        val matchupA = mItem?.matchUpComparisonItemA
        val itemANameString = matchupA?.name ?: ""

        val matchupB = mItem?.matchUpComparisonItemB
        val itemBNameString = matchupB?.name ?: ""

        val titleString = mItem?.title ?: ""

        // Add to card

        if (isTitleSpecified(titleString, itemANameString, itemBNameString, vsLabelString)) {
            // We have a separate title field
            vsLabelTextView?.apply {
                // A custom title replaces the whole heading: it goes in the vs label view, while
                // both name views stay hidden from the reset.
                text = titleString
                visibility = View.VISIBLE
                // Boldfaces title since it is not the vs label
                typeface = ResourcesCompat.getFont(mView.context, R.font.publico_text_bold);
            }
            // The title is sized like a name, overriding the label's 12 sp default: a 14-character
            // title gets 42 sp.
            checkAndAdjustMatchUpTextViewSize(vsLabelTextView)

        } else {
            // Use default title format
            vsLabelTextView?.apply {
                text = vsLabelString
                visibility = View.VISIBLE
            }
            itemANameTextView?.apply {
                text = itemANameString
                visibility = View.VISIBLE
            }
            // Each name is sized on its own first; for example a 6-character name gets 52 sp and a
            // 14-character name gets 42 sp.
            val itemAFontSize = checkAndAdjustMatchUpTextViewSize(itemANameTextView)

            itemBNameTextView?.apply {
                text = itemBNameString
                visibility = View.VISIBLE
            }
            val itemBFontSize = checkAndAdjustMatchUpTextViewSize(itemBNameTextView)

            // Both names end at the smaller size: with 42 and 52, B drops to 42. When the sizes
            // are equal, the else branch re-applies the same size to A, which changes nothing.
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

        // The date shown is the current date at bind time, not one from the item, and it appears
        // in both title modes.
        matchupDateTextView?.apply {
            text = DateFormatUtils.getCurrentMonthDayYearText()
            visibility = View.VISIBLE
        }
    }

    /**
     * Check if card has a title field already, and the title is not the default format using the vs formats
     */
    private fun isTitleSpecified(titleString: String, itemANameString: String, itemBNameString: String, vsLabelString: String): Boolean {
        // Builds "A vs B" forms from three resource variants of the vs word plus the label
        // actually shown; a title equal to any of them counts as the default format.
        val titleVer1 = itemANameString + " " + itemView.resources.getString(R.string.teamview_card_matchup_vs_label_ver1) + " " + itemBNameString
        val titleVer2 = itemANameString + " " + itemView.resources.getString(R.string.teamview_card_matchup_vs_label_ver2) + " " + itemBNameString
        val titleVer3 = itemANameString + " " + itemView.resources.getString(R.string.teamview_card_matchup_vs_label_ver3) + " " + itemBNameString
        val titleVer4 = itemANameString + " " + vsLabelString + " " + itemBNameString

        // The comparison ignores case, so a title that differs from a built form only in letter
        // case still counts as default; a blank title is never treated as specified.
        return (!titleString.isBlank() && !titleString.equals(titleVer1, true)
                && !titleString.equals(titleVer2, true) && !titleString.equals(titleVer3, true) && !titleString.equals(titleVer4, true))
    }

    private fun resetTextViews() {
        vsLabelTextView?.apply {
            text = ""
            setTextSize(TypedValue.COMPLEX_UNIT_SP, vsLabelTextViewDefaultSize)
            visibility = View.GONE
            // Restores the regular font because the custom-title path switches this view to bold.
            typeface = ResourcesCompat.getFont(mView.context, R.font.founders_grotesk_app_regular)
        }

        itemANameTextView?.apply {
            text = ""
            // Names restart at the large size, the same size checkAndAdjustMatchUpTextViewSize
            // gives text of up to 9 characters.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewLargeSize)
            visibility = View.GONE
        }

        itemBNameTextView?.apply {
            text = ""
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewLargeSize)
            visibility = View.GONE
        }

        matchupDateTextView?.apply {
            text = ""
            visibility = View.GONE
        }
    }

    private fun hideDate1View() {
        date1View?.visibility = View.GONE
    }

    /**
     * Adjust title text view size based on text length and return the size used.
     */
    private fun checkAndAdjustMatchUpTextViewSize(titleTextView: TextView?): Float   {
        // A null view is left alone and reported as the large size, so in the size comparison the
        // other name keeps its own size.
        if (titleTextView != null) {
            if (titleTextView.text.length > textViewSizeLargeUpperBound) {
                // Reached only for lengths of 10 or more, so only the upper bound of 12 separates
                // medium from small.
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
        // Reached both for short text, after the large size is set, and for a null view.
        return textViewLargeSize
    }

    private fun setUpMatchupImageViews() {
        resetImageViews()

        val itemAImageUrl = mItem?.matchUpComparisonItemA?.image ?: ""
        val itemBImageUrl = mItem?.matchUpComparisonItemB?.image ?: ""

        itemAImageView?.apply {
            // A blank URL leaves the slot cleared and invisible from the reset; otherwise Picasso
            // loads the image into the view asynchronously.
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
            // INVISIBLE rather than GONE keeps each image slot's layout space when no image is
            // loaded.
            visibility = View.INVISIBLE
        }
        itemBImageView?.apply {
            setImageDrawable(null)
            visibility = View.INVISIBLE
        }
    }

    override fun toString(): String {
        // Built from the views' current text, so it reflects the last bind; in custom-title mode
        // both names are empty.
        return "ViewHolderTypeF1Matchup ${itemANameTextView?.text} vs. ${itemBNameTextView?.text}"
    }
}
