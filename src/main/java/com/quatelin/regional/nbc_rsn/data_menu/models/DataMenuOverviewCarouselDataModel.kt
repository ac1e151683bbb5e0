package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One page of the overview carousel: the game's betting odds. */
@Parcelize
data class DataMenuOverviewCarouselDataModel(val title: String = "", val odds: MatchOdds? = null) : Parcelable

/** The two teams of the game that the data bar shows, as the carousel names them. */
@Parcelize
data class RotoDataBar(val awayTeam: String = "", val homeTeam: String = "") : Parcelable
