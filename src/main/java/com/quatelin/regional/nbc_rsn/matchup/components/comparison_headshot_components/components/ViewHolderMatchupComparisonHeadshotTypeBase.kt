/*
 * Keeps the headshot item most recently given to a row holder so subclasses and callers can read
 * it back through item, which stays null until bind or setItem runs.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components.models.MatchupComparisonHeadshotItem

open class ViewHolderMatchupComparisonHeadshotTypeBase(view: View, itemViewType: Int) : RecyclerView.ViewHolder(view) {
    private var matchupComparisonHeadshotItem: MatchupComparisonHeadshotItem? = null

    val item: MatchupComparisonHeadshotItem?
        get() = matchupComparisonHeadshotItem

    fun setItem(matchupComparisonHeadshotItem: MatchupComparisonHeadshotItem) {
        this.matchupComparisonHeadshotItem = matchupComparisonHeadshotItem
    }

    /**
     * A subclass that overrides bind must call super or setItem, otherwise item keeps its previous
     * or null value.
     */
    open fun bind(matchupComparisonHeadshotItem: MatchupComparisonHeadshotItem) {
        this.matchupComparisonHeadshotItem = matchupComparisonHeadshotItem
    }
}
