package com.quatelin.regional.nbc_rsn.data_bar

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment

/**
 * Hides the team page's data bar while a list scrolls down (towards its end) and shows it again as
 * soon as it scrolls back up.
 */
class DataBarScrollListener(private val callback: TeamFeedFragment.DataBarScrolling) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            callback.hideDataBar()
        } else if (dy < 0) {
            callback.showDataBar()
        }
    }
}
