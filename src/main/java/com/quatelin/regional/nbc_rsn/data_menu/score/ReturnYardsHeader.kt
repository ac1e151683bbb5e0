package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

/**
 * Function for pulling in the yards column abbreviation for return stats.
 */
internal object ReturnYardsHeader : () -> String {
    /**
     * This abbreviation key is shared with the receiving and rushing yards headers.
     */
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLYardsAbbreviation
}
