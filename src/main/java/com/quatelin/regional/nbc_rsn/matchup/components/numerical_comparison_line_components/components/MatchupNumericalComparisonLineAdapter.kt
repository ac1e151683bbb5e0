package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_line_components.components

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_line_components.models.MatchupNumericalComparisonLineItem

/**
 * Adapter for creating View Holders to represent numerical comparison line models.
 */
class MatchupNumericalComparisonLineAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list of items to show inside the recycler.
     */
    private val numericalComparisonLineItemList = ArrayList<MatchupNumericalComparisonLineItem>()

    /**
     * The left side color for the numerical comparison line (contrast with [rightComparisonColor]).
     */
    private var leftComparisonColor = Color.BLUE

    /**
     * The right side color for the numerical comparison line (contrast with [leftComparisonColor]).
     */
    private var rightComparisonColor = Color.RED

    //=====================================================================
    // ------------------------ Super Overrides ---------------------------
    //=====================================================================
    //region

    /**
     * Get the count of items
     */
    override fun getItemCount() = numericalComparisonLineItemList.size

    /**
     * Create a new view holder for a stats item.
     * Every [viewType] is represented by the general view holder.
     * @return A new ViewHolder for [viewType]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType gets the same general holder and layout; viewType is only passed through
        // to the holder.
        return ViewHolderMatchupNumericalComparisonLineTypeGeneral(
            LayoutInflater.from(parent.context).inflate(
                R.layout.component_matchup_numerical_comparison_line_general,
                parent,
                false
            ), viewType
        )
    }

    /**
     * Update the Recycler View item.
     * This is the key function responsible for displaying the items.
     */
    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Throws IndexOutOfBoundsException if position is outside the list, so the list must
        // change only through updateItems, which notifies the recycler.
        val item = numericalComparisonLineItemList[position]

        when (vh) {
            is ViewHolderMatchupNumericalComparisonLineTypeGeneral -> {
                // bind must run before setAttributes, because setAttributes reads the item that
                // bind stores.
                vh.bind(item)
                // Colors are adapter-wide, not per item, and are reapplied on every bind because a
                // recycled holder may still carry colors from an earlier update.
                vh.setAttributes(leftComparisonColor, rightComparisonColor)
            }
        }
    }

    //endregion

    //=====================================================================
    // -------------------------- Public Methods --------------------------
    //=====================================================================
    //region

    /**
     * Populate the List with the items specified using [itemList], [leftComparisonColor]
     * and [rightComparisonColor] in order to draw the numerical comparison line.
     * @param itemList The item list to use as data source for the adapter.
     * @param leftComparisonColor The left side color to use for the numerical comparison line.
     * @param rightComparisonColor The right side color to use for the numerical comparison line.
     */
    fun updateItems(
        itemList: ArrayList<MatchupNumericalComparisonLineItem>,
        leftComparisonColor: Int,
        rightComparisonColor: Int
    ) {
        // Colors are stored before notifyDataSetChanged so that every rebind triggered by it
        // already sees the new pair.
        this.leftComparisonColor = leftComparisonColor
        this.rightComparisonColor = rightComparisonColor
        numericalComparisonLineItemList.clear()
        // Elements are copied, so later changes to the caller's itemList are not seen until the
        // next updateItems call.
        numericalComparisonLineItemList.addAll(itemList)
        // Full refresh with no diffing: every visible row rebinds, even when only the colors
        // changed.
        notifyDataSetChanged()
    }

    //endregion
}
