package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

/**
 * Function for pulling in the returns column abbreviation for return stats.
 */
internal object ReturnsHeader : () -> String {
    /**
     * This header is paired with ReturnsValue in the same column.
     */
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLReturnsAbbreviation
}
