/*
 * Fills a row that shows a centre label and one value on each side, using the item the adapter has
 * just bound. setAttributes must run after bind. It clears the three text views, then writes the
 * label and the first entry of each value list. Any missing piece shows as an empty string.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.components

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quatelin.regional.nbc_rsn.R

class ViewHolderMatchupNumericalComparisonTypeGeneral(view: View, itemViewType: Int) : ViewHolderMatchupNumericalComparisonTypeBase(view, itemViewType) {
    // variable(s)
    // ui
    private var rootConstraintLayout: ConstraintLayout? = null
    private var centreLabelTextView: TextView? = null
    private var itemAValueTextView: TextView? = null
    private var itemBValueTextView: TextView? = null

    // init
    init {
        // ui
        rootConstraintLayout = view.findViewById(R.id.matchup_numerical_comparison_vh_general_root_constraint_layout)
        // Each lookup yields null if the id is missing from the layout, and every later write uses
        // a safe call, so such a view is skipped.
        centreLabelTextView = view.findViewById(R.id.matchup_numerical_comparison_vh_general_centre_label_text_view)
        itemAValueTextView = view.findViewById(R.id.matchup_numerical_comparison_vh_general_item_a_value_text_view)
        itemBValueTextView = view.findViewById(R.id.matchup_numerical_comparison_vh_general_item_b_value_text_view)
    }

    // function(s)
    fun setAttributes() {
        setUpTextViews()
    }

    private fun setUpTextViews() {
        // reset value(s)
        resetTextViews()

        // vars
        val label = getItem()?.label ?: ""
        // Only the first entry is shown: ["12","15"] displays "12". A null item, a null or empty
        // list, or a null first entry gives "".
        val itemAValue = if (!getItem()?.itemAValueList.isNullOrEmpty()) {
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
        centreLabelTextView?.text = label
        itemAValueTextView?.text = itemAValue
        itemBValueTextView?.text = itemBValue
    }

    /**
     * Blanks every text view that setUpTextViews writes, before the new values are set.
     */
    private fun resetTextViews() {
        centreLabelTextView?.text = ""
        itemAValueTextView?.text = ""
        itemBValueTextView?.text = ""
    }
}
