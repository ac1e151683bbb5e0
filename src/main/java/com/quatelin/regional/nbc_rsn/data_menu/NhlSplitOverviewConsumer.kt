/*
 * Takes an overview model whose split may hold team stats of any type and keeps only the NHL
 * team-stats entries. When at least one remains, the watcher gets a new model with that narrowed
 * split and the same standing team.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.intent.DataMenuOverviewWatcher
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewModel
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsEventSplit
import com.quatelin.regional.nbc_rsn.data_menu.models.StatsNHLTeamStats

import io.reactivex.functions.Consumer

class NhlSplitOverviewConsumer(
        private val watcher: DataMenuOverviewWatcher<StatsNHLTeamStats>
) : Consumer<DataMenuOverviewModel<*>> {

    override fun accept(model: DataMenuOverviewModel<*>) {

        val split = model.statsEventSplit

        val updatedSplit = split.teamStats.let { teamStats ->

            val updatedTeamStats: List<StatsNHLTeamStats>? = teamStats?.filterIsInstance<StatsNHLTeamStats>()

            // Null, empty or all non-NHL lists send nothing; for example, three entries with one
            // NHL give a one-element array.
            if (updatedTeamStats?.isNotEmpty() == true) {

                StatsEventSplit(split.splitId, split.name, updatedTeamStats.toTypedArray())

            } else {

                null
            }
        }

        updatedSplit?.let {

            watcher.onDataReady(DataMenuOverviewModel(updatedSplit, model.standingTeam))
        }
    }
}
