/*
 * Shows a team's podcast series and its episode list inside an exit layout, as a child page of
 * TeamFeedFragment. onCreate reads the fragment arguments, picks the podcast credentials and
 * creates the presenter, which starts loading the series info. onViewCreated wires the list, its
 * scroll listeners and the exit animation, then asks for the first page of episodes. The presenter
 * reports back through the View methods, which fill the adapter and the collapsed header.
 * Scrolling moves the collapsed header state in or out, and the parent's data bar is shown or
 * hidden on 600 ms timers after attach and detach.
 */
package com.quatelin.regional.nbc_rsn.podcast

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.MainPresenter
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.PageInfo
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.TrackingHelper
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.PodcastCreds
import com.quatelin.regional.nbc_rsn.common.RecyclerVisibilityScrollListener
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.data_bar.DataBarScrollListener
import com.quatelin.regional.nbc_rsn.databinding.CollapsedHeaderViewBinding
import com.quatelin.regional.nbc_rsn.databinding.FragmentPodcastBinding
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.podcast.components.PodcastAdapter
import com.quatelin.regional.nbc_rsn.podcast.models.PodcastEpisode
import com.quatelin.regional.nbc_rsn.podcast.models.Series
import com.quatelin.regional.nbc_rsn.stepped_story.SteppedStoryFragment
import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment
import com.quatelin.regional.nbc_rsn.utils.NativeShareUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class PodcastFragment : BaseFragment(), PodcastContract.View {
    private var presenter: PodcastPresenter? = null
    /**
     * The adapter exists from construction, so onCreate can set its colour and image before any
     * view exists; it holds the fragment only weakly.
     */
    private val adapter = PodcastAdapter(WeakReference(this))
    private lateinit var fragmentPodcastBinding: FragmentPodcastBinding
    private lateinit var collapsedHeaderViewBinding: CollapsedHeaderViewBinding
    private lateinit var team: Team
    private lateinit var creds: PodcastCreds
    /**
     * Stays null until setPodcastSeriesInfo runs; the share button falls back to it only when the
     * adapter has no latest episode.
     */
    private var series: Series? = null
    private val BLACK_PEACOCK_ANIMATION = "peacock_animation_black_on_clear.json"
    private val EXIT_ANIM_MIN_PROGRESS = 0.08f
    private val EXIT_ANIM_MAX_PROGRESS = 0.44f
    private val ON_EXIT_ALPHA_ANIM_DUR = 500
    /**
     * This default is replaced in onViewCreated by the header state animator's own duration.
     */
    private var collapsedHeaderStateAnimationDuration = 500L
    /**
     * Records whether the header state is translated off screen, so hideCollapsedHeaderState
     * starts an animation only when the state actually changes, not on every scroll callback.
     */
    private var isCollapsedHeaderStateHidden = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to a non-null Team fails if the argument is absent.
        team = arguments?.get("argument_team") as Team
        val selectedFeedComponentPos = arguments?.getInt("argument_selected_feed_component_position") ?: -1
        val feedComponents = arguments?.getParcelableArrayList<FeedComponent>("argument_team_feed_components_list")
        var selectedFeedComponent: FeedComponent? = null
        // Bounds check: position 3 with a list of 3 items leaves the selection null, which counts
        // as a non-Haber podcast.
        if (feedComponents != null && selectedFeedComponentPos >= 0 && feedComponents.size > 0 && selectedFeedComponentPos < feedComponents.size) {
            selectedFeedComponent = feedComponents[selectedFeedComponentPos]
        }
        val isHaberPodcast = selectedFeedComponent?.isHaberPodcast ?: false
        val config = MainPresenter.Injection.provideView(activity).mainPresenter.lastKnownConfig
        val podcastConfig = config?.podcastConfig

        // With no podcast config or a disabled one, the page closes and presenter stays null, so
        // every later presenter?. call does nothing.
        if (podcastConfig == null || !podcastConfig.enabled) {
            doExit(true)
        } else {
            if (isHaberPodcast) {
                // Credentials are keyed by the lowercased league, e.g. league "NBA" looks up "nba"
                // and a null league looks up an empty key; !! throws if nothing matches.
                creds = podcastConfig.getPodcastCreds(team.league.orEmpty().lowercase())!!
                adapter.setTeamColour(Color.BLACK)
            } else {
                creds = podcastConfig.getPodcastCreds(team.teamId)!!
                adapter.setTeamColour(team.teamColor)
            }
            adapter.setPodcastImageUrl(creds.imageUrl)
            // Series loading starts before team and Haber flag are handed to the presenter.
            presenter = PodcastPresenter(this, creds, podcastConfig)
            presenter!!.loadPodcastSeriesInfo()
            presenter?.setTeam(team)
            presenter?.setIsHaberPodcast(isHaberPodcast)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        fragmentPodcastBinding = FragmentPodcastBinding.inflate(inflater, container, false)
        // The header binding wraps a view inside the main binding, so it can only be bound after
        // the inflate above.
        collapsedHeaderViewBinding = CollapsedHeaderViewBinding.bind(fragmentPodcastBinding.collapsedHeader.root)

        return fragmentPodcastBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentPodcastBinding.podcastExitLayout.recyclerView.adapter = adapter
        fragmentPodcastBinding.podcastExitLayout.recyclerView.layoutManager = LinearLayoutManager(context)
        fragmentPodcastBinding.podcastExitLayout.recyclerView.addOnScrollListener(headerStateScrollListener)
        fragmentPodcastBinding.podcastExitLayout.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Fires when the last fully visible item is at or past the second-to-last one: with
                // 20 items this happens once position 18 is fully shown. It can fire on several scroll
                // callbacks in a row while that holds.
                if (layoutManager.findLastCompletelyVisibleItemPosition() >= adapter.itemCount - 2) {
                    presenter?.loadNextPageOfPodcasts()
                }
            }
        })
        // callback is set in onAttach, so it is present here only when the grandparent implements
        // DataBarScrolling.
        callback?.let {
            fragmentPodcastBinding.podcastExitLayout.recyclerView.addOnScrollListener(DataBarScrollListener(it))
        }
        collapsedHeaderViewBinding.shareButtonInCollapsedHeader.setOnClickListener {
            // Prefers the newest episode's URL, title and feed component; before any episode loads
            // it uses the series, and before both load the URL and title are null.
            val activity = activity as MainActivity?
            val latestEpisode = adapter.getLatestEpisode()
            val feedComponent = latestEpisode?.getFeedComponent()
            val shareUrl = latestEpisode?.getEpisodeShareUrl() ?: series?.getShareUrl()
            val episodeTitle = latestEpisode?.getEpisodeTitle() ?: series?.getTitle()
            NativeShareUtils.share(
                    NativeShareUtils.ShareInfo(activity, feedComponent, shareUrl, null, null, episodeTitle, null)
            )
        }

        fragmentPodcastBinding.podcastExitLayout.recyclerView.addOnScrollListener(RecyclerVisibilityScrollListener())

        setupExitAnimation()
        // Reads the view animator's current default duration for the scroll-driven header
        // animations.
        collapsedHeaderStateAnimationDuration = collapsedHeaderViewBinding.collapsedHeaderState.animate().duration
        // Requests the first page; the scroll listener above requests the later ones.
        presenter?.loadNextPageOfPodcasts()
    }

    override fun onResume() {
        super.onResume()
        TrackingHelper.trackPageEvent(getPageInfo())
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    private fun setupExitAnimation() {
        val exitLayout = fragmentPodcastBinding.podcastExitLayout
        // Passes a null listener when the presenter was never created.
        exitLayout.setIsLoadingListener(presenter?.isLoadingListener)
        // Plays the animation only between 8% and 44% of its progress.
        exitLayout.addLottieAnimation(this.BLACK_PEACOCK_ANIMATION, true, EXIT_ANIM_MIN_PROGRESS, EXIT_ANIM_MAX_PROGRESS)
        exitLayout.setOffset(100f)
        if (LocalizationManager.isInitialized()) {
            exitLayout.setText(LocalizationManager.Common.Close)
        }
        exitLayout.setTextColor(Color.BLACK)
        exitLayout.setBackgroundColor(Color.WHITE)

        // On exit the icon and text fade out over 500 ms while the page closes with animation.
        exitLayout.setOnExitListener {
            exitLayout.setIconAlpha(0f, ON_EXIT_ALPHA_ANIM_DUR)
            exitLayout.setTextViewAlpha(0f, ON_EXIT_ALPHA_ANIM_DUR)
            doExit(true)
        }

    }

    override fun addPodcastEpisodes(episodes: List<PodcastEpisode>) {
        adapter.addItems(episodes)
    }

    override fun setPodcastSeriesInfo(series: Series) {
        this.series = series
        collapsedHeaderViewBinding.collapsedHeroTitle.text = series.getTitle()
        adapter.setPodcastSeriesInfo(series.getTitle(), series.getDescription())
    }

    override fun setPodcastLogo(imageUrl: String) {
        // A non-empty image URL in the credentials wins over the logo reported by the series.
        if (creds.imageUrl.isEmpty()) {
            adapter.setPodcastImageUrl(imageUrl)
        }
    }

    override fun showLoadingMoreSpinner() {
        val recyclerView = fragmentPodcastBinding.podcastExitLayout.recyclerView
        // Posting defers the adapter change until after the current callback, such as the
        // onScrolled that requested the next page.
        recyclerView?.post {
            adapter.showLoadingMoreSpinner()
        }

    }

    override fun hideLoadingMoreSpinner() {
        adapter.hideLoadingMoreSpinner()
    }

    override fun doExit(animated: Boolean) {
        // With any other parent, exiting does nothing.
        if (parentFragment is TeamFeedFragment) {
            (parentFragment as TeamFeedFragment).closePage(animated)
        }
    }

    override fun onError() {}

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A zero nextAnim means no animation resource; returning null leaves the transition to the
        // default handling.
        if (nextAnim != 0) {
            if (collapsedHeaderViewBinding.collapsedHeaderState != null) {
                //need to make collapsedHeaderState container invisible until the animation ends
                collapsedHeaderViewBinding.collapsedHeaderState.visibility = View.INVISIBLE
            }
            val anim = AnimationUtils.loadAnimation(activity, nextAnim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    if (collapsedHeaderViewBinding.collapsedHeaderState != null) {
                        // After the transition, the header state is moved off screen with zero
                        // duration while still invisible, then shown 100 ms later, so the jump is
                        // not seen.
                        hideCollapsedHeaderState(true, 0)
                        collapsedHeaderViewBinding.collapsedHeaderState.postDelayed({
                            if (collapsedHeaderViewBinding.collapsedHeaderState != null) {
                                //making collapsedHeaderState container visible again after 100 ms
                                collapsedHeaderViewBinding.collapsedHeaderState.visibility = View.VISIBLE
                            }
                        }, 100)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            return anim
        }
        return null
    }

    /**
     * Hiding translates the view up by its own height, e.g. a 120 px view goes to translationY
     * -120; showing returns it to 0.
     */
    private fun hideCollapsedHeaderState(hide: Boolean, duration: Long) {
        if (hide) {
            if (!isCollapsedHeaderStateHidden) {
                collapsedHeaderViewBinding.collapsedHeaderState
                        .animate()
                        .translationY((-collapsedHeaderViewBinding.collapsedHeaderState.height).toFloat())
                        .setDuration(duration)
                        .start()
                isCollapsedHeaderStateHidden = true
            }
        } else {
            if (isCollapsedHeaderStateHidden) {
                collapsedHeaderViewBinding.collapsedHeaderState
                        .animate()
                        .translationY(0f)
                        .setDuration(duration)
                        .start()
                isCollapsedHeaderStateHidden = false
            }
        }
    }

    var headerStateScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        private var directionY: Int = 0
        private var firstVisibleItemPosition: Int = -1;

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Kept for onScrollStateChanged, which only sees the state change and not the scroll
            // distance.
            directionY = dy

            // Scrolling the content up (dy > 0) brings the header state in; scrolling down hides
            // it only when the last settled first-visible position was 0.
            if (directionY > 0) {

                // show collapsedHeaderState
                if (collapsedHeaderViewBinding.collapsedHeaderState != null) {
                    hideCollapsedHeaderState(hide = false, duration = collapsedHeaderStateAnimationDuration)
                }
            } else if (firstVisibleItemPosition == 0) {

                // hide collapsedHeaderState
                if (collapsedHeaderViewBinding.collapsedHeaderState != null) {
                    hideCollapsedHeaderState(hide = true, duration = collapsedHeaderStateAnimationDuration)
                }

            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // firstVisibleItemPosition is refreshed only here, on scroll state changes, so
            // onScrolled uses the value from the last change.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

            firstVisibleItemPosition = linearLayoutManager!!.findFirstVisibleItemPosition()

            // E.g. a fling back to the top ends idle with a last dy of 0 or less and item 0
            // visible, so the header state is hidden.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && directionY <= 0 && firstVisibleItemPosition == 0) {
                // hide collapsedHeaderState once scrolling stops at the top
                if (collapsedHeaderViewBinding.collapsedHeaderState != null) {
                    hideCollapsedHeaderState(hide = true, duration = collapsedHeaderStateAnimationDuration)
                }
            }

        }
    }

    private var callback: TeamFeedFragment.DataBarScrolling? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After 600 ms the parent's data bar is shown on the main thread; the parent is looked up
        // when the timer fires.
        Observable.timer(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showDataBar() }

        // The callback is the grandparent, reached through a TeamFeedFragment parent.
        val potentialCallback = (parentFragment as? TeamFeedFragment)?.parentFragment
        if (potentialCallback is TeamFeedFragment.DataBarScrolling) {
            callback = potentialCallback
        }
    }

    override fun onDetach() {
        // The parent is captured now because the timer body runs after detach has finished.
        val parent = parentFragment as? TeamFeedFragment
        Observable.timer(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // A SteppedStoryFragment in the editorial_detail container hides the data bar;
            // anything else shows it, and the status bar colour follows the same flag.
            val isStepped = parent?.childFragmentManager?.findFragmentById(R.id.editorial_detail) is SteppedStoryFragment
            if (isStepped) {
                parent?.hideDataBar()
            } else {
                parent?.showDataBar()
            }
            presenter?.setAppropriateStatusBarColor(parent?.activity, isStepped)
        }

        super.onDetach()
    }

    override fun getPageInfo(): PageInfo? {
        // Null when the presenter was never created; onResume sends this to tracking.
        return presenter?.pageInfo
    }

    private fun isCurrentSteppedFragment(): Boolean {
        return (parentFragment as? TeamFeedFragment)?.childFragmentManager?.findFragmentById(R.id.editorial_detail) is SteppedStoryFragment
    }

    private fun showDataBar() {
        (parentFragment as? TeamFeedFragment)?.showDataBar()
    }

    private fun hideDataBar() {
        (parentFragment as? TeamFeedFragment)?.hideDataBar()
    }

    /**
     * Supplies the podcast layout resource to BaseFragment.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_podcast
    }

}
