package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One team's line in a baseball box score: runs, hits, errors; -1 marks a missing figure. */
@Parcelize
data class BoxScoreMLB(
        override val teamId: Int = -1,
        val runs: Int = -1,
        val hits: Int = -1,
        val errors: Int = -1
) : BoxScoreData, Parcelable
