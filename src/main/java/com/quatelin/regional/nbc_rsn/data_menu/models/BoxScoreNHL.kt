package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One team's hockey box score: goals and shots, and the goals it scored period by period. */
@Parcelize
data class BoxScoreNHL(
        override val teamId: Int = -1,
        val goals: Int = -1,
        val shots: Int = -1,
        val periodDetails: List<PeriodDetail> = emptyList()
) : BoxScoreData, Parcelable
