/*
 * Shows one team rank row by looking up its views once in init and then, on each setAttributes
 * call, filling them from the item this holder inherits from ViewHolderMatchupTypeBase.
 * setAttributes first passes the root layout and the isFollowingHero flag to the base
 * setUpTopMargin, then fills the texts. Five text views each show only the first entry of a
 * matching list on the item: the name and value lists for A and B, and the label list. The item
 * must be assigned before setAttributes runs, because the values are read at call time.
 */
package com.quatelin.regional.nbc_rsn.matchup.components

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quatelin.regional.nbc_rsn.R

/**
 * Displays one team rank line: the names and values of item A and item B and a label.
 * */
class ViewHolderMatchupTypeTeamRank(view: View, itemViewType: Int) : ViewHolderMatchupTypeBase(view, itemViewType) {
    override fun toString(): String = "ViewHolderMatchupTypeTeamRank"

    // START - layout components in this view holder

    private var rootConstraintLayout: ConstraintLayout? = null

    private var contentsOuterContainerConstraintLayout: ConstraintLayout? = null

    private var contentsInnerContainerConstraintLayout: ConstraintLayout? = null
    private var contentsInnerBottomContainerConstraintLayout: ConstraintLayout? = null

    private var topSeparatorView: View? = null

    private var itemANameTextView: TextView? = null
    private var itemBNameTextView: TextView? = null
    private var labelTextView: TextView? = null
    private var itemAValueTextView: TextView? = null
    private var itemBValueTextView: TextView? = null

    //END - layout components in this view holder

    init {
        // findViewById returns null when the id is not in the inflated layout, so a field can stay
        // null; every later use goes through ?. and simply skips that view.
        rootConstraintLayout =
            view.findViewById(R.id.matchup_detail_vh_team_rank_root_constraint_layout)

        contentsOuterContainerConstraintLayout =
            view.findViewById(R.id.matchup_detail_vh_team_rank_contents_outer_container_constraint_layout)

        contentsInnerContainerConstraintLayout =
            view.findViewById(R.id.matchup_detail_vh_team_rank_contents_inner_container_constraint_layout)
        contentsInnerBottomContainerConstraintLayout =
            view.findViewById(R.id.matchup_detail_vh_team_rank_contents_inner_bottom_container_constraint_layout)

        topSeparatorView =
            view.findViewById(R.id.matchup_detail_vh_team_rank_top_separator_view)

        itemANameTextView =
            view.findViewById(R.id.matchup_detail_vh_team_rank_item_a_name_text_view)
        itemBNameTextView =
            view.findViewById(R.id.matchup_detail_vh_team_rank_item_b_name_text_view)
        labelTextView =
            view.findViewById(R.id.matchup_detail_vh_team_rank_label_text_view)
        itemAValueTextView =
            view.findViewById(R.id.matchup_detail_vh_team_rank_item_a_value_text_view)
        itemBValueTextView =
            view.findViewById(R.id.matchup_detail_vh_team_rank_item_b_value_text_view)
    }

    /**
     * Call this on each bind, after the item is set. Margin and texts are applied every time, so a
     * recycled holder never keeps values from its previous row.
     */
    fun setAttributes(isFollowingHero: Boolean) {
        setUpTopMargin(rootConstraintLayout, isFollowingHero)
        setUpTextViews()
    }

    /**
     * Set text for the name, label and value text views
     * If text is not valid use empty string
     * */
    private fun setUpTextViews() {
        // Clears all five views before new values are written, so every view starts blank on each
        // bind.
        resetTextViews()

        // Only index 0 is shown. A null item, a null list or an empty list gives "", and a null
        // first entry also falls back to "" through the elvis. For example, itemANameList =
        // ["Bulls", "Heat"] shows "Bulls".
        val itemAName = if (item?.itemANameList?.isNotEmpty() == true)
           item?.itemANameList?.get(0) ?: ""
        else ""

        val itemBName = if (item?.itemBNameList?.isNotEmpty() == true)
            item?.itemBNameList?.get(0) ?: ""
        else ""

        val label = if (item?.labelList?.isNotEmpty() == true)
            item?.labelList?.get(0) ?: ""
        else ""

        val itemAValue = if (item?.itemAValueList?.isNotEmpty() == true)
            item?.itemAValueList?.get(0) ?: ""
        else ""

        val itemBValue = if (item?.itemBValueList?.isNotEmpty() == true)
            item?.itemBValueList?.get(0) ?: ""
        else ""

        // Every view gets a non-null string here, possibly empty, so no view keeps text from an
        // earlier bind.
        itemANameTextView?.text = itemAName
        itemBNameTextView?.text = itemBName
        labelTextView?.text = label
        itemAValueTextView?.text = itemAValue
        itemBValueTextView?.text = itemBValue
    }

    /**
     * Reset all text of text views
     * */
    private fun resetTextViews() {
        itemANameTextView?.text = ""
        itemBNameTextView?.text = ""
        labelTextView?.text = ""
        itemAValueTextView?.text = ""
        itemBValueTextView?.text = ""
    }
}
