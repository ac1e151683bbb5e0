/*
 * Shows a matchup detail entry as a titled card that holds a vertical list of head-to-head
 * comparison rows. The constructor finds the child views and attaches one adapter, and
 * setAttributes later fills them from the item held by the base class. The item stores each field
 * as a parallel list, and row i is built from index i of every list. The number of rows therefore
 * equals the length of the shortest list.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.matchup.components.ViewHolderMatchupTypeBase
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components.components.MatchupComparisonHeadshotAdapter
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components.models.MatchupComparisonHeadshotItem
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem

class ViewHolderMatchupTypeComparisonHeadshot(view: View, itemViewType: Int):
        ViewHolderMatchupTypeBase(view, itemViewType) {

    private var rootConstraintLayout: ConstraintLayout? = null
    private var topSeparatorView: View? = null
    private var titleTextView: TextView? = null
    private var contentsRecyclerView: RecyclerView? = null
    /**
     * Created at most once per holder and reused on every bind, so rebinding only swaps its rows.
     */
    private var comparisonHeadshotAdapter: MatchupComparisonHeadshotAdapter? = null

    init {
        rootConstraintLayout = view.findViewById(R.id.matchup_detail_vh_comparison_headshot_root_constraint_layout)
        topSeparatorView = view.findViewById(R.id.matchup_detail_vh_comparison_headshot_top_separator_view)
        titleTextView = view.findViewById(R.id.matchup_detail_vh_comparison_headshot_title_text_view)
        contentsRecyclerView = view.findViewById(R.id.matchup_detail_vh_comparison_headshot_contents_recycler_view)

        // Runs during construction so that the adapter is attached before the first setAttributes
        // call.
        setUpRecyclerView()
    }

    /**
     * Order per bind is margin, then title, then rows; both colors are passed unchanged to the
     * adapter for every row.
     */
    fun setAttributes(leftComparisonColor: Int, rightComparisonColor: Int, isFollowingHero: Boolean) {
        setUpTopMargin(rootConstraintLayout, isFollowingHero)
        setUpTextViews()
        updateAdapter(leftComparisonColor, rightComparisonColor)
    }

    private fun setUpRecyclerView() {
        // The null check keeps an existing adapter instead of replacing it when setup runs again.
        if (null == comparisonHeadshotAdapter) {
            comparisonHeadshotAdapter = MatchupComparisonHeadshotAdapter()
        }

        contentsRecyclerView?.run {
            // LinearLayoutManager defaults to vertical orientation, so rows stack top to bottom.
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = comparisonHeadshotAdapter
        }
    }

    private fun setUpTextViews() {
        resetTextViews()

        // A null item or a null title gives an empty string, so a recycled holder never keeps the
        // previous entry's title.
        val text = item?.title ?: ""
        titleTextView?.text = text
    }

    private fun resetTextViews() {
        titleTextView?.text = ""
    }

    private fun updateAdapter(leftComparisonColor: Int, rightComparisonColor: Int) {
        // Rebuilds the list setup if the adapter is missing, so the update below always has a
        // target.
        if (null == comparisonHeadshotAdapter) {
            setUpRecyclerView()
        }
        comparisonHeadshotAdapter?.updateItems(convertItemToArrayList(item), leftComparisonColor, rightComparisonColor)
    }

    /**
     * Returns an empty list for a null item. Otherwise it returns one row per index that exists in
     * all ten lists.
     */
    private fun convertItemToArrayList(matchupDetailItem: MatchupDetailItem?): ArrayList<MatchupComparisonHeadshotItem> {
        matchupDetailItem?.run {
            val arrayList: ArrayList<MatchupComparisonHeadshotItem> = ArrayList()
            // Use the size of the shortest list
            var listSize: Int = if (null != labelList) labelList!!.size else 0
            if (listSize > (maxValueList?.size ?: 0)) {
                listSize = maxValueList?.size ?: 0
            }
            if (listSize > (itemANameList?.size ?: 0)) {
                listSize = itemANameList?.size ?: 0
            }
            if (listSize > (itemAValueList?.size ?: 0)) {
                listSize = itemAValueList?.size ?: 0
            }
            if (listSize > (itemAImageList?.size ?: 0)) {
                listSize = itemAImageList?.size ?: 0
            }
            if (listSize > (itemBNameList?.size ?: 0)) {
                listSize = itemBNameList?.size ?: 0
            }
            if (listSize > (itemBValueList?.size ?: 0)) {
                listSize = itemBValueList?.size ?: 0
            }
            if (listSize > (itemBImageList?.size ?: 0)) {
                listSize = itemBImageList?.size ?: 0
            }
            if (listSize > (averageLabelList?.size ?: 0)) {
                listSize = averageLabelList?.size ?: 0
            }
            if (listSize > (averageValueList?.size ?: 0)) {
                listSize = averageValueList?.size ?: 0
            }
            // Because listSize never exceeds any list's size, every get(i) below is in range. Null
            // elements inside a list are wrapped as they are.
            for (i in 0 until listSize) {
                // Inside run, this local item hides the holder's item of the same name.
                val item = MatchupComparisonHeadshotItem()
                item.labelList = arrayListOf(labelList?.get(i))
                item.maxValueList = arrayListOf(maxValueList?.get(i))
                item.itemANameList = arrayListOf(itemANameList?.get(i))
                item.itemAValueList = arrayListOf(itemAValueList?.get(i))
                item.itemAImageList = arrayListOf(itemAImageList?.get(i))
                item.itemBNameList = arrayListOf(itemBNameList?.get(i))
                item.itemBValueList = arrayListOf(itemBValueList?.get(i))
                item.itemBImageList = arrayListOf(itemBImageList?.get(i))
                item.averageLabelList = arrayListOf(averageLabelList?.get(i))
                item.averageValueList = arrayListOf(averageValueList?.get(i))
                arrayList.add(item)
            }
            return arrayList
        }
        // Reached only when matchupDetailItem is null, because the run block always returns
        // otherwise.
        return ArrayList()
    }
}
