package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuCTAId
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewCarouselDataModel
import com.quatelin.regional.nbc_rsn.data_menu.models.PeriodDetail

interface DataMenuContract {

    /** The overview screen: redraws one card after its subtitle changed. */
    interface View {
        fun refreshAdapterContent(position: Int)
        fun getCardTitle(id: DataMenuCTAId): String
        fun showCarousel(items: List<DataMenuOverviewCarouselDataModel>)
    }

    /** One cell of a score table. */
    interface ScoreStatsView {
        fun bind(value: Int)
        fun bind(content: String)
        fun bind(value: Float)
    }

    /** Holds the periods that the scoring summary lists. */
    interface ScoreSummaryPresenter {
        val scoringSummaryPeriodDetailsList: List<PeriodDetail>
    }

    /** Told when the data it waits for has arrived. */
    interface DataWatcher<in T> {
        fun onDataReady(data: T)
    }
}
