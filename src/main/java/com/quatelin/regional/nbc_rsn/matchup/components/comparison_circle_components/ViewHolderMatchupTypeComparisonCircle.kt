/*
 * Shows a title above a vertical list of comparison circles for one matchup row. init looks up the
 * views and attaches a MatchupComparisonCircleAdapter with a LinearLayoutManager to the nested
 * RecyclerView. On each bind, setAttributes applies the top margin, sets the title and rebuilds
 * the adapter data. The rebuild turns the inherited item's five parallel lists into one
 * MatchupComparisonCircleItem per index, stopping at the shortest list. It then passes those
 * items, with the left and right colors, to the adapter.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.comparison_circle_components

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.matchup.components.ViewHolderMatchupTypeBase
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_circle_components.components.MatchupComparisonCircleAdapter
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_circle_components.models.MatchupComparisonCircleItem
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem

/**
 * Displays a title and a list of comparison circles.
 * */
class ViewHolderMatchupTypeComparisonCircle(view: View, itemViewType: Int) : ViewHolderMatchupTypeBase(view, itemViewType) {

    // START - layout components in this view holder

    private var comparisonCircleAdapter: MatchupComparisonCircleAdapter? = null

    private var rootConstraintLayout: ConstraintLayout? = null
    private var topSeparatorView: View? = null

    private var titleTextView: TextView? = null

    /**
     * Nested list that shows one entry for each index built by convertItemToArrayList.
     */
    private var contentsRecyclerView: RecyclerView? = null

    //END - layout components in this view holder

    init {
        rootConstraintLayout =
            view.findViewById(R.id.matchup_detail_vh_comparison_circle_root_constraint_layout)
        topSeparatorView =
            view.findViewById(R.id.matchup_detail_vh_comparison_circle_top_separator_view)
        titleTextView =
            view.findViewById(R.id.matchup_detail_vh_comparison_circle_title_text_view)
        contentsRecyclerView =
            view.findViewById(R.id.matchup_detail_vh_comparison_circle_contents_recycler_view)

        // Runs in init so the adapter and layout manager are attached once per holder, not on
        // every bind.
        setUpRecyclerView()
    }
    
    /**
     * The colors are passed straight to the adapter together with the rebuilt items, and the
     * adapter's handling of them is not shown here.
     */
    fun setAttributes(leftComparisonColor: Int, rightComparisonColor: Int, isFollowingHero: Boolean) {
        setUpTopMargin(rootConstraintLayout, isFollowingHero)
        setUpTextViews()
        updateAdapter(leftComparisonColor, rightComparisonColor)
    }

    /**
     * Adapter and layout manager for recycler view
     * */
    private fun setUpRecyclerView() {
        // The null check lets this method run again without replacing an adapter that already
        // exists.
        if(comparisonCircleAdapter == null) {
            comparisonCircleAdapter = MatchupComparisonCircleAdapter()
        }

        // LinearLayoutManager built with only a context lays items out vertically by default.
        contentsRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            recyclerView.itemAnimator = DefaultItemAnimator()

            recyclerView.adapter = comparisonCircleAdapter
        }
    }

    private fun setUpTextViews() {
        resetTextViews()

        // A null item or null title shows an empty title.
        val title = item?.title ?: ""

        titleTextView?.text = title
    }

    private fun resetTextViews() {
        titleTextView?.text = ""
    }

    private fun updateAdapter(leftComparisonColor: Int, rightComparisonColor: Int) {
        // Makes sure an adapter exists before updateItems is called.
        if (comparisonCircleAdapter == null) {
            setUpRecyclerView()
        }

        // Builds a new list on every bind; an empty list is passed on when the item is null or any
        // list is missing or empty.
        val comparisonCircleItemArrayList = convertItemToArrayList(item)

        comparisonCircleAdapter?.updateItems(comparisonCircleItemArrayList, leftComparisonColor, rightComparisonColor)
    }

    /**
     * Splits the parallel lists of [MatchupDetailItem] into one [MatchupComparisonCircleItem] per index.
     * */
    private fun convertItemToArrayList(matchupDetailItem: MatchupDetailItem?): ArrayList<MatchupComparisonCircleItem> {
        // A null item skips this block and falls through to the empty list returned at the end.
        matchupDetailItem?.let { item ->
            val comparisonCircleItemArrayList = ArrayList<MatchupComparisonCircleItem>()

            // Starts from the size of maxValueList and lowers it to the smallest of the five
            // sizes, with a null list counting as 0. Example: sizes 5, 4, 4, 3 and 3 give 3 items.
            // If any list is null, the count is 0 and no items are built.
            var maxPositionValue = item.maxValueList?.size ?: 0

            // In case the lists don't have the same size, use the smallest one
            if (maxPositionValue > item.itemAValueList?.size ?: 0)
                maxPositionValue = item.itemAValueList?.size ?: 0

            if (maxPositionValue > item.itemBValueList?.size ?: 0)
                maxPositionValue = item.itemBValueList?.size ?: 0

            if (maxPositionValue > item.averageLabelList?.size ?: 0)
                maxPositionValue = item.averageLabelList?.size ?: 0

            if (maxPositionValue > item.averageValueList?.size ?: 0)
                maxPositionValue = item.averageValueList?.size ?: 0

            // Add all data to [MatchupComparisonCircleItem] by index
            val maxIndex = maxPositionValue - 1
            // With a count of 0, maxIndex is -1 and the loop is skipped. Otherwise indices run
            // from 0 up to and including maxIndex.
            if (maxIndex >= 0) for(index in 0..maxIndex) {
                // START - Prepare arrayLists for MatchupComparisonCircleItem class
                val maxValueArrayList = ArrayList<String?>()
                // index is always below every list's size, and every list is non-null whenever the
                // loop runs, so get never goes out of range here.
                maxValueArrayList.add(item.maxValueList?.get(index))

                val itemAArrayList = ArrayList<String?>()
                itemAArrayList.add(item.itemAValueList?.get(index))

                val itemBArrayList = ArrayList<String?>()
                itemBArrayList.add(item.itemBValueList?.get(index))

                val averageLabelArrayList = ArrayList<String?>()
                averageLabelArrayList.add(item.averageLabelList?.get(index))

                val averageValueArrayList = ArrayList<String?>()
                averageValueArrayList.add(item.averageValueList?.get(index))
                // END - Prepare arrayLists for MatchupComparisonCircleItem class

                val comparisonCircleItem = MatchupComparisonCircleItem()
                // Each field of the new item holds a single-element list with that index's value,
                // which may be null.
                comparisonCircleItem.maxValueList = maxValueArrayList
                comparisonCircleItem.itemAValueList = itemAArrayList
                comparisonCircleItem.itemBValueList = itemBArrayList
                comparisonCircleItem.averageLabelList = averageLabelArrayList
                comparisonCircleItem.averageValueList = averageValueArrayList

                comparisonCircleItemArrayList.add(comparisonCircleItem)
            }

            return comparisonCircleItemArrayList
        }

        return ArrayList()
    }
}
