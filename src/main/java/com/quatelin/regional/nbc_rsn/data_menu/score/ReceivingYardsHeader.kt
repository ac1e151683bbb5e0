package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

/**
 * Function for pulling in the yards column abbreviation for receiving stats.
 */
internal object ReceivingYardsHeader : () -> String {
    /**
     * This abbreviation key is shared with the return and rushing yards headers.
     */
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLYardsAbbreviation
}
