package com.quatelin.regional.nbc_rsn.data_menu.models

/** A box score of one team of a game. */
interface BoxScoreData {
    val teamId: Int
}
