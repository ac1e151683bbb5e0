/*
 * Supplies the receiving receptions title as a localized data-menu abbreviation each time it is
 * invoked.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

object ReceivingReceptionsTitle: () -> String {
    override fun invoke(): String {
        return LocalizationManager.DataMenu.BoxscoreNFLReceptionsAbbreviation
    }
}
