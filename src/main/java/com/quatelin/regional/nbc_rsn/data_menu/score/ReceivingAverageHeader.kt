package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

/**
 * Function for pulling in the average column abbreviation for receiving stats.
 */
internal object ReceivingAverageHeader : () -> String {
    /**
     * The receiving, return and rushing average headers all use this same abbreviation key.
     */
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLAverageAbbreviation
}
