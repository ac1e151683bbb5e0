/*
 * Shows a title above a vertical list of numerical comparisons in a matchup detail screen. The
 * constructor finds the child views and attaches one adapter with a linear layout. After that,
 * setAttributes is called on each bind: it applies the top margin, sets the title and refreshes
 * the adapter, all from the item held by the base holder. convertItemToArrayList zips that item's
 * parallel lists into one row object per index.
 */
package com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.matchup.components.ViewHolderMatchupTypeBase
import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.components.MatchupNumericalComparisonAdapter
import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.models.MatchupNumericalComparisonItem
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem

class ViewHolderMatchupTypeNumericalComparison(view: View, itemViewType : Int)
    : ViewHolderMatchupTypeBase(view, itemViewType) {

    //Views
    private var rootConstraintLayout : ConstraintLayout? = null
    private var topSeparatorView : View? = null
    private var titleTextView : TextView? = null
    private var contentsRecyclerView : RecyclerView? = null

    //RecyclerView Components
    private var numericalComparisonAdapter : MatchupNumericalComparisonAdapter? = null

    /*
    Initializers
     */
    init {
        rootConstraintLayout = view.findViewById(R.id.matchup_detail_vh_numerical_comparison_root_constraint_layout)
        topSeparatorView = view.findViewById(R.id.matchup_detail_vh_numerical_comparison_top_separator_view)
        titleTextView = view.findViewById(R.id.matchup_detail_vh_numerical_comparison_title_text_view)
        contentsRecyclerView = view.findViewById(R.id.matchup_detail_vh_numerical_comparison_contents_recycler_view)

        // The adapter is built once here and reused on every later bind, and only its items are
        // replaced.
        setUpRecyclerView()
    }

    /*
    Public Methods
     */
    fun setAttributes(isFollowingHero: Boolean) {
        // The margin depends on whether this row follows the hero section, so the caller passes
        // that flag on each bind.
        setUpTopMargin(rootConstraintLayout, isFollowingHero)
        setUpTextViews()
        updateAdapter()
    }

    /*
    Private method
     */

    private fun setUpRecyclerView() {
        if(null == numericalComparisonAdapter) {
            numericalComparisonAdapter =
                MatchupNumericalComparisonAdapter()
        }

        contentsRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.itemAnimator =
                DefaultItemAnimator()

            it.adapter = numericalComparisonAdapter
        }
    }

    private fun setUpTextViews() {
        resetTextViews()

        // A local copy of the base holder's item gives one snapshot, which Kotlin can null-check
        // and read safely.
        val item = item

        // A missing title shows as empty text, so a recycled view never keeps the title from an
        // earlier bind.
        val titleText : String = item?.title ?: ""

        titleTextView?.let {
            it.text = titleText
        }
    }

    private fun resetTextViews() {
        titleTextView?.let {
            it.text = ""
        }
    }

    private fun updateAdapter() {
        if(null == numericalComparisonAdapter) {
            setUpRecyclerView()
        }
        // A fresh list is built and passed on each bind. A null item gives an empty list, so the
        // rows are cleared.
        numericalComparisonAdapter?.updateItems(convertItemToArrayList(item))
    }

    private fun convertItemToArrayList(item: MatchupDetailItem?): ArrayList<MatchupNumericalComparisonItem> {
        if(null == item ) {
            return ArrayList()
        }

        val returnList = ArrayList<MatchupNumericalComparisonItem>()

        // The row count is the smallest of the four list sizes, with a null list counting as 0.
        // For example, sizes 5, 4, 6 and 4 give 4 rows. This keeps get(i) in range for all four
        // lists.
        var size = item.comparisonTypeList?.size ?: 0
        size = if(size > (item.labelList?.size ?: 0)) item.labelList?.size ?: 0 else size
        size = if(size > (item.itemAValueList?.size ?: 0)) item.itemAValueList?.size ?: 0 else size
        size = if(size > (item.itemBValueList?.size ?: 0)) item.itemBValueList?.size ?: 0 else size

        // When the size is 0, the range 0..-1 is empty and no rows are made.
        for(i in 0 .. size-1) {
            val comparisonType = item.comparisonTypeList?.get(i)
            val label = item.labelList?.get(i)

            // Each side's single value is wrapped in a one-element list to fit the row model's
            // list fields.
            val itemAList = ArrayList<String?>()
            itemAList.add(item.itemAValueList?.get(i))
            val itemBList = ArrayList<String?>()
            itemBList.add(item.itemBValueList?.get(i))

            val numericalComparisonItem = MatchupNumericalComparisonItem()
            numericalComparisonItem.comparisonType = comparisonType
            numericalComparisonItem.label = label
            numericalComparisonItem.itemAValueList = itemAList
            numericalComparisonItem.itemBValueList = itemBList

            returnList.add(numericalComparisonItem)
        }

        return returnList
    }
}
