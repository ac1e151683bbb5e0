/*
 * Tests the app's start and its remote configuration. The launcher activity hands over to
 * MainActivity, which shows the configuration that the test server serves. Later fetches made on
 * resume replace that configuration, and a failed fetch between them does not stop the next one.
 * Failed fetches reach provider listeners and the dependency stream as errors, and the provider is
 * left holding a default Config. Each wait goes through await, which runs the main looper until
 * its block gives non-null.
 */
package com.quatelin.regional.nbc_rsn

import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.MutableDependencyStream
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.configuration.DependencyProviderListener
import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = TestRsnApplication::class)
class AppStartTest {

    @Test
    fun launcherOpensMainActivityHoldingTheServedConfiguration() {
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        // nextStartedActivity stays null until EntryActivity has started something, so await keeps
        // the looper running until it does.
        val next = await { shadowOf(entry).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        // MainActivity is built from the captured intent, so it starts as the launcher started it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // config is null until the remote fetch has landed.
        val config = await { main.config }
        assertEquals(listOf("team1", "team2", "team3"), config.teams.map { it.teamId })
        // The presenter must have been handed the same configuration the activity holds.
        assertEquals(config, main.mainPresenter.lastKnownConfig)
    }

    @Test
    fun configurationsServedWhileTheAppIsPausedArriveOnResumeAFailedFetchBetweenThemNotwithstanding() {
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup()
        // The first fetch serves the unedited file, whose first team is named "Harbor Hawks".
        assertEquals("Harbor Hawks", await { main.get().config }.teams[0].displayName)
        val failures = mutableListOf<Exception>()
        // Only errors are recorded, because successful configurations are checked through
        // main.get().config.
        main.get().remoteConfigurationDependencyProvider.addListener(object : DependencyProviderListener<Config> {
            override fun onNext(dependency: Config) = Unit
            override fun onError(e: Exception) { failures.add(e) }
        })
        // The usual body is read once, and each round renames its first team.
        val served = StubServer.DATA.resolve(TestRsnApplication.CONFIGURATION).toFile().readText()
        try {
            // A null name means a round where the server answers 500. Herons and Hornets come
            // before and after it, so a success must still arrive after a failure.
            for (name in listOf("Harbor Herons", null, "Harbor Hornets")) {
                main.pause()
                server.answer(TestRsnApplication.CONFIGURATION, if (name == null) 500 else 200, served.replace("Harbor Hawks", name ?: ""))
                main.resume()
                if (name == null) {
                    // The list turns non-null at the first error the failed round delivers.
                    await { failures.firstOrNull() }
                } else {
                    // takeIf skips the configuration from the round before, so the wait ends only
                    // when this round's name is showing.
                    await { main.get().config?.takeIf { it.teams[0].displayName == name } }
                    // The TeamManager singleton's master teams follow the new configuration too.
                    assertEquals(name, TeamManager.getInstance().masterTeams[0].displayName)
                }
            }
        } finally {
            // The server outlives this test, so the usual body is restored even if an assertion
            // fails.
            server.answer(TestRsnApplication.CONFIGURATION, 200, served)
        }
    }

    @Test
    fun failedFetchesReachListenersAndStreamAsErrors() {
        // One case is a 404 with an empty body; the other is a 200 whose JSON breaks off and
        // cannot be parsed.
        server.answer("missing.json", 404, "")
        server.answer("malformed.json", 200, "{\"teams\": [")
        for (path in listOf("missing.json", "malformed.json")) {
            // The provider reads this preference, so it must be written before the provider is
            // built.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("configuration_url", server.baseUrl() + path).commit()
            val stream = MutableDependencyStream<Config>()
            // The observer subscribes before the provider exists, so it is in place when the first
            // fetch fails.
            val observer = stream.getDependency().test()
            val listenerErrors = mutableListOf<Exception>()
            val provider = RemoteConfigurationDependencyProvider(OkHttpClient(), Gson(), stream)
            provider.addListener(object : DependencyProviderListener<Config> {
                override fun onNext(dependency: Config) = Unit
                override fun onError(e: Exception) { listenerErrors.add(e) }
            })
            await { observer.errors().firstOrNull() }
            // The request ran before the listener was added: a refetch reaches it too.
            provider.onResume()
            await { listenerErrors.firstOrNull() }
            // After a failure the provider holds a default Config. path is passed as the message
            // so a failing case is named.
            assertEquals(path, Config(), provider.dependency)
        }
    }
}
