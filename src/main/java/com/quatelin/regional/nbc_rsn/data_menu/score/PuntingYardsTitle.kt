/*
 * Supplies the punting yards title, reusing the same localized yards abbreviation that
 * PassingYardsTitle returns.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

object PuntingYardsTitle: () -> String {
    override fun invoke(): String {
        return LocalizationManager.DataMenu.BoxscoreNFLYardsAbbreviation
    }
}
