/*
 * Styles a header cell of the score stats grid and inherits its binding from DataMenuScoreStatsVH;
 * if the root is not an AppCompatTextView, nothing is styled.
 */
package com.quatelin.regional.nbc_rsn.data_menu.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.quatelin.regional.nbc_rsn.R
import kotlin.math.roundToInt

class DataMenuScoreStatsHeaderVH(root: View, viewType: Int) : DataMenuScoreStatsVH(root) {

    init {
        (root as? AppCompatTextView)?.also {
            // A negative view type selects the score column header style; zero or above selects
            // the scoring summary one.
            if (viewType < 0)
                TextViewCompat.setTextAppearance(it, R.style.DataMenuScoreColumnHeader)
            else
                TextViewCompat.setTextAppearance(it, R.style.DataMenuScoringSummaryColumnHeader)

            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                it.resources.getDimension(R.dimen.datamenu_score_column_header_bottom_padding).roundToInt()
            )
            it.invalidate()
        }
    }

}
