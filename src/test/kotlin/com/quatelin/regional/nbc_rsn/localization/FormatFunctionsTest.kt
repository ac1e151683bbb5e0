package com.quatelin.regional.nbc_rsn.localization

import com.quatelin.regional.nbc_rsn.localization.models.DataMenu
import org.junit.Assert.assertEquals
import org.junit.Test

class FormatFunctionsTest {

    @Test
    fun argumentsGoToTheirNamedPlacesOnly() {
        val texts = DataMenu(AwayVsHome = "{home} host {away}", NextGame = "{date} ({time})")
        // The template's order wins over the arguments' order.
        assertEquals("BBB host AAA", texts.getAwayVsHome("AAA", "BBB"))
        // An argument's own text is not filled again.
        assertEquals("B host {home}", texts.getAwayVsHome("{home}", "B"))
        // A placeholder without an argument stays as written.
        assertEquals("Mar 5 2030 ({time})", texts.getNextGame("Mar 5 2030"))
    }
}
