package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

/**
 * Function for pulling in the touchdowns column abbreviation for return stats.
 */
internal object ReturnTouchdownsHeader : () -> String {
    /**
     * This abbreviation key is shared with the receiving touchdowns header.
     */
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLTouchdownsAbbreviation
}
