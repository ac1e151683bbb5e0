/*
 * Binds one period of the scoring summary into two lists fed from the same goals. The team list
 * shows each scoring team with the goal's minutes and seconds, and the description list shows the
 * goal's description. Both lists are handed the same goals in the same order, so they line up row
 * for row.
 */
package com.quatelin.regional.nbc_rsn.data_menu.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.data_menu.DataMenuContract
import com.quatelin.regional.nbc_rsn.data_menu.DataMenuListAdapter.Companion.showList
import com.quatelin.regional.nbc_rsn.data_menu.models.PeriodDetail
import com.quatelin.regional.nbc_rsn.databinding.ViewHolderDataMenuScoringSummaryPeriodDetailsBinding
import com.quatelin.regional.nbc_rsn.databinding.ViewHolderDataMenuScoringSummaryPeriodDetailsSummaryDescriptionBinding
import com.quatelin.regional.nbc_rsn.databinding.ViewHolderDataMenuScoringSummaryPeriodDetailsTeamBinding

/**
 * One period of the scoring summary: its title, then one row per goal, the scoring team with the
 * time in the period beside the goal's description.
 */
class DataMenuScoringSummaryPeriodDetailsVH(
        root: View, viewType: Int, private val presenter: DataMenuContract.ScoreSummaryPresenter
) : RecyclerView.ViewHolder(root) {

    /**
     * Bound once per holder and reused by every bind call.
     */
    private val binding = ViewHolderDataMenuScoringSummaryPeriodDetailsBinding.bind(root)

    fun bind(periodDetail: PeriodDetail) {
        val resources = itemView.resources
        // period_format receives the period as its only argument.
        binding.dataMenuScoringSummaryPeriodDetailsTitleTextView.text = resources.getString(R.string.period_format, periodDetail.period)
        // One List shared by both showList calls below, so the two columns start from the same
        // goals in the same order.
        val goals = periodDetail.goals.toList()
        binding.dataMenuScoringSummaryPeriodDetailsTeamListRecyclerView.showList(goals,
                ViewHolderDataMenuScoringSummaryPeriodDetailsTeamBinding::inflate) { row, goal, _ ->
            row.periodDetailsTeamTimeTextView.text = resources.getString(R.string.goal_time_format,
                    goal.teamAbbreviation, goal.time.minutes, goal.time.seconds)
        }
        binding.dataMenuScoringSummaryPeriodDetailsSummaryDescriptionRecyclerView.showList(goals,
                ViewHolderDataMenuScoringSummaryPeriodDetailsSummaryDescriptionBinding::inflate) { row, goal, _ ->
            row.periodDetailsSummaryDescriptionTextView.text = goal.description
        }
    }
}
