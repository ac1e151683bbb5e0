/*
 * Starts the entry activity and checks that LocalizationManager, once initialized, holds the texts
 * served to the test application, both plain entries and the format functions that fill named
 * placeholders from their arguments.
 */
package com.quatelin.regional.nbc_rsn.localization

import com.quatelin.regional.nbc_rsn.EntryActivity
import com.quatelin.regional.nbc_rsn.TestRsnApplication
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestRsnApplication::class)
class LocalizationManagerTest {

    @Test
    fun startedAppHoldsTheServedTexts() {
        Robolectric.buildActivity(EntryActivity::class.java).setup()
        // takeIf turns false into null, so await waits until initialization is done.
        await { LocalizationManager.isInitialized().takeIf { it } }
        assertEquals("Close", LocalizationManager.Common.Close)
        assertEquals("Scoring Summary", LocalizationManager.DataMenu.BoxscoreNHLScoringSummary)
        assertEquals("Captions On", LocalizationManager.KebabMenu.CCOn)
        // The served template puts the first argument, the away team, first.
        assertEquals("AAA vs BBB", LocalizationManager.DataMenu.getAwayVsHome("AAA", "BBB"))
        assertEquals("1 Team", LocalizationManager.MoreTeamsSelector.getNumberOfTeamsSingular("1"))
        assertEquals("3 Teams", LocalizationManager.MoreTeamsSelector.getNumberOfTeamsPlural("3"))
    }
}
