/*
 * Supplies the localized receiving section title from LocalizationManager.DataMenu on each invoke.
 */
package com.quatelin.regional.nbc_rsn.data_menu.score

import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

internal object ReceivingTitle : Function0<String> {
    override fun invoke(): String = LocalizationManager.DataMenu.BoxscoreNFLReceiving
}
