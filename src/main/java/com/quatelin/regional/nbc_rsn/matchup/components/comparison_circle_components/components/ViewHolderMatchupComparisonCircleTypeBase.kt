/*
 * Base row holder that stores the current item so subclasses can read it through getItem. The
 * stored item is null until bind or setItem runs.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.comparison_circle_components.components

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.matchup.components.comparison_circle_components.models.MatchupComparisonCircleItem

// The viewType parameter is not used in this base class
open class ViewHolderMatchupComparisonCircleTypeBase(view: View, viewType: Int) : RecyclerView.ViewHolder(view) {
    private var matchupComparisonCircleItem: MatchupComparisonCircleItem? = null

    fun getItem(): MatchupComparisonCircleItem? = matchupComparisonCircleItem

    fun setItem(matchupComparisonCircleItem: MatchupComparisonCircleItem) {
        this.matchupComparisonCircleItem = matchupComparisonCircleItem
    }

    /**
     * Subclass overrides must call this, or getItem keeps returning the previous item or null.
     */
    open fun bind(matchupComparisonCircleItem: MatchupComparisonCircleItem) {
        this.matchupComparisonCircleItem = matchupComparisonCircleItem
    }
}
