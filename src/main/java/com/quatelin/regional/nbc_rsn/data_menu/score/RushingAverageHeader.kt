package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

/**
 * Function for pulling in the average column abbreviation for rushing stats.
 */
internal object RushingAverageHeader : () -> String {
    /**
     * The column is labelled average, but its value comes from yardsPerAttempt.
     */
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLAverageAbbreviation
}
