package com.quatelin.regional.nbc_rsn.data_menu.models

/** The data menu's player is the stats feed's player of the data bar. */
typealias StatsPlayer = com.quatelin.regional.nbc_rsn.data_bar.StatsPlayer
