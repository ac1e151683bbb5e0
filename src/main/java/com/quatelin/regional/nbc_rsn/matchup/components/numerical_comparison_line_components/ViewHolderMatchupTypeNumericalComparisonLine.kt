/*
 * A RecyclerView view holder for a matchup detail row that shows a title above a nested vertical
 * list of numerical comparison lines. The init block finds the views and attaches one
 * MatchupNumericalComparisonLineAdapter. Each call to setAttributes sets the top margin through
 * the base class and writes the title from the inherited item. It then splits the item's six
 * parallel lists into one line item per index and hands them, with the left and right colors, to
 * the adapter.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_line_components

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.matchup.components.ViewHolderMatchupTypeBase
import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_line_components.components.MatchupNumericalComparisonLineAdapter
import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_line_components.models.MatchupNumericalComparisonLineItem
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem

class ViewHolderMatchupTypeNumericalComparisonLine(
    view: View,
    itemViewType: Int
) : ViewHolderMatchupTypeBase(view, itemViewType) {

    /**
     * These view references are nullable because findViewById returns null when the id is not in
     * the inflated layout. Every use goes through ?.let, so a missing view is skipped instead of
     * crashing.
     */
    private var titleTextView: TextView? = null
    private var contentsRecyclerView: RecyclerView? = null
    private var numericalComparisonLineAdapter: MatchupNumericalComparisonLineAdapter? = null
    private var rootConstraintLayout: ConstraintLayout? = null
    private var topSeparatorView: View? = null

    init {
        rootConstraintLayout = view.findViewById(R.id.matchup_detail_vh_numerical_comparison_line_root_constraint_layout)
        topSeparatorView = view.findViewById(R.id.matchup_detail_vh_numerical_comparison_line_top_separator_view)
        titleTextView = view.findViewById(R.id.matchup_detail_vh_numerical_comparison_line_title_text_view)
        contentsRecyclerView = view.findViewById(R.id.matchup_detail_vh_numerical_comparison_line_contents_recycler_view)
        // This must run after contentsRecyclerView is looked up. Otherwise the ?.let in
        // setUpRecyclerView skips the list and no adapter or layout manager is attached.
        setUpRecyclerView()
    }

    /**
     * This is called on each bind. All three steps read the item held at call time, so the item
     * must already be set.
     */
    fun setAttributes(leftComparisonColor: Int, rightComparisonColor: Int, isFollowingHero: Boolean) {
        setUpTopMargin(rootConstraintLayout, isFollowingHero)
        setUpTextViews()
        updateAdapter(leftComparisonColor, rightComparisonColor)
    }

    private fun setUpRecyclerView() {
        // The adapter is created only once per view holder and is then reused across binds. Only
        // its items are replaced.
        if (numericalComparisonLineAdapter == null) {
            numericalComparisonLineAdapter = MatchupNumericalComparisonLineAdapter()
        }

        contentsRecyclerView?.let {
            val layoutManager = LinearLayoutManager(it.context)
            it.layoutManager = layoutManager
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = numericalComparisonLineAdapter
        }
    }

    private fun setUpTextViews() {
        resetTextViews()
        // A null item or a null title shows as an empty string.
        val title = item?.title ?: ""
        titleTextView?.let {
            it.text = title
        }
    }

    private fun resetTextViews() {
        titleTextView?.let {
            it.text = ""
        }
    }

    /**
     * Each call rebuilds the whole row list from the item and replaces the adapter's contents.
     */
    private fun updateAdapter(leftComparisonColor: Int, rightComparisonColor: Int) {
        if (numericalComparisonLineAdapter == null) {
            setUpRecyclerView()
        }
        numericalComparisonLineAdapter?.let {
            val list = convertItemToArrayList(item)
            it.updateItems(list, leftComparisonColor, rightComparisonColor)
        }
    }

    /**
     * Converts the item's six parallel lists into one line item per index. A null item gives an
     * empty list.
     */
    private fun convertItemToArrayList(matchupDetailItem: MatchupDetailItem?): ArrayList<MatchupNumericalComparisonLineItem> {
        matchupDetailItem?.let {
            val list = arrayListOf<MatchupNumericalComparisonLineItem>()

            val labelList = it.labelList
            val maxValueList = it.maxValueList
            val itemAValueList = it.itemAValueList
            val itemBValueList = it.itemBValueList
            val averageLabelList = it.averageLabelList
            val averageValueList = it.averageValueList

            // Number of rows is limited by the shortest list
            var size = if (labelList != null) labelList.size else 0
            // Each check lowers size to the length of a shorter list, and a null list counts as 0.
            // For example, label, max, A, B, average-label and average-value sizes of 5, 5, 4, 6,
            // 5 and 5 give 4 rows. If any list is null, size becomes 0.
            if (size > (maxValueList?.size ?: 0)) size = maxValueList?.size ?: 0
            if (size > (itemAValueList?.size ?: 0)) size = itemAValueList?.size ?: 0
            if (size > (itemBValueList?.size ?: 0)) size = itemBValueList?.size ?: 0
            if (size > (averageLabelList?.size ?: 0)) size = averageLabelList?.size ?: 0
            if (size > (averageValueList?.size ?: 0)) size = averageValueList?.size ?: 0

            // When size is 0, no rows are built and an empty list is returned.
            if (size - 1 >= 0) {
                for (i in 0..size - 1) {
                    // Each index is below the length of every list, so get cannot go out of
                    // bounds.
                    val labelListTemp = labelList?.get(i)
                    val maxValueListTemp = maxValueList?.get(i)
                    val itemAValueListTemp = itemAValueList?.get(i)
                    val itemBValueListTemp = itemBValueList?.get(i)
                    val averageLabelListTemp = averageLabelList?.get(i)
                    val averageValueListTemp = averageValueList?.get(i)

                    // Each field of a row is a one-element list that holds only that index's
                    // value.
                    val labelListArray = arrayListOf<String?>(
                        labelListTemp
                    )
                    val maxValueListArray = arrayListOf<String?>(
                        maxValueListTemp
                    )
                    val itemAValueListArray = arrayListOf<String?>(
                        itemAValueListTemp
                    )
                    val itemBValueListArray = arrayListOf<String?>(
                        itemBValueListTemp
                    )
                    val averageLabelListArray = arrayListOf<String?>(
                        averageLabelListTemp
                    )
                    val averageValueListArray = arrayListOf<String?>(
                        averageValueListTemp
                    )

                    val item = MatchupNumericalComparisonLineItem().apply {
                        this.labelList = labelListArray
                        this.maxValueList = maxValueListArray
                        this.itemAValueList = itemAValueListArray
                        this.itemBValueList = itemBValueListArray
                        this.averageLabelList = averageLabelListArray
                        this.averageValueList = averageValueListArray
                    }
                    list.add(item)
                }
            }
            // This return leaves the function from inside let. The run branch below is reached
            // only when the item is null.
            return list
        } ?: run {
            return arrayListOf()
        }
    }
}
