package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

/**
 * Function for pulling in the average column abbreviation for return stats.
 */
internal object ReturnAverageHeader : () -> String {
    /**
     * This abbreviation key is shared with the receiving and rushing average headers.
     */
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLAverageAbbreviation
}
