/*
 * Supplies a RecyclerView with numerical comparison rows and picks a layout for each item from its
 * comparisonType. getItemViewType maps that string to an enum ordinal. onCreateViewHolder turns
 * the ordinal back into the enum to inflate the matching layout and holder. onBindViewHolder
 * stores the item in the holder, then asks the typed holder to fill its text views. The only state
 * is the item list, which updateItems replaces as a whole.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.components

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.models.MatchupNumericalComparisonItem

import java.util.Locale

class MatchupNumericalComparisonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // variable(s)
    private val numericalComparisonItemList : ArrayList<MatchupNumericalComparisonItem> = ArrayList()

    // function(s)
    override fun getItemViewType(position: Int): Int {
        val item = numericalComparisonItemList[position]
        // The match ignores case under Locale.ROOT, so "WINS_LOSSES_TIES" also selects that type;
        // a null comparisonType or any other string gives GENERAL.
        val itemType = when (item.comparisonType?.lowercase(Locale.ROOT)) {
            "wins_losses_ties" -> ViewTypeMatchupNumericalComparison.WINS_LOSSES_TIES
            else -> ViewTypeMatchupNumericalComparison.GENERAL
        }

        // The enum ordinal is the view type int; both directions use ordinal, so reordering the
        // constants keeps creation and binding consistent.
        return itemType.ordinal
    }

    override fun getItemCount(): Int {
        return numericalComparisonItemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses the ordinal; an int that matches no constant gives null, which reaches the else
        // branch and inflates the blank layout.
        val comparisonViewType = ViewTypeMatchupNumericalComparison.values().firstOrNull { it.ordinal == viewType }

        when (comparisonViewType) {
            ViewTypeMatchupNumericalComparison.GENERAL -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.component_matchup_numerical_comparison_general, parent, false)
                return ViewHolderMatchupNumericalComparisonTypeGeneral(view, viewType)
            }
            ViewTypeMatchupNumericalComparison.WINS_LOSSES_TIES -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.component_matchup_numerical_comparison_wins_losses_ties, parent, false)
                return ViewHolderMatchupNumericalComparisonTypeWinsLossesTies(view, viewType)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.teamview_card_type_blank, parent, false)
                return ViewHolderMatchupNumericalComparisonTypeBlank(view, viewType)
            }
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // get the item
        val numericalComparisonItem = numericalComparisonItemList[position]

        // bind the item
        if (vh is ViewHolderMatchupNumericalComparisonTypeBase) {
            // Binding must come before setAttributes, because the typed holders read their data
            // back through getItem.
            vh.bind(numericalComparisonItem)
        }

        // setup different view types
        val comparisonType = ViewTypeMatchupNumericalComparison.values().firstOrNull { it.ordinal == vh.itemViewType }
        // vh.itemViewType is the type this holder was created with, so each cast matches the class
        // built in onCreateViewHolder; the blank holder gets no further setup.
        when(comparisonType) {
            ViewTypeMatchupNumericalComparison.GENERAL -> { (vh as ViewHolderMatchupNumericalComparisonTypeGeneral).setAttributes() }
            ViewTypeMatchupNumericalComparison.WINS_LOSSES_TIES -> { (vh as ViewHolderMatchupNumericalComparisonTypeWinsLossesTies).setAttributes() }
            else -> { }
        }
    }

    //
    // Helpers
    //
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(itemList: ArrayList<MatchupNumericalComparisonItem>) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // are not seen until the next call.
        numericalComparisonItemList.clear()
        numericalComparisonItemList.addAll(itemList)
        // Redraws every row at once, with no per-item change animations.
        notifyDataSetChanged()
    }

    //
    // Inner Class(es)
    //
    // enums
    private enum class ViewTypeMatchupNumericalComparison {
        /**
         * Only these two values are produced by getItemViewType, so the blank branch in
         * onCreateViewHolder is reached only for other view type ints.
         */
        GENERAL,
        WINS_LOSSES_TIES
    }
}
