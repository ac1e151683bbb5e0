/*
 * Shows a team's feed in a pull-to-refresh list and opens card details as child fragments over it.
 * onViewCreated reads the team from the arguments, builds the presenter and adapter, and starts a
 * first load. The presenter answers through onTeamFeedLoaded or onTeamFeedError, with a flag that
 * tells a pull apart from the first load. Pause and resume are passed on to the adapter, and
 * onDestroyView unsubscribes the presenter before unbinding the views. Requests to show or hide
 * the data bar go to the parent fragment when it implements DataBarScrolling.
 */
package com.quatelin.regional.nbc_rsn.team_feed.template

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import butterknife.Unbinder
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.RecyclerVisibilityScrollListener
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.TeamViewFeed
import com.quatelin.regional.nbc_rsn.data_bar.DataBarScrollListener
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.team_feed.TeamFeedContract
import com.quatelin.regional.nbc_rsn.team_feed.TeamFeedPresenter
import com.quatelin.regional.nbc_rsn.team_feed.components.TeamViewComponentsAdapter
import com.welbenia.pull_to_refresh.RefreshLayout

/**
 * A team's page: its feed of cards under pull to refresh, and the detail pages that its cards open
 * over it (in editorial_detail).
 */
class TeamFeedFragment : BaseFragment(), TeamFeedContract.View {

    /**
     * The team page that holds the data bar; the feed and the detail pages scroll it in and out.
     */
    interface DataBarScrolling {
        fun showDataBar()
        fun hideDataBar()
    }

    /**
     * These are nullable because the view binding made in onViewCreated fills them, and every use
     * goes through a safe call.
     */
    @JvmField var refreshLayout: RefreshLayout? = null
    @JvmField var backgroundFadeTo: LinearLayout? = null
    @JvmField var teamViewBackground: FrameLayout? = null

    /** The team pager holding this page, for the detail pages that follow its page changes. */
    var viewPager: ViewPager? = null

    /**
     * Set only when the arguments hold a team. Otherwise it stays null, and openCardDetails then
     * does nothing.
     */
    var team: Team? = null
        private set
    var teamViewComponentsAdapter: TeamViewComponentsAdapter? = null
        private set
    private var presenter: TeamFeedContract.Presenter? = null
    private var unbinder: Unbinder? = null

    override fun getLayout(): Int = R.layout.team_feed

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = TeamFeedFragment_ViewBinding(this, view)
        // Without a team argument the method returns right after binding the views. No presenter,
        // adapter or load then exists, so the lifecycle calls below act on null and do nothing.
        val team = arguments?.getParcelable<Team>(ARGUMENT_TEAM) ?: return
        this.team = team
        val presenter = TeamFeedPresenter(this)
        this.presenter = presenter
        val adapter = TeamViewComponentsAdapter(this, team)
        teamViewComponentsAdapter = adapter

        // Color.parseColor throws IllegalArgumentException when primaryColor is not a readable
        // colour string.
        teamViewBackground?.setBackgroundColor(Color.parseColor(team.primaryColor))
        refreshLayout?.apply {
            setAdapter(adapter)
            // Plays the refresh animation over its whole progress range, from 0 to 1.
            addLottieAnimation(REFRESH_ANIMATION, false, REFRESH_ANIM_MIN_PROGRESS, REFRESH_ANIM_MAX_PROGRESS)
            setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // A pull asks for the feed with refreshing set to true, so the result goes
                    // back through the refresh layout and not straight to the adapter.
                    presenter.loadTeamFeed(team.teamFeedUrl, true)
                }

                // Only a TeamViewFeed reaches the adapter; any other object, or null, is dropped.
                override fun onRefreshSuccess(callbackObject: Any?) {
                    (callbackObject as? TeamViewFeed)?.let { adapter.setTeamViewFeed(it) }
                }

                override fun onRefreshError() {
                    // A failed refresh is only logged with the team id, and the feed already shown
                    // stays as it is.
                    d(this@TeamFeedFragment, "Team feed refresh failed: ${team.teamId}")
                }
            })
            // The visibility listener is always added. The data bar listener is added only when
            // the parent fragment implements DataBarScrolling.
            recyclerView.addOnScrollListener(RecyclerVisibilityScrollListener())
            (parentFragment as? DataBarScrolling)?.let { recyclerView.addOnScrollListener(DataBarScrollListener(it)) }
        }
        // The first load passes refreshing as false, so its result goes straight to the adapter.
        presenter.loadTeamFeed(team.teamFeedUrl, false)
    }

    override fun onTeamFeedLoaded(teamViewFeed: TeamViewFeed, refreshing: Boolean) {
        // A pull hands the feed to the refresh layout, which ends the pull and calls onRefreshSuccess.
        if (refreshing) {
            refreshLayout?.setReceivedSuccess(teamViewFeed)
        } else {
            teamViewComponentsAdapter?.setTeamViewFeed(teamViewFeed)
        }
    }

    /**
     * A failed first load is ignored here. Only a pull is told to stop with an error.
     */
    override fun onTeamFeedError(refreshing: Boolean) {
        if (refreshing) {
            refreshLayout?.setReceivedError()
        }
    }

    override fun onResume() {
        super.onResume()
        // The adapter resumes after the fragment and pauses before it, so the card holders follow
        // the page's own state.
        teamViewComponentsAdapter?.onResume()
    }

    override fun onPause() {
        teamViewComponentsAdapter?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter stops before the views are unbound, because onTeamFeedLoaded writes to the
        // bound views.
        presenter?.unsubscribe()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /** Opens the detail page of the card at position over this page. */
    fun openCardDetails(items: ArrayList<FeedComponent>, position: Int) {
        // Nothing opens before a team has been read from the arguments.
        val team = team ?: return
        NavigationManager.getInstance().openCommonCardDetailsScreen(backgroundFadeTo, childFragmentManager, team, items, position, null)
    }

    /** Closes the detail page shown over this page, fading it out when animated. */
    fun closePage(animated: Boolean) {
        // There is nothing to close when no fragment sits in editorial_detail. The exit fade is
        // used only when animated, and commitAllowingStateLoss lets the removal run even after the
        // state has been saved.
        val page = childFragmentManager.findFragmentById(R.id.editorial_detail) ?: return
        childFragmentManager.beginTransaction()
            .setCustomAnimations(0, if (animated) android.R.anim.fade_out else 0)
            .remove(page)
            .commitAllowingStateLoss()
    }

    /**
     * Both methods forward to the parent, and both do nothing when the parent is not a
     * DataBarScrolling.
     */
    fun showDataBar() {
        (parentFragment as? DataBarScrolling)?.showDataBar()
    }

    fun hideDataBar() {
        (parentFragment as? DataBarScrolling)?.hideDataBar()
    }

    companion object {
        /**
         * The key that newInstance stores the team under and that onViewCreated reads it from.
         */
        const val ARGUMENT_TEAM = "argument_team"
        private const val REFRESH_ANIMATION = "peacock_animation_white.json"
        private const val REFRESH_ANIM_MIN_PROGRESS = 0f
        private const val REFRESH_ANIM_MAX_PROGRESS = 1f

        fun newInstance(team: Team): TeamFeedFragment = TeamFeedFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGUMENT_TEAM, team) }
        }
    }
}
