/*
 * Declares the contract between a carousel item presenter and its view: the presenter turns match
 * odds, league config and team data into display values and colors, and the view receives that
 * presenter.
 */
package com.quatelin.regional.nbc_rsn.data_menu.components.carousel_components

import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.data_menu.models.MatchOdds
import com.quatelin.regional.nbc_rsn.data_menu.models.OddsData

interface DataMenuItemCarouselItemContract {
    interface Presenter {
        fun getOddsData(matchOdds: MatchOdds?, config: Config, currentTeam: Team?): OddsData

        fun getColor(team: Team?): String?

        fun setUpCircleProgressBarColor(team: Team?, vararg views: android.view.View?)
    }

    interface View {
        /**
         * The presenter calls this from its own constructor, so the view is bound as soon as a
         * presenter is built.
         */
        fun setPresenter(presenter: Presenter)

        fun getOppositeColor(color: String?): Int
        fun setScale(scaleFactor: Float)
    }
}
