package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_line_components.components

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.HorizontalProgressBar
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import java.util.Locale
import kotlin.math.roundToInt

/**
 * General type of view holder for numerical comparison line cells.
 * @param view The main root view object of the View Holder.
 * @param itemViewType The viewType for the View Holder instance.
 */
class ViewHolderMatchupNumericalComparisonLineTypeGeneral(view: View, itemViewType: Int) :
    ViewHolderMatchupNumericalComparisonLineTypeBase(view, itemViewType) {

    //=====================================================================
    // --------------------------- Properties -----------------------------
    //=====================================================================
    //region

    /**
     * The root [ConstraintLayout] for the component.
     */
    private var rootConstraintLayout: ConstraintLayout? = null

    /**
     * The top [ConstraintLayout] containing everything above the progress bars.
     */
    private var topContentsConstraintLayout: ConstraintLayout? = null

    /**
     * The middle [ConstraintLayout] containing two [HorizontalProgressBar] views.
     */
    private var middleContentsConstraintLayout: ConstraintLayout? = null

    /**
     * The [TextView] for the top centre label.
     */
    private var topCentreLabelTextView: TextView? = null

    /**
     * The [TextView] for the top left label.
     */
    private var topLeftLabelTextView: TextView? = null

    /**
     * The [TextView] for the top right label.
     */
    private var topRightLabelTextView: TextView? = null

    /**
     * The [TextView] for the bottom label.
     */
    private var bottomTextView: TextView? = null

    /**
     * The left [HorizontalProgressBar] for the component.
     */
    private var middleLeftHorizontalProgressBar: HorizontalProgressBar? = null

    /**
     * The right [HorizontalProgressBar] for the component..
     */
    private var middleRightHorizontalProgressBar: HorizontalProgressBar? = null

    /**
     * The bottom separator [View] for the component.
     */
    private var bottomSeparatorView: View? = null

    //endregion

    //=====================================================================
    // ----------------------------- Init ---------------------------------
    //=====================================================================
    //region

    init {
        // findViewById returns null when an id is absent from the inflated layout, so every field
        // is nullable and each use is a safe call that does nothing for a missing view.
        rootConstraintLayout =
            view.findViewById(R.id.matchup_numerical_comparison_line_vh_general_root_constraint_layout)
        topContentsConstraintLayout =
            view.findViewById(R.id.matchup_numerical_comparison_line_vh_general_top_contents_constraint_layout)
        middleContentsConstraintLayout =
            view.findViewById(R.id.matchup_numerical_comparison_line_vh_general_middle_contents_constraint_layout)
        topCentreLabelTextView =
            view.findViewById(R.id.matchup_numerical_comparison_line_vh_general_top_centre_label_text_view)
        topLeftLabelTextView =
            view.findViewById(R.id.matchup_numerical_comparison_line_vh_general_top_left_label_text_view)
        topRightLabelTextView =
            view.findViewById(R.id.matchup_numerical_comparison_line_vh_general_top_right_label_text_view)
        bottomTextView =
            view.findViewById(R.id.matchup_numerical_comparison_line_vh_general_bottom_text_view)
        middleLeftHorizontalProgressBar =
            view.findViewById(R.id.matchup_numerical_comparison_line_vh_general_left_horizontal_progress_bar)
        middleRightHorizontalProgressBar =
            view.findViewById(R.id.matchup_numerical_comparison_line_vh_general_right_horizontal_progress_bar)
        bottomSeparatorView =
            view.findViewById(R.id.matchup_numerical_comparison_line_vh_general_bottom_separator_view)
    }

    //endregion

    //=====================================================================
    // -------------------------- Public Methods --------------------------
    //=====================================================================
    //region

    /**
     * Set all the attributes like color and text values using the item that was specified during the [bind] call.
     * @param leftComparisonColor The color to display for left half of the progress bar.
     * @param rightComparisonColor The color to display for right half of the progress bar.
     */
    fun setAttributes(
        leftComparisonColor: Int,
        rightComparisonColor: Int
    ) {
        setUpProgressBars(leftComparisonColor, rightComparisonColor)
        setUpTextViews()
    }

    //endregion

    //=====================================================================
    // ----------------------- Private Helpers ------------------------------
    //=====================================================================
    //region

    /**
     * Set up the progress bars using given properties in the bound item.
     * @param leftComparisonColor The color to display for left half of the progress bar.
     * @param rightComparisonColor The color to display for right half of the progress bar.
     */
    private fun setUpProgressBars(leftComparisonColor: Int, rightComparisonColor: Int) {
        // Reset the progress bars before we start updating their properties.
        resetProgressBars()

        // Get the progress bar data from item.
        val maxValue = getItem()?.maxValueList?.firstOrNull() ?: ""
        // Only the first element of each list is used; a null item, null list or empty list
        // becomes "".
        val itemAValue = getItem()?.itemAValueList?.firstOrNull() ?: ""
        val itemBValue = getItem()?.itemBValueList?.firstOrNull() ?: ""

        // Calculate the progress values.
        val floatMaxValue = maxValue.toFloatOrNull() ?: 1.0f
        // An unparsable max falls back to 1, and a zero max is also replaced by 1 so the division
        // below cannot yield Infinity or NaN.
        val denominator = if (floatMaxValue != 0.0f) floatMaxValue else 1.0f
        // Unparsable values count as 0, so such a bar shows empty.
        val floatItemAValue = itemAValue.toFloatOrNull() ?: 0.0f
        val floatItemBValue = itemBValue.toFloatOrNull() ?: 0.0f

        // Percent of max, e.g. max "40", A "30" gives 30 / 40 * 100 = 75. Nothing here keeps the
        // result within 0..100: a value above max gives more than 100, and a negative value gives
        // less than 0.
        var progressA = (floatItemAValue / denominator) * 100
        var progressB = (floatItemBValue / denominator) * 100

        // Set progress values on numerical comparison progress bars.
        middleLeftHorizontalProgressBar?.progress = progressA
        // Both bars use the same denominator, so their lengths compare directly, e.g. A 30 and B
        // 20 of 40 give 75 and 50.
        middleRightHorizontalProgressBar?.progress = progressB

        // Set the colors.
        setUpProgressBarColors(leftComparisonColor, rightComparisonColor)
    }

    /**
     * Reset the progress bars so we don't show any data.
     */
    private fun resetProgressBars() {
        // Reset values on progress bars.
        middleLeftHorizontalProgressBar?.progress = 0.0f
        middleRightHorizontalProgressBar?.progress = 0.0f
    }

    /**
     * Setup the progress bar colors in the progress bars using the given colors.
     * The progress bar color is of solid color and the background progress bar color is the same color
     * but in only 35% opacity. For example: if progress bar color is Color.RED then background color is
     * going to be of similar color but in 35% opacity.
     * @param leftComparisonColor The color to display for left half of the progress bar.
     * @param rightComparisonColor The color to display for right half of the progress bar.
     */
    private fun setUpProgressBarColors(leftComparisonColor: Int, rightComparisonColor: Int) {
        // In 35% opacity + 65% transparent. 255 * 35 / 100 = 89.25.
        val leftInactiveComparisonColor = Color.argb(
            (255 * 35.toFloat() / 100).roundToInt(),
            leftComparisonColor shr 16 and 0xFF,
            leftComparisonColor shr 8 and 0xFF,
            leftComparisonColor and 0xFF
        )

        // In 35% opacity + 65% transparent. 255 * 35 / 100 = 89.25.
        val rightInactiveComparisonColor = Color.argb(
            (255 * 35.toFloat() / 100).roundToInt(),
            rightComparisonColor shr 16 and 0xFF,
            rightComparisonColor shr 8 and 0xFF,
            rightComparisonColor and 0xFF
        )

        // Update progress bar colors.
        middleLeftHorizontalProgressBar?.progressBarForegroundColor = leftComparisonColor
        // Background keeps the red, green and blue of the foreground color; the shifts and masks
        // pull those bytes out of the ARGB int. The alpha of the input is replaced with
        // round(89.25) = 89.
        middleLeftHorizontalProgressBar?.progressBarBackgroundColor = leftInactiveComparisonColor
        middleRightHorizontalProgressBar?.progressBarForegroundColor = rightComparisonColor
        middleRightHorizontalProgressBar?.progressBarBackgroundColor = rightInactiveComparisonColor
    }

    /**
     * Set up the [TextView] elements using given properties in the bound item.
     */
    private fun setUpTextViews() {
        // Texts are cleared first so that a recycled holder never keeps labels from its previous
        // item when a field is empty.
        resetTextViews()

        // Get the labels for the cell.
        val label = getItem()?.labelList?.firstOrNull() ?: ""
        // The top labels show the raw strings as given, while the bars use their parsed floats, so
        // "30.50" is displayed unchanged.
        val itemAValue = getItem()?.itemAValueList?.firstOrNull() ?: ""
        val itemBValue = getItem()?.itemBValueList?.firstOrNull() ?: ""
        val averageLabel = getItem()?.averageLabelList?.firstOrNull() ?: ""
        val averageValue = getItem()?.averageValueList?.firstOrNull() ?: ""

        // The localized AVG text is used only once LocalizationManager is initialized; before that
        // the bundled string resource stands in. E.g. label "League" and value "12.3" give "League
        // <suffix> 12.3". If both fields are empty, the result is the suffix with a space on each
        // side.
        val averageString =
            averageLabel + " " + (if (LocalizationManager.isInitialized()) LocalizationManager.Matchup.AVG else itemView.resources.getString(
                R.string.matchup_details_average_label_suffix
            )) + " " + averageValue
        // Uses the device's default locale, so case mapping follows its rules (for example,
        // Turkish dotted and dotless i).
        val averageLabelUpperCase = averageString.uppercase(Locale.getDefault())

        // Update text on different labels.
        topCentreLabelTextView?.text = label
        topLeftLabelTextView?.text = itemAValue
        topRightLabelTextView?.text = itemBValue
        bottomTextView?.text = averageLabelUpperCase
    }

    /**
     * Reset text of all the [TextView]s used in the component.
     */
    private fun resetTextViews() {
        topCentreLabelTextView?.text = ""
        topLeftLabelTextView?.text = ""
        topRightLabelTextView?.text = ""
        bottomTextView?.text = ""
    }

    //endregion
}
