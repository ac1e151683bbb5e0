/*
 * Feeds matchup comparison headshot items into a RecyclerView using one general row layout and
 * holder. updateItems replaces the list and both comparison colors together and refreshes all
 * rows, so each bind reads the item at its position plus the latest colors.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components.components

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components.models.MatchupComparisonHeadshotItem

class MatchupComparisonHeadshotAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val comparisonHeadshotItemList = ArrayList<MatchupComparisonHeadshotItem>()
    /**
     * Blue and red are used until the first updateItems call supplies other colors.
     */
    private var leftComparisonColor = Color.BLUE
    private var rightComparisonColor = Color.RED

    override fun getItemCount(): Int {
        return comparisonHeadshotItemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.component_matchup_comparison_headshot_general,
            parent,
            false)
        return ViewHolderMatchupComparisonHeadshotTypeGeneral(view, viewType)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item = comparisonHeadshotItemList[position]
        // Only the general holder is bound; a holder of any other type is left as inflated.
        when (vh) {
            is ViewHolderMatchupComparisonHeadshotTypeGeneral -> {
                vh.bind(item)
                vh.setAttributes(leftComparisonColor, rightComparisonColor)
            }
        }
    }

    fun updateItems(itemList: ArrayList<MatchupComparisonHeadshotItem>, leftComparisonColor: Int, rightComparisonColor: Int) {
        this.leftComparisonColor = leftComparisonColor
        this.rightComparisonColor = rightComparisonColor
        // Items are copied into the adapter's own list, so later changes to the caller's list show
        // up only after another updateItems call.
        comparisonHeadshotItemList.clear()
        comparisonHeadshotItemList.addAll(itemList)
        notifyDataSetChanged()
    }
}
