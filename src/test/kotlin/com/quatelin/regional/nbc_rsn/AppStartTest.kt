package com.quatelin.regional.nbc_rsn

import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.await
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.server
import com.quatelin.regional.nbc_rsn.TestRsnApplication.Companion.servingConfiguration
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.MutableDependencyStream
import com.quatelin.regional.nbc_rsn.configuration.DependencyProviderListener
import com.quatelin.regional.nbc_rsn.configuration.RemoteConfigurationDependencyProvider
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = TestRsnApplication::class)
class AppStartTest {

    @Test
    fun launcherOpensMainActivityHoldingTheServedConfiguration() {
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val next = await { shadowOf(entry).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val config = await { main.config }
        assertEquals(listOf("team1", "team2", "team3"), config.teams.map { it.teamId })
        assertEquals(config, main.mainPresenter.lastKnownConfig)
    }

    @Test
    fun aConfigurationServedWhileTheAppIsPausedArrivesOnResume() {
        val entry = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, await { shadowOf(entry).nextStartedActivity }).setup()
        assertEquals("stand-in-key", await { main.get().config }.youtubeApiKey)
        main.pause()
        servingConfiguration({ it.replace("stand-in-key", "changed-key") }) {
            main.resume()
            await { main.get().config?.takeIf { it.youtubeApiKey == "changed-key" } }
        }
    }

    @Test
    fun failedFetchesReachListenersAndStreamAsErrors() {
        server.answer("missing.json", 404, "")
        server.answer("malformed.json", 200, "{\"teams\": [")
        for (path in listOf("missing.json", "malformed.json")) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("configuration_url", server.baseUrl() + path).commit()
            val stream = MutableDependencyStream<Config>()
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
            assertEquals(path, Config(), provider.dependency)
        }
    }
}
