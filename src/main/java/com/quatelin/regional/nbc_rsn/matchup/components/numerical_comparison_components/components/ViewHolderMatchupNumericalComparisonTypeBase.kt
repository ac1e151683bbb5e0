/*
 * Keeps the item the adapter last bound so that subclasses can read it through getItem when they
 * fill their views. The itemViewType constructor argument is passed in but not stored.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.components

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.models.MatchupNumericalComparisonItem

open class ViewHolderMatchupNumericalComparisonTypeBase(view: View, itemViewType: Int): RecyclerView.ViewHolder(view) {
    // variable(s)
    private var matchupNumericalComparisonItem: MatchupNumericalComparisonItem? = null

    // function(s)
    fun getItem(): MatchupNumericalComparisonItem? {
        return matchupNumericalComparisonItem
    }

    fun setItem(matchupNumericalComparisonItem: MatchupNumericalComparisonItem) {
        this.matchupNumericalComparisonItem = matchupNumericalComparisonItem
    }

    /**
     * Has the same effect as setItem; it is open so that subclasses can override it, and the
     * adapter calls it before any setAttributes.
     */
    open fun bind(matchupNumericalComparisonItem: MatchupNumericalComparisonItem) {
        this.matchupNumericalComparisonItem = matchupNumericalComparisonItem
    }
}
