/*
 * Returns the localized punt returns section heading, read from LocalizationManager on every call.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

object NflPuntReturnsTitle : () -> String {
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLPuntReturns
}
