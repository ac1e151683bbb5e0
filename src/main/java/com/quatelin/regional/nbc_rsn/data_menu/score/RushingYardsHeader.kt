package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

/**
 * Function for pulling in the yards column abbreviation for rushing stats.
 */
internal object RushingYardsHeader : () -> String {
    /**
     * This abbreviation key is shared with the receiving and return yards headers.
     */
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLYardsAbbreviation
}
