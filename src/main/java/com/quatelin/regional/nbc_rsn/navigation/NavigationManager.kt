package com.quatelin.regional.nbc_rsn.navigation

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.faboutro.FabOutroFragment
import com.quatelin.regional.nbc_rsn.interstitial_ad.InterstitialAdFragment
import com.quatelin.regional.nbc_rsn.splash_screen.SplashScreenFragment
import com.quatelin.regional.nbc_rsn.matchup.MatchupDetailTemplateFragment
import com.quatelin.regional.nbc_rsn.editorial_detail.EditorialDetailTemplateFragment
import com.quatelin.regional.nbc_rsn.stepped_story.SteppedStoryFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsFragment
import com.quatelin.regional.nbc_rsn.teamselector.TeamSelectorFragment
import com.quatelin.regional.nbc_rsn.utils.FtueUtil
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuAdapter
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuFragment
import com.quatelin.regional.nbc_rsn.moreteams.MoreTeamsFragment

/**
 * Moves the main screen between its full-screen parts: splash, team selector, outro and the team
 * pages, with the page-two interstitial over them. The main activity attaches itself while it
 * lives.
 */
class NavigationManager private constructor() {

    enum class Screen { NONE, SPLASH, TEAM_SELECTOR, FAB_OUTRO, TEAMS, MORE_TEAMS }

    private var activity: MainActivity? = null

    /** The screen last asked for; the splash's end leads on only if nothing else was asked. */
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

    fun showSplashScreenFragment() = show(Screen.SPLASH, SplashScreenFragment())

    /** With no other screen asked for by the splash, the user's team pages follow it. */
    fun onSplashScreenComplete() {
        if (currentScreen == Screen.SPLASH) {
            showTeamsFragment()
        }
    }

    /** The interstitial goes over whatever screen is on. */
    fun showPageTwoInterstitialAdFragment(regionName: String?) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.root, InterstitialAdFragment(regionName ?: ""), INTERSTITIAL_TAG)
            .commitAllowingStateLoss()
    }

    /** The interstitial removes itself; the screens under it stay as they were. */
    fun onPageTwoInterstitialAdComplete() {
        onSplashScreenComplete()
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

    /**
     * The detail page arguments that a card last asked for: the team, the feed's rows and the
     * tapped row, as the detail pages read them.
     */
    var cardDetailsArguments: Bundle? = null
        private set

    /**
     * A tapped card's detail page, over the page that holds fragmentManager: the one its content
     * type asks for (matchup, stepped story, else the article). The request is kept too.
     */
    fun openCommonCardDetailsScreen(backgroundFadeTo: ViewGroup?, fragmentManager: FragmentManager?, team: Team,
                                    items: ArrayList<FeedComponent>, position: Int, extras: Bundle?) {
        cardDetailsArguments = Bundle().apply {
            putParcelable("argument_team", team)
            putParcelableArrayList("argument_team_feed_components_list", items)
            putInt("argument_selected_feed_component_position", position)
            extras?.let { putAll(it) }
        }
        when (items.getOrNull(position)?.contentType) {
            "matchup" -> showMatchupDetail(fragmentManager, cardDetailsArguments!!)
            "stepped_story" -> showSteppedStory(fragmentManager, cardDetailsArguments!!)
            else -> showEditorialDetail(fragmentManager, cardDetailsArguments!!)
        }
    }

    private fun show(screen: Screen, fragment: Fragment) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        currentScreen = screen
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, fragment, screen.name)
            .commitAllowingStateLoss()
    }

    /** The floating button: opens the FAB menu over the team pages, or taps the open one. */
    fun toggleFabMenu() {
        val activity = activity ?: return
        val menu = activity.supportFragmentManager.findFragmentByTag(FAB_MENU) as? FabMenuFragment
        if (menu != null) {
            menu.tapFab(true)
        } else {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.fab_menu_container, FabMenuFragment(), FAB_MENU)
                .commitAllowingStateLoss()
        }
    }

    fun hideFabMenu() {
        val activity = activity ?: return
        val menu = activity.supportFragmentManager.findFragmentByTag(FAB_MENU) ?: return
        activity.supportFragmentManager.beginTransaction().remove(menu).commitAllowingStateLoss()
    }

    /** The menu closes onto the tapped card: a team's page, more teams or settings. */
    fun onFabMenuExit(cardType: FabMenuAdapter.FabCardType?, team: Team?) {
        hideFabMenu()
        when (cardType) {
            FabMenuAdapter.FabCardType.MoreTeams -> showMoreTeamsFragment()
            else -> {
                if (team != null) TeamManager.getInstance().setSelectedTeam(team)
                showTeamsFragment()
            }
        }
    }

    fun showMoreTeamsFragment() {
        activity?.hideFab()
        show(Screen.MORE_TEAMS, MoreTeamsFragment())
    }

    /** A team picked in more teams joins the user's teams and its page opens. */
    fun onMoreTeamSelected(team: Team) {
        val teamManager = TeamManager.getInstance()
        teamManager.saveUsersTeams(teamManager.usersTeams + team)
        teamManager.setSelectedTeam(team)
        showTeamsFragment()
    }

    /** The matchup page of a card over the team page whose child fragmentManager it is. */
    fun showMatchupDetail(fragmentManager: FragmentManager?, arguments: Bundle) =
        showCardDetails(fragmentManager, MatchupDetailTemplateFragment(), arguments)

    /** The stepped story of a card over the team page whose child fragmentManager it is. */
    fun showSteppedStory(fragmentManager: FragmentManager?, arguments: Bundle) =
        showCardDetails(fragmentManager, SteppedStoryFragment(), arguments)

    /** The article of a card over the team page whose child fragmentManager it is. */
    fun showEditorialDetail(fragmentManager: FragmentManager?, arguments: Bundle) =
        showCardDetails(fragmentManager, EditorialDetailTemplateFragment(), arguments)

    /** Puts a card's detail page in the team page's detail container, fading it in. */
    private fun showCardDetails(fragmentManager: FragmentManager?, fragment: Fragment, arguments: Bundle) {
        fragmentManager ?: return
        fragment.arguments = arguments
        fragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, 0)
            .replace(R.id.editorial_detail, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        private const val INTERSTITIAL_TAG = "INTERSTITIAL"
        private const val FAB_MENU = "FAB_MENU"

        private val instance = NavigationManager()

        @JvmStatic
        fun getInstance(): NavigationManager = instance
    }
}
