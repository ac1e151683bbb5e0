package com.quatelin.regional.nbc_rsn.navigation

import androidx.fragment.app.Fragment
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.faboutro.FabOutroFragment
import com.quatelin.regional.nbc_rsn.interstitial_ad.InterstitialAdFragment
import com.quatelin.regional.nbc_rsn.splash_screen.SplashScreenFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import com.quatelin.regional.nbc_rsn.teamselector.TeamSelectorFragment
import com.quatelin.regional.nbc_rsn.utils.FtueUtil

/**
 * Moves the main screen between its full-screen parts: team selector, outro and the team pages.
 * The main activity attaches itself while it lives.
 */
class NavigationManager private constructor() {

    enum class Screen { NONE, TEAM_SELECTOR, FAB_OUTRO, TEAMS, PAGE_TWO_INTERSTITIAL_AD }

    private var activity: MainActivity? = null

    /** The screen last asked for; the splash's end leads on only while none was. */
    var currentScreen = Screen.NONE
        private set

    fun attach(activity: MainActivity) {
        this.activity = activity
        currentScreen = Screen.NONE
    }

    fun detach(activity: MainActivity) {
        if (this.activity === activity) {
            this.activity = null
            currentScreen = Screen.NONE
        }
    }

    /** With no other screen asked for by the splash, the user's team pages follow it. */
    fun onSplashScreenComplete() {
        if (currentScreen == Screen.NONE) {
            showTeamsFragment()
        }
    }

    fun showTeamSelectorFragment() = show(Screen.TEAM_SELECTOR, TeamSelectorFragment())

    /** After a save: the outro on the first launch, else the team pages. */
    fun onTeamSelectionSaved() {
        if (FtueUtil.isAppFirstLaunch()) showFabOutroFragment() else showTeamsFragment()
    }

    fun showFabOutroFragment() = show(Screen.FAB_OUTRO, FabOutroFragment())

    /** The outro ends the first launch. */
    fun onFabOutroComplete() {
        FtueUtil.setAppFirstLaunch(false)
        showTeamsFragment()
    }

    fun showTeamsFragment() {
        if (TeamManager.getInstance().usersTeams.isEmpty()) {
            showTeamSelectorFragment()
        } else {
            show(Screen.TEAMS, TeamsFragment())
            activity?.showFab()
        }
    }

    /** The splash leaves no screen asked for, so its end leads on. */
    fun showSplashScreenFragment() = show(Screen.NONE, SplashScreenFragment())

    /** The region's interstitial takes over from the splash; the team pages follow it. */
    fun showPageTwoInterstitialAdFragment(regionName: String?) =
        show(Screen.PAGE_TWO_INTERSTITIAL_AD, InterstitialAdFragment(regionName ?: ""))

    fun onPageTwoInterstitialAdComplete() {
        if (currentScreen == Screen.PAGE_TWO_INTERSTITIAL_AD) showTeamsFragment()
    }

    private fun show(screen: Screen, fragment: Fragment) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        currentScreen = screen
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, fragment, screen.name)
            .commitAllowingStateLoss()
    }

    companion object {
        private val instance = NavigationManager()

        @JvmStatic
        fun getInstance(): NavigationManager = instance
    }
}
