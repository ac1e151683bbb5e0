/*
 * Draws one comparison row: two circular progress bars with the raw A and B values beside them,
 * plus a bottom line built from the average name, label and value. setAttributes reads the item
 * that bind stored, so it only shows correct data after bind. It sets each bar's progress as a
 * percentage of the max value, then colors each bar with its side color over a translucent track,
 * then fills the texts. Only the first entry of each list in the item is used.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.comparison_circle_components.components

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.CircleProgressBar
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

import java.util.Locale

import kotlin.math.roundToInt

class ViewHolderMatchupComparisonCircleTypeGeneral(
    view: View,
    viewType: Int
) : ViewHolderMatchupComparisonCircleTypeBase(view, viewType) {

    /**
     * findViewById returns null when the id is missing from the inflated layout, so every view is
     * nullable and every write to it is null-safe.
     */
    private val rootConstraintLayout: ConstraintLayout? =
        view.findViewById(R.id.matchup_comparison_circle_vh_general_root_constraint_layout)
    private val topContentsConstraintLayout: ConstraintLayout? =
        view.findViewById(R.id.matchup_comparison_circle_vh_general_top_contents_constraint_layout)
    private val topLeftCircleProgressBar: CircleProgressBar? =
        view.findViewById(R.id.matchup_comparison_circle_vh_general_top_left_circle_progress_bar)
    private val topRightCircleProgressBar: CircleProgressBar? =
        view.findViewById(R.id.matchup_comparison_circle_vh_general_top_right_circle_progress_bar)
    private val topLeftTextView: TextView? =
        view.findViewById(R.id.matchup_comparison_circle_vh_general_top_left_text_view)
    private val topRightTextView: TextView? =
        view.findViewById(R.id.matchup_comparison_circle_vh_general_top_right_text_view)
    private val bottomTextView: TextView? =
        view.findViewById(R.id.matchup_comparison_circle_vh_general_bottom_text_view)
    private val bottomSeparatorView: View? =
        view.findViewById(R.id.matchup_comparison_circle_vh_general_bottom_separator_view)

    /**
     * Progress bars are set up first, then the texts; both take their values from getItem.
     */
    fun setAttributes(leftComparisonColor: Int, rightComparisonColor: Int) {
        setUpProgressBars(leftComparisonColor, rightComparisonColor)
        setUpTextViews()
    }

    private fun setUpProgressBars(leftComparisonColor: Int, rightComparisonColor: Int) {
        resetProgressBars()

        // A missing item or an empty list gives an empty string, which the parsing below then
        // replaces with a fallback.
        val maxValue = getItem()?.maxValueList?.firstOrNull() ?: ""
        val itemAValue = getItem()?.itemAValueList?.firstOrNull() ?: ""
        val itemBValue = getItem()?.itemBValueList?.firstOrNull() ?: ""

        // Use 1f as fallback if maxValue conversion fails
        val maxValueFloat = maxValue.toFloatOrNull() ?: 1f

        // Prevent division by 0
        val maxValueFloatNotZero = if (maxValueFloat == 0f) {
            1f
        } else {
            maxValueFloat
        }

        // An unparseable A or B value counts as 0, so its bar stays empty while its text still
        // shows the raw string.
        val itemAValueFloat = itemAValue.toFloatOrNull() ?: 0f
        val itemBValueFloat = itemBValue.toFloatOrNull() ?: 0f

        // For example, a max of 40 and A of 30 gives 30 / 40 × 100 = 75. With a max of 0 or an
        // unparseable max, the divisor is 1, so A = 30 gives 3000.
        val progressBarLeftProgressValue = (itemAValueFloat / maxValueFloatNotZero) * 100f
        val progressBarRightProgressValue = (itemBValueFloat / maxValueFloatNotZero) * 100f

        topLeftCircleProgressBar?.progress = progressBarLeftProgressValue
        topRightCircleProgressBar?.progress = progressBarRightProgressValue

        setUpProgressBarColors(leftComparisonColor, rightComparisonColor)
    }

    private fun resetProgressBars() {
        // reset the progress value to 0%
        topLeftCircleProgressBar?.progress = 0f
        topRightCircleProgressBar?.progress = 0f
    }

    private fun setUpProgressBarColors(leftComparisonColor: Int, rightComparisonColor: Int) {
        // The progress bar background uses the comparison color at 0.35 alpha (89.25 / 255)
        val leftBackgroundColorNewAlphaValue = (0.35f * 255f).roundToInt()
        // Takes red, green and blue out of the comparison color by shifting and masking, and drops
        // its own alpha. For example, 0xFF2050A0 with alpha 89 becomes 0x592050A0.
        val leftBackgroundColor = Color.argb(
            leftBackgroundColorNewAlphaValue,
            leftComparisonColor.shr(16) and 0xff,
            leftComparisonColor.shr(8) and 0xff,
            leftComparisonColor.and(0xff)
        )
        // The same alpha is computed again for the right side.
        val rightBackgroundColorNewAlphaValue = (0.35f * 255f).roundToInt()
        val rightBackgroundColor = Color.argb(
            rightBackgroundColorNewAlphaValue,
            rightComparisonColor.shr(16) and 0xff,
            rightComparisonColor.shr(8) and 0xff,
            rightComparisonColor.and(0xff)
        )

        // top left progress bar
        topLeftCircleProgressBar?.progressBarForegroundColor = leftComparisonColor
        topLeftCircleProgressBar?.progressBarBackgroundColor = leftBackgroundColor
        // top right progress bar
        topRightCircleProgressBar?.progressBarForegroundColor = rightComparisonColor
        topRightCircleProgressBar?.progressBarBackgroundColor = rightBackgroundColor
    }

    private fun setUpTextViews() {
        resetTextViews()

        // The raw strings are shown unformatted, so a value of 30.0 stays 30.0.
        val topLeftTextViewText = getItem()?.itemAValueList?.firstOrNull() ?: ""
        val topRightTextViewText = getItem()?.itemBValueList?.firstOrNull() ?: ""
        val bottomTextViewTextAverageStatName = getItem()?.averageLabelList?.firstOrNull() ?: ""
        val bottomTextViewTextAverageStatValue = getItem()?.averageValueList?.firstOrNull() ?: ""
        // The label comes from LocalizationManager once it has been initialized; otherwise it
        // comes from the bundled string resource.
        val bottomTextViewTextAverageLabel = if (LocalizationManager.isInitialized()) {
            LocalizationManager.Matchup.AVG
        } else {
            itemView.resources.getString(R.string.matchup_details_average_label_suffix)
        }
        // For name Points, label Avg and value 12.5, this yields POINTS AVG 12.5. When all three
        // parts are empty, the result is just two spaces.
        val bottomTextViewText =
            "$bottomTextViewTextAverageStatName $bottomTextViewTextAverageLabel $bottomTextViewTextAverageStatValue".uppercase(Locale.getDefault())

        topLeftTextView?.text = topLeftTextViewText
        topRightTextView?.text = topRightTextViewText
        bottomTextView?.text = bottomTextViewText
    }

    private fun resetTextViews() {
        topLeftTextView?.text = ""
        topRightTextView?.text = ""
        bottomTextView?.text = ""
    }
}
