/*
 * Feeds a RecyclerView with the scoring summary: one header row, then one row per entry of the
 * presenter's scoringSummaryPeriodDetailsList. The adapter holds no list of its own and reads the
 * presenter's list on each count and bind call. Row positions map to view types through the
 * ViewType ordinals, and onCreateViewHolder maps those ordinals back to a view holder, with any
 * other ordinal yielding an empty row.
 */
package com.quatelin.regional.nbc_rsn.data_menu.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.data_menu.DataMenuContract

class DataMenuScoringSummaryAdapter(
        private val presenter: DataMenuContract.ScoreSummaryPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Matching by ordinal turns the Int from getItemViewType back into the enum; UNKNOWN or an
        // unmatched value falls through to the empty layout.
        return when (ViewType.values().firstOrNull { it.ordinal == viewType }) {
            ViewType.HEADER -> {
                inflater.inflate(R.layout.view_holder_data_menu_scoring_summary_header, parent, false)
                        .let { root ->
                            DataMenuScoringSummaryHeaderVH(root, viewType)
                        }
            }
            ViewType.PERIOD_DETAILS -> {
                inflater.inflate(R.layout.view_holder_data_menu_scoring_summary_period_details, parent, false)
                        .let { root ->
                            DataMenuScoringSummaryPeriodDetailsVH(root, viewType, presenter)
                        }
            }
            else -> {
                inflater.inflate(R.layout.data_menu_item_empty_layout, parent, false)
                        .let { root ->
                            DataMenuScoringSummaryEmptyVH(root, viewType)
                        }
            }
        }

    }

    // One header row precedes the period details, but only when there are any
    override fun getItemCount(): Int {
        // With 3 period details this returns 4; with none it returns 0, so no lone header appears.
        return presenter.scoringSummaryPeriodDetailsList.size.takeIf { it > 0 }?.inc() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                ViewType.HEADER
            }
            else -> {
                ViewType.PERIOD_DETAILS
            }
        }.ordinal
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {

            is DataMenuScoringSummaryPeriodDetailsVH -> {
                // Subtracting one skips the header row, so position 1 reads index 0.
                val index = position.dec()
                val periodDetail = presenter.scoringSummaryPeriodDetailsList[index]
                viewHolder.bind(periodDetail)
            }

        }
    }

    enum class ViewType {
        HEADER,
        PERIOD_DETAILS,
        UNKNOWN
    }

}
