package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

/**
 * Function for pulling in the carries column abbreviation for rushing stats.
 */
internal object RushingCarriesHeader : () -> String {
    /**
     * The column is labelled carries, but its value comes from the model's attempts field.
     */
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLCarriesAbbreviation
}
