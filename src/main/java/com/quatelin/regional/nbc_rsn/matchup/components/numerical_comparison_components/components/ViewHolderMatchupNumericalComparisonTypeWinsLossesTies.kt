/*
 * Fills a wins-losses-ties row with the A value in one text view and the B value in the other,
 * using the item bound by the adapter. setAttributes must follow bind. It clears both texts, then
 * writes the first entry of each value list, with "" for any missing data. The item's label is not
 * shown in this layout. setAttributes changes only the two text views, not the container and
 * background views looked up in init.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.components

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quatelin.regional.nbc_rsn.R

class ViewHolderMatchupNumericalComparisonTypeWinsLossesTies(view: View, itemViewType: Int) : ViewHolderMatchupNumericalComparisonTypeBase(view, itemViewType) {
    // variable(s)
    // ui
    private var rootConstraintLayout: ConstraintLayout? = null
    private var leftContentsConstraintLayout: ConstraintLayout? = null
    private var rightContentsConstraintLayout: ConstraintLayout? = null
    private var leftContentsBackgroundView: View? = null
    private var rightContentsBackgroundView: View? = null
    private var itemAValueTextView: TextView? = null
    private var itemBValueTextView: TextView? = null

    // init
    init {
        // ui
        rootConstraintLayout = view.findViewById(R.id.matchup_numerical_comparison_vh_wins_losses_ties_root_constraint_layout)
        // The left and right containers and backgrounds are held as nullable fields; findViewById
        // returns null if the inflated layout lacks an id.
        leftContentsConstraintLayout = view.findViewById(R.id.matchup_numerical_comparison_vh_wins_losses_ties_left_contents_constraint_layout)
        rightContentsConstraintLayout = view.findViewById(R.id.matchup_numerical_comparison_vh_wins_losses_ties_right_contents_constraint_layout)
        leftContentsBackgroundView = view.findViewById(R.id.matchup_numerical_comparison_vh_wins_losses_ties_left_contents_background_view)
        rightContentsBackgroundView = view.findViewById(R.id.matchup_numerical_comparison_vh_wins_losses_ties_right_contents_background_view)
        itemAValueTextView = view.findViewById(R.id.matchup_numerical_comparison_vh_wins_losses_ties_item_a_value_text_view)
        itemBValueTextView = view.findViewById(R.id.matchup_numerical_comparison_vh_wins_losses_ties_item_b_value_text_view)
    }

    // function(s)
    fun setAttributes() {
        setUpTextViews()
    }

    private fun setUpTextViews() {
        // reset value(s)
        resetTextViews()

        // vars
        val itemAValue = if (!getItem()?.itemAValueList.isNullOrEmpty()) {
            // Same first-entry rule as the general row: a list ["3-1-0"] shows "3-1-0", and a null
            // or empty list shows "".
            getItem()?.itemAValueList?.get(0) ?: ""
        } else {
            ""
        }

        val itemBValue = if (!getItem()?.itemBValueList.isNullOrEmpty()) {
            getItem()?.itemBValueList?.get(0) ?: ""
        } else {
            ""
        }

        // setup ui
        itemAValueTextView?.text = itemAValue
        // Written through safe calls, so a text view missing from the layout is simply skipped.
        itemBValueTextView?.text = itemBValue
    }

    /**
     * Clears only the two value views, which are the only views this holder writes to.
     */
    private fun resetTextViews() {
        itemAValueTextView?.text = ""
        itemBValueTextView?.text = ""
    }
}
