/*
 * Binds one matchup comparison row: two names with headshots at the top, a row of three labels, a
 * pair of horizontal progress bars and an average line. setAttributes runs three setup passes over
 * the views. Each pass first resets its own views, so a recycled holder never keeps text, sizes,
 * progress or images from a previous row. Each pass then reads only the first element of the lists
 * on the inherited item, using an empty string when the item, a list or its first element is
 * missing. Bar progress is each side's value as a percentage of the max value, and the bar colours
 * come from the two colours passed in.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components.components

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.HorizontalProgressBar
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components.models.MatchupComparisonHeadshotItem
import com.squareup.picasso.Picasso

import java.util.Locale

import kotlin.math.roundToInt

/**
 * Every view field is nullable and every access uses ?., so a layout that lacks one of these ids
 * just leaves that view unset rather than failing.
 */
class ViewHolderMatchupComparisonHeadshotTypeGeneral(view: View, itemViewType: Int) : ViewHolderMatchupComparisonHeadshotTypeBase(view, itemViewType) {

    private val rootConstraintLayout: ConstraintLayout? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_root_constraint_layout)

    private val topContentsConstraintLayout: ConstraintLayout? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_top_contents_constraint_layout)

    private val topBlockView: View? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_top_block_view)

    private val topItemANameTextView: TextView? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_top_item_a_name_text_view)

    private val topItemBNameTextView: TextView? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_top_item_b_name_text_view)

    private val topItemAImageView: ImageView? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_top_item_a_image_view)

    private val topItemBImageView: ImageView? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_top_item_b_image_view)

    private val bottomContentsConstraintLayout: ConstraintLayout? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_bottom_contents_constraint_layout)

    private val bottomInnerTopContentsConstraintLayout: ConstraintLayout? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_bottom_inner_top_contents_constraint_layout)

    private val bottomInnerTopCentreLabelTextView: TextView? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_bottom_inner_top_centre_label_text_view)

    private val bottomInnerTopLeftLabelTextView: TextView? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_bottom_inner_top_left_label_text_view)

    private val bottomInnerTopRightLabelTextView: TextView? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_bottom_inner_top_right_label_text_view)

    private val bottomInnerMiddleContentsConstraintLayout: ConstraintLayout? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_bottom_inner_middle_contents_constraint_layout)

    private val bottomInnerMiddleLeftHorizontalProgressBar: HorizontalProgressBar? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_bottom_inner_middle_left_horizontal_progress_bar)

    private val bottomInnerMiddleRightHorizontalProgressBar: HorizontalProgressBar? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_bottom_inner_middle_right_horizontal_progress_bar)

    private val bottomInnerBottomTextView: TextView? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_bottom_inner_bottom_text_view)

    private val bottomInnerBottomSeparatorView: View? = view.findViewById(R.id.matchup_comparison_headshot_vh_general_bottom_inner_bottom_separator_view)

    // Name font sizes
    private val nameTextViewSmallSize = 10f
    private val nameTextViewMediumSize = 13f
    private val nameTextViewLargeSize = 16f

    // Constraints for font size
    private val nameTextViewSizeMediumLowerBound = 10
    /**
     * With the lower bound above, names of up to 9 characters use the large size (16), 10 to 12
     * use medium (13) and 13 or more use small (10), because checkAndAdjustMatchUpTextViewSize
     * tests the large upper bound first.
     */
    private val nameTextViewSizeMediumUpperBound = 12
    private val nameTextViewSizeLargeUpperBound = 9

    /**
     * Names longer than the normal max are cut to the exceeded max plus "...", so a 20-character
     * name is shown as 16 characters.
     */
    private val nameTextViewNormalCountMax = 15
    private val nameTextViewExceededCountMax = 13

    /**
     * The three passes touch separate views, so their order does not affect the result; the
     * colours are used only by the progress bars.
     */
    fun setAttributes(leftComparisonColor: Int, rightComparisonColor: Int) {
        setUpProgressBars(leftComparisonColor, rightComparisonColor)
        setUpTextViews()
        setUpMatchupImageViews()
    }

    private fun setUpProgressBars(leftComparisonColor: Int, rightComparisonColor: Int) {
        // Bars are zeroed first so that a value failing below cannot leave a recycled row's
        // progress in place.
        resetProgressBars()

        // Prevent null values
        val maxValue = item?.maxValueList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        val itemAValue = item?.itemAValueList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        val itemBValue = item?.itemBValueList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""

        // Prevent all zeros case while ensuring nonzero valuation
        val itemAComparisonValue = itemAValue.toFloatOrNull() ?: 0f
        val itemBComparisonValue = itemBValue.toFloatOrNull() ?: 0f
        // A non-numeric or missing value counts as 0 and a non-numeric max as 1, and a max of
        // exactly 0 is replaced by 1 below, so the division never divides by zero.
        val barValuation = maxValue.toFloatOrNull() ?: 1f
        var finalBarValuation = barValuation
        if (barValuation == 0f) {
            finalBarValuation = 1f
        }

        // Example: values "30" and "45" with max "60" give 50 and 75; nothing here clamps a value
        // above max, so "90" would give 150.
        val currentItemAProgress = (itemAComparisonValue / finalBarValuation) * 100
        val currentItemBProgress = (itemBComparisonValue / finalBarValuation) * 100

        bottomInnerMiddleLeftHorizontalProgressBar?.progress = currentItemAProgress
        bottomInnerMiddleRightHorizontalProgressBar?.progress = currentItemBProgress

        setUpProgressBarColors(leftComparisonColor, rightComparisonColor)
    }

    private fun resetProgressBars() {
        bottomInnerMiddleLeftHorizontalProgressBar?.progress = 0f
        bottomInnerMiddleRightHorizontalProgressBar?.progress = 0f
    }

    /**
     * The incoming colours are packed ARGB ints; only the RGB bytes are kept, so any alpha in the
     * input is dropped from the background colour.
     */
    private fun setUpProgressBarColors(leftComparisonColor: Int, rightComparisonColor: Int) {
        // Extract RGB values from comparison colours
        val leftPatternRedValue = (leftComparisonColor shr 16) and 0xFF
        val leftPatternGreenValue = (leftComparisonColor shr 8) and 0xFF
        val leftPatternBlueValue = leftComparisonColor and 0xFF

        val rightPatternRedValue = (rightComparisonColor shr 16) and 0xFF
        val rightPatternGreenValue = (rightComparisonColor shr 8) and 0xFF
        val rightPatternBlueValue = rightComparisonColor and 0xFF

        // Set up lighter variations of colours
        val leftAlphaColor = Color.argb(89.25f.roundToInt(), leftPatternRedValue, leftPatternGreenValue, leftPatternBlueValue)
        val rightAlphaColor = Color.argb(89.25f.roundToInt(), rightPatternRedValue, rightPatternGreenValue, rightPatternBlueValue)

        // Set colors on progress bars
        bottomInnerMiddleLeftHorizontalProgressBar?.progressBarForegroundColor = leftComparisonColor
        bottomInnerMiddleLeftHorizontalProgressBar?.progressBarBackgroundColor = leftAlphaColor

        bottomInnerMiddleRightHorizontalProgressBar?.progressBarForegroundColor = rightComparisonColor
        bottomInnerMiddleRightHorizontalProgressBar?.progressBarBackgroundColor = rightAlphaColor
    }

    private fun setUpTextViews() {
        // Sizes go back to large here so that the size pass below starts fresh for each bind.
        resetTextViews()

        // Prevent null values
        val itemAName = item?.itemANameList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        val itemBName = item?.itemBNameList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        val middleTransitionText = item?.labelList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        // The side labels reuse the value lists, so they show the same strings that drive the bar
        // progress.
        val itemALabel = item?.itemAValueList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        val itemBLabel = item?.itemBValueList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        val averageACLabel = item?.averageLabelList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        val averageLabel = item?.averageValueList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        // Builds "<average label> <suffix> <average value>" in upper case, taking the suffix from
        // LocalizationManager once it is initialized and from the string resource otherwise; empty
        // parts still leave their spaces.
        val concatAverageString = "$averageACLabel ${if (LocalizationManager.isInitialized()) LocalizationManager.Matchup.AVG else itemView.resources.getString(R.string.matchup_details_average_label_suffix)} $averageLabel".uppercase(Locale.getDefault())

        topItemANameTextView?.text = itemAName
        // Sets the size from this name's length and also returns that size for the comparison
        // below.
        val itemATextSize = checkAndAdjustMatchUpTextViewSize(topItemANameTextView)

        topItemBNameTextView?.text = itemBName
        val itemBTextSize = checkAndAdjustMatchUpTextViewSize(topItemBNameTextView)

        // Uniformly sets bigger text to smaller/mid text size based on longest string
        when {
            // Both names end at the smaller of the two sizes. Example: "Christopher" (11) gets 13
            // and "Sam" gets 16, so "Sam" is lowered to 13. When the sizes are equal, the else
            // branch re-applies the same size.
            itemATextSize < itemBTextSize -> topItemBNameTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemATextSize)
            else -> topItemANameTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemBTextSize)
        }

        // Truncation runs after sizing, so the size comes from the full length; a 20-character
        // name gets the small size and is then shortened.
        checkAndAddEllipses(topItemANameTextView)
        checkAndAddEllipses(topItemBNameTextView)

        bottomInnerTopCentreLabelTextView?.text = middleTransitionText
        bottomInnerTopLeftLabelTextView?.text = itemALabel
        bottomInnerTopRightLabelTextView?.text = itemBLabel
        bottomInnerBottomTextView?.text = concatAverageString
    }

    private fun resetTextViews() {
        topItemANameTextView?.text = ""
        topItemANameTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameTextViewLargeSize)

        topItemBNameTextView?.text = ""
        topItemBNameTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameTextViewLargeSize)

        bottomInnerTopCentreLabelTextView?.text = ""
        bottomInnerTopLeftLabelTextView?.text = ""
        bottomInnerTopRightLabelTextView?.text = ""

        bottomInnerBottomTextView?.text = ""
    }

    /**
     * Applies the chosen size to the view and returns it; a null view is left alone and reports
     * the large size, so it never lowers the other name.
     */
    private fun checkAndAdjustMatchUpTextViewSize(textView: TextView?): Float {
        return if (textView != null) {
            when {
                textView.text.length > nameTextViewSizeLargeUpperBound -> {
                    // Reached only for lengths above 9, so the else branch covers 13 and up.
                    when (textView.text.length) {
                        in nameTextViewSizeMediumLowerBound..nameTextViewSizeMediumUpperBound -> {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameTextViewMediumSize)
                            nameTextViewMediumSize
                        }
                        else -> {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameTextViewSmallSize)
                            nameTextViewSmallSize
                        }
                    }
                }
                else -> {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameTextViewLargeSize)
                    nameTextViewLargeSize
                }
            }
        } else {
            nameTextViewLargeSize
        }
    }

    // Shortens names longer than 15 characters to 13 characters followed by ellipses
    private fun checkAndAddEllipses(textView: TextView?) {
        // length() is the current text length, measured after sizing but before any cut.
        if (textView != null && textView.length() > nameTextViewNormalCountMax) {
            val currentText = textView.text
            textView.text = currentText.subSequence(0, nameTextViewExceededCountMax).toString() + "..."
        }
    }

    private fun setUpMatchupImageViews() {
        // Drawables are cleared and both views hidden first, so a row without a URL shows no stale
        // headshot.
        resetImageViews()

        // Prevent null values
        val imageUrlA = item?.itemAImageList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
        val imageUrlB = item?.itemBImageList?.takeIf { it.isNotEmpty() }?.get(0) ?: ""

        topItemAImageView?.apply {
            // A blank URL leaves the view invisible; a non-blank one starts an asynchronous
            // Picasso load and shows the view at once, before the image arrives.
            if (!imageUrlA.isNullOrBlank()) {
                Picasso.get().load(imageUrlA).into(this)
                visibility = View.VISIBLE
            }
        }

        topItemBImageView?.apply {
            if (!imageUrlB.isNullOrBlank()) {
                Picasso.get().load(imageUrlB).into(this)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the image space in the layout, so hiding a headshot does
     * not shift the names.
     */
    private fun resetImageViews() {
        topItemAImageView?.setImageDrawable(null)
        topItemAImageView?.visibility = View.INVISIBLE

        topItemBImageView?.setImageDrawable(null)
        topItemBImageView?.visibility = View.INVISIBLE
    }
}
