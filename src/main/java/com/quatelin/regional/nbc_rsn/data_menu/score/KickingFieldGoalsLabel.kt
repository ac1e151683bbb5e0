/*
 * Supplies the localized field goals abbreviation, read from LocalizationManager.DataMenu on each
 * invoke.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

internal object KickingFieldGoalsLabel : Function0<String> {
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLFieldGoalsAbbreviation
}
