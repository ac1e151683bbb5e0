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
import com.quatelin.regional.nbc_rsn.settings.SettingsFragment
import com.quatelin.regional.nbc_rsn.debug_options.DebugFragment
import com.quatelin.regional.nbc_rsn.settings.media_settings.MediaSettingsFragment
import com.quatelin.regional.nbc_rsn.settings.team_news.TeamNewsFragment
import com.quatelin.regional.nbc_rsn.podcast.PodcastFragment
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_control_center.PodcastControlCenterContract
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_control_center.PodcastControlCenterFragment
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_mini_player.PodcastMiniPlayerContract
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.podcast_mini_player.PodcastMiniPlayerFragment
import com.quatelin.regional.nbc_rsn.urban_airship.NotificationsManagerKt

/**
 * Moves the main screen between its full-screen parts: splash, team selector, outro and the team
 * pages, with the page-two interstitial over them. The main activity attaches itself while it
 * lives.
 */
class NavigationManager private constructor() {

    enum class Screen { NONE, SPLASH, TEAM_SELECTOR, FAB_OUTRO, TEAMS, MORE_TEAMS, SETTINGS, MEDIA_SETTINGS, TEAM_NEWS, DEBUG }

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
            // The team pages lead to the data menu: its first-run message shows over them until done.
            NotificationsManagerKt.showFtueDataMenuBottomBanner()
        }
    }

    /**
     * The detail page arguments that a card last asked for: the team, the feed's rows and the
     * tapped row, as the detail pages read them.
     */
    var cardDetailsArguments: Bundle? = null
        private set

    /**
     * A tapped card's detail page, over the page that holds fragmentManager: an audio (podcast)
     * card opens its episode list, the others the page their content type asks for (matchup,
     * stepped story, else the article). The request is kept too.
     */
    fun openCommonCardDetailsScreen(backgroundFadeTo: ViewGroup?, fragmentManager: FragmentManager?, team: Team,
                                    items: ArrayList<FeedComponent>, position: Int, extras: Bundle?) {
        cardDetailsArguments = Bundle().apply {
            putParcelable("argument_team", team)
            putParcelableArrayList("argument_team_feed_components_list", items)
            putInt("argument_selected_feed_component_position", position)
            extras?.let { putAll(it) }
        }
        if (hasPodcast(team, items.getOrNull(position))) showPodcast(fragmentManager, cardDetailsArguments!!)
        else when (items.getOrNull(position)?.contentType) {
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
            FabMenuAdapter.FabCardType.Settings -> showSettingsFragment()
            else -> {
                if (team != null) TeamManager.getInstance().setSelectedTeam(team)
                showTeamsFragment()
            }
        }
    }

    fun showMoreTeamsFragment() {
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

    /** Settings and the screens it opens take the whole screen; their exits lead back to the team pages. */
    fun showSettingsFragment() {
        activity?.hideFab()
        show(Screen.SETTINGS, SettingsFragment())
    }

    fun showMediaSettingsFragment() = show(Screen.MEDIA_SETTINGS, MediaSettingsFragment())

    fun showTeamNewsFragment() = show(Screen.TEAM_NEWS, TeamNewsFragment())

    fun showDebugFragment() = show(Screen.DEBUG, DebugFragment())

    /** The podcast mini player, in its own container of the main screen, over the pages. */
    fun getPodcastMiniPlayerFragment(): PodcastMiniPlayerFragment? =
        activity?.supportFragmentManager?.findFragmentByTag(PODCAST_MINI_PLAYER) as? PodcastMiniPlayerFragment

    fun isPodcastMiniPlayerShowing(): Boolean = getPodcastMiniPlayerFragment() != null

    fun showPodcastMiniPlayer() {
        if (!isPodcastMiniPlayerShowing()) addOver(R.id.fragment_podcast_mini_player, PodcastMiniPlayerFragment(), PODCAST_MINI_PLAYER)
    }

    /** Slides the mini player away, then removes it. */
    fun hidePodcastMiniPlayerWithAnimation() {
        getPodcastMiniPlayerFragment()?.hideFragmentWithAnimation(object : PodcastMiniPlayerContract.AnimationListener {
            override fun onAnimationEnd() = hidePodcastMiniPlayer()
        })
    }

    fun hidePodcastMiniPlayer() = remove(PODCAST_MINI_PLAYER)

    /** The podcast control centre, over the whole main screen. */
    fun isPodcastControlCenterShowing(): Boolean =
        activity?.supportFragmentManager?.findFragmentByTag(PODCAST_CONTROL_CENTER) != null

    fun showPodcastControlCenter() {
        if (!isPodcastControlCenterShowing()) addOver(R.id.root, PodcastControlCenterFragment(), PODCAST_CONTROL_CENTER)
    }

    fun hidePodcastControlCenterWithAnimation() {
        (activity?.supportFragmentManager?.findFragmentByTag(PODCAST_CONTROL_CENTER) as? PodcastControlCenterFragment)
            ?.hideFragmentWithAnimation(object : PodcastControlCenterContract.AnimationListener {
                override fun onAnimationEnd() = remove(PODCAST_CONTROL_CENTER)
            })
    }

    /** The podcast episode list of a card over the team page whose child fragmentManager it is. */
    fun showPodcast(fragmentManager: FragmentManager?, arguments: Bundle) =
        showCardDetails(fragmentManager, PodcastFragment(), arguments)

    /** An audio card of a team (or, for a league-wide card, a league) that the configuration has a podcast for. */
    private fun hasPodcast(team: Team, card: FeedComponent?): Boolean {
        if (card?.contentType !in PODCAST_CONTENT_TYPES) return false
        val key = if (card?.isHaberPodcast == true) team.league.orEmpty().lowercase() else team.teamId
        return activity?.config?.podcastConfig?.doesTeamHavePodcast(key) == true
    }

    private fun addOver(containerId: Int, fragment: Fragment, tag: String) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        activity.supportFragmentManager.beginTransaction().add(containerId, fragment, tag).commitNowAllowingStateLoss()
    }

    private fun remove(tag: String) {
        val activity = activity ?: return
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag) ?: return
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    companion object {
        private const val INTERSTITIAL_TAG = "INTERSTITIAL"
        private const val FAB_MENU = "FAB_MENU"
        private const val PODCAST_MINI_PLAYER = "PODCAST_MINI_PLAYER"
        private const val PODCAST_CONTROL_CENTER = "PODCAST_CONTROL_CENTER"
        private val PODCAST_CONTENT_TYPES = setOf("audio", "podcast")

        private val instance = NavigationManager()

        @JvmStatic
        fun getInstance(): NavigationManager = instance
    }
}
