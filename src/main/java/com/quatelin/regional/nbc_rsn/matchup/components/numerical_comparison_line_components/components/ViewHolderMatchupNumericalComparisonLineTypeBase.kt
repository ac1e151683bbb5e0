package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_line_components.components

import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_line_components.models.MatchupNumericalComparisonLineItem

/**
 * Base class for different types of View Holders that inherit from RecyclerView.ViewHolder.
 * @param view The main root view object of the View Holder.
 * @param itemViewType The viewType for the View Holder instance.
 */
open class ViewHolderMatchupNumericalComparisonLineTypeBase(view: View, itemViewType: Int) :
    RecyclerView.ViewHolder(view) {

    //=====================================================================
    // --------------------------- Properties -----------------------------
    //=====================================================================
    //region

    /**
     * The item of type [MatchupNumericalComparisonLineItem] used for initializing the UI elements.
     */
    private var matchupNumericalComparisonLineItem: MatchupNumericalComparisonLineItem? = null

    //endregion

    //=====================================================================
    // -------------------------- Public Methods --------------------------
    //=====================================================================
    //region

    /**
     * @return The bound item, or null if nothing has been bound yet.
     */
    fun getItem(): MatchupNumericalComparisonLineItem? {
        // Null until bind or setItem has run; subclasses read the item through this after bind.
        return matchupNumericalComparisonLineItem
    }

    /**
     * @param matchupNumericalComparisonLineItem The item used for initializing the UI elements.
     */
    fun setItem(matchupNumericalComparisonLineItem: MatchupNumericalComparisonLineItem) {
        // Writes the same field as bind but skips any work a subclass adds in its bind override.
        this.matchupNumericalComparisonLineItem = matchupNumericalComparisonLineItem
    }

    /**
     * Binds the RecyclerView ViewHolder with the UI elements using the specified data item of type [MatchupNumericalComparisonLineItem].
     * @param matchupNumericalComparisonLineItem The item of type [MatchupNumericalComparisonLineItem] used for initializing the UI elements.
     */
    @CallSuper
    open fun bind(matchupNumericalComparisonLineItem: MatchupNumericalComparisonLineItem) {
        // Overrides must call super (enforced by @CallSuper), otherwise getItem returns null or
        // the item from a previous binding of this recycled holder.
        this.matchupNumericalComparisonLineItem = matchupNumericalComparisonLineItem
    }

    //endregion
}
