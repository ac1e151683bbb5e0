package com.quatelin.regional.nbc_rsn.common

/** The range that the odds bars of one kind (spread, money line, over/under) run over. */
data class OddsDefault(val minimum: Double? = null, val maximum: Double? = null)
