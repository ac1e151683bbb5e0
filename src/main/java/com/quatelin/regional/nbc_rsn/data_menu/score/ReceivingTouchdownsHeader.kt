package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

/**
 * Function for pulling in the touchdowns column abbreviation for receiving stats.
 */
internal object ReceivingTouchdownsHeader : () -> String {
    /**
     * The receiving and return touchdowns headers both use this abbreviation key.
     */
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLTouchdownsAbbreviation
}
