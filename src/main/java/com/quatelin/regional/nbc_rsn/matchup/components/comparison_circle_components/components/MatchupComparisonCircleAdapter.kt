/*
 * Fills a RecyclerView with comparison circle rows. updateItems swaps in a new item list and the
 * two side colors, then rebinds every row. Each row inflates the same general layout, and on bind
 * it receives its item first and then the colors.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.comparison_circle_components.components

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_circle_components.models.MatchupComparisonCircleItem

class MatchupComparisonCircleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by copying the elements of the list passed to updateItems, so the caller's list
     * object itself is not kept.
     */
    private val comparisonCircleItemList = arrayListOf<MatchupComparisonCircleItem>()
    /**
     * The blue and red defaults apply only until the first updateItems call.
     */
    private var leftComparisonColor = Color.BLUE
    private var rightComparisonColor = Color.RED

    override fun getItemCount(): Int = comparisonCircleItemList.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.component_matchup_comparison_circle_general,
            parent,
            false
        )

        // Every viewType maps to the general holder; the value is only passed through to the
        // holder.
        return ViewHolderMatchupComparisonCircleTypeGeneral(itemView, viewType)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item: MatchupComparisonCircleItem = comparisonCircleItemList[position]
        // Holders of any other type would get nothing bound; this adapter creates only the general
        // type.
        when (vh) {
            is ViewHolderMatchupComparisonCircleTypeGeneral -> {
                vh.bind(item)
                // Must follow bind, because setAttributes reads the item back through getItem;
                // reversing the two calls would draw the previously bound item.
                vh.setAttributes(leftComparisonColor, rightComparisonColor)
            }
        }
    }

    fun updateItems(itemList: ArrayList<MatchupComparisonCircleItem>, leftComparisonColor: Int, rightComparisonColor :Int) {
        this.leftComparisonColor = leftComparisonColor
        this.rightComparisonColor = rightComparisonColor
        this.comparisonCircleItemList.clear()
        this.comparisonCircleItemList.addAll(itemList)
        // A full rebind is needed so that new colors also reach rows whose item did not change.
        notifyDataSetChanged()
    }
}
