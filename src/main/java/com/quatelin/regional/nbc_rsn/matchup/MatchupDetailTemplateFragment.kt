/*
 * Shows the detail page for one entry of a team feed inside a TeamFeedFragment. It reads the team,
 * the feed list and the selected position from its arguments and hands them to the presenter. When
 * the presenter calls back through showTeamviewListItems, the returned items become the rows of a
 * MatchupDetailComponentsAdapter. Body text items are split into one row per paragraph, and a
 * text-only up-next row for a later feed entry may be added. The RecyclerView inside the
 * ExitLayout carries scroll listeners that slide a collapsed header (title and share button) and
 * move the data bar, and the exit gesture ends in the parent's closePage.
 */
package com.quatelin.regional.nbc_rsn.matchup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.welbenia.pull_to_refresh.ExitLayout
import com.jakewharton.rxbinding2.view.RxView
import com.quatelin.regional.nbc_rsn.MainPresenter
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.PageInfo
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.TrackingHelper
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.data_bar.DataBarScrollListener
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.matchup.components.MatchupDetailComponentsAdapter
import com.quatelin.regional.nbc_rsn.matchup.intent.MatchupDetailsPageChangeListener
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem
import com.quatelin.regional.nbc_rsn.persistentplayer.PlayerConstants
import com.quatelin.regional.nbc_rsn.stepped_story.SteppedStoryFragment
import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment
import com.quatelin.regional.nbc_rsn.team_view.TeamsPagerAdapter
import com.quatelin.regional.nbc_rsn.utils.ColorUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class MatchupDetailTemplateFragment : BaseFragment(), MatchupDetailContract.View {

    private var matchupDetailComponentsAdapter: MatchupDetailComponentsAdapter? = null

    private var exitLayout: ExitLayout? = null

    private var collapsedHeaderStateFrameLayout: FrameLayout? = null
    private var shareButtonInCollapsedHeader: ImageButton? = null
    private var backgroundFadeTo: LinearLayout? = null

    private var collapsedHeroTitle: TextView? = null

    /**
     * The header is shown by animating it back to this y, which stays 0f because nothing in this
     * class reassigns it. The flag starts true, matching a header that has not been shown yet, and
     * it lets hideCollapsedHeaderState skip requests that would not change the state.
     */
    private var collapsedHeaderDefaultYPosition = 0f
    private var isCollapsedHeaderStateHidden = true

    /**
     * Used only until onViewCreated replaces it with the header view's own animator duration.
     */
    private var collapsedHeaderStateAnimationDuration: Long = 300

    private var headerStateFrameLayoutScrollListener: RecyclerView.OnScrollListener? = null
    private var dataBarOnScrollListener: DataBarScrollListener? = null

    private lateinit var teamColorGradient: GradientDrawable

    private val BLACK_PEACOCK_ANIMATION = "peacock_animation_black.json"
    private val WHITE_PEACOCK_ANIMATION = "peacock_animation_white.json"

    /**
     * These three patterns clean the selected entry's title for the collapsed header. P_TAG
     * matches both the opening and the closing paragraph tag, and the newline pattern also covers
     * CRLF.
     */
    private val BR_TAG = "<br>".toRegex()
    private val P_TAG = "</*p>".toRegex()
    private val NEW_LINE_CHAR_PATTERN = "(\r)?\n".toRegex()

    /**
     * These values are passed to the exit layout as the minimum and maximum progress of its Lottie
     * animation.
     */
    private val EXIT_ANIM_MIN_PROGRESS = 0.08f
    private val EXIT_ANIM_MAX_PROGRESS = 0.44f

    private val EXIT_LAYOUT_DEFAULT_OFFSET = 100f

    private val ON_EXIT_ALPHA_ANIM_DUR = 500

    private var presenter: MatchupDetailContract.Presenter? = null

    private var whiteFooter: Boolean = false

    /**
     * Stays empty unless the selected position from the arguments points inside the feed list.
     */
    var componentId = ""
        private set

    /**
     * Both positions stay -1 until onViewCreated or showTeamviewListItems sets them.
     */
    override var selectedFeedComponentPosition = -1
        private set
    override var upNextFeedComponentPosition = -1
        private set
    /**
     * Filled from the arguments. getFeedComponent answers from this list.
     */
    private var teamFeedComponentList = ArrayList<FeedComponent>()

    private var teamsPager: ViewPager? = null
    /**
     * Created only when the parent is a TeamFeedFragment. It is registered on teamsPager only
     * while this fragment is resumed.
     */
    override var matchupDetailsPageChangeListener: MatchupDetailsPageChangeListener? = null
        private set

    /**
     * Set in onAttach when the grandparent implements DataBarScrolling, which happens before
     * onViewCreated reads it.
     */
    private var databarCallback: TeamFeedFragment.DataBarScrolling? = null

    override fun getLayout(): Int = R.layout.fragment_matchup_detail

    override fun setPresenter(presenter: MatchupDetailContract.Presenter) {
        this.presenter = presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        exitLayout = view.findViewById(R.id.matchup_detail_exit_layout)
        collapsedHeaderStateFrameLayout = view.findViewById(R.id.collapsed_header_state)
        collapsedHeroTitle = view.findViewById(R.id.collapsed_hero_title)
        shareButtonInCollapsedHeader = view.findViewById(R.id.share_button_in_collapsed_header)
        backgroundFadeTo = view.findViewById(R.id.matchup_background_to_fade_to)

        // The new presenter is not stored here, because the field is assigned only through
        // setPresenter. Every later presenter?. call is skipped while that field is null.
        activity?.let {
            MatchupDetailPresenter(this,
                    MainPresenter.Injection.provideView(it)?.mainPresenter?.lastKnownConfig)
        }

        setupExitAnimation()

        // Falls back to the 300 ms default when the header view or its animator is missing.
        collapsedHeaderStateAnimationDuration = collapsedHeaderStateFrameLayout?.animate()?.duration
                ?: collapsedHeaderStateAnimationDuration

        setUpHeaderStateFrameLayoutScrollListener()

        headerStateFrameLayoutScrollListener?.let {
            exitLayout?.recyclerView?.addOnScrollListener(it)
        }

        // Added only when onAttach found a DataBarScrolling grandparent. The listener is kept so
        // onDestroy can remove it again.
        databarCallback?.also {
            DataBarScrollListener(it).let {
                dataBarOnScrollListener = it
                exitLayout?.recyclerView?.addOnScrollListener(it)
            }
        }

        arguments?.getParcelable<Team?>("argument_team")?.let {
            presenter?.setTeam(it)
        }

        arguments?.getParcelableArrayList<FeedComponent>("argument_team_feed_components_list")?.let {
            teamFeedComponentList = it
            presenter?.setTeamFeedComponentList(it)
        }

        // Bundle.getInt returns 0 for a missing key, so a bundle without this key selects position
        // 0. Only a missing bundle leaves the value at -1.
        arguments?.getInt("argument_selected_feed_component_position")?.let {
            selectedFeedComponentPosition = it
            presenter?.setSelectedFeedComponentPosition(it)
        }

        // For example, position 2 with a list of 5 selects entry 2's componentId. Position 5, or
        // an empty list, leaves componentId empty.
        if (selectedFeedComponentPosition >= 0 &&
                teamFeedComponentList.size > 0 &&
                selectedFeedComponentPosition < teamFeedComponentList.size) {
            componentId = teamFeedComponentList[selectedFeedComponentPosition].componentId
            presenter?.setComponentId(componentId)
        }

        // Team, list, position and component id are all handed over before the data is requested.
        // The result arrives in showTeamviewListItems.
        presenter?.getTeamviewItemData()

        (parentFragment as? TeamFeedFragment)?.apply {
            teamsPager = viewPager
            matchupDetailsPageChangeListener = MatchupDetailsPageChangeListener(
                    viewPager?.adapter as? TeamsPagerAdapter,
                    this@MatchupDetailTemplateFragment.presenter?.getTeam(),
                    childFragmentManager,
                    this@MatchupDetailTemplateFragment)
        }

        d("Matchup Details View: onViewCreated(...) with component id: $componentId")
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animation: Animation? = null

        // A zero nextAnim means no animation resource, so null is returned and the header is left
        // as it is.
        if (nextAnim != 0) {
            collapsedHeaderStateFrameLayout?.visibility = INVISIBLE
            // The flag is cleared on purpose so that the hide call at the end of the animation is
            // not skipped by the guard in hideCollapsedHeaderState.
            isCollapsedHeaderStateHidden = false

            activity?.let {
                animation = AnimationUtils.loadAnimation(it, nextAnim)

                animation?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // A zero duration moves the header above its own top edge at once. Its
                        // visibility is then restored 100 ms later, so it can slide in later
                        // through the scroll listener.
                        hideCollapsedHeaderState(true, 0)

                        collapsedHeaderStateFrameLayout?.postDelayed({
                            collapsedHeaderStateFrameLayout?.visibility = VISIBLE
                        }, 100)
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
            }
        }

        return animation
    }

    override fun onResume() {
        super.onResume()

        matchupDetailComponentsAdapter?.onResume()
        // The page is tracked with whatever the presenter returns, which is null while there is no
        // presenter.
        TrackingHelper.trackPageEvent(pageInfo)

        // Paired with the removal in onPause, so page changes reach the listener only while this
        // page is resumed.
        addTeamsOnPageChangeListener()

        d("Matchup Details View: onResume() with component id: $componentId")
    }

    override fun onPause() {
        matchupDetailComponentsAdapter?.onPause()

        removeTeamsOnPageChangeListener()

        d("Matchup Details View: onPause() with component id: $componentId")

        super.onPause()
    }

    override fun onDestroy() {
        // Both scroll listeners added in onViewCreated are removed before the adapter is torn
        // down.
        headerStateFrameLayoutScrollListener?.let {
            exitLayout?.recyclerView?.removeOnScrollListener(it)
        }

        dataBarOnScrollListener?.let {
            exitLayout?.recyclerView?.removeOnScrollListener(it)
        }
        matchupDetailComponentsAdapter?.onDestroy()

        activity?.let { activity ->
            MainPresenter.Injection.provideView(activity)?.apply {
                persistentPlayer?.apply {
                    mediaSource?.let {
                        val isContainingMediaSource =
                                this@MatchupDetailTemplateFragment.presenter?.isContainingCurrentPlayingMediaSource(it.streamUrl)
                                        ?: false
                        // The shared player is released only when three things hold: its stream is
                        // one the presenter reports as part of this matchup, it is of MEDIUM type,
                        // and it is paused. A playing player, or one with no media source, is
                        // kept.
                        if (isContainingMediaSource && type == PlayerConstants.Type.MEDIUM && isPaused){
                            persistentPlayer?.log(persistentPlayer, "player transit: persistent player released")
                            persistentPlayer?.release()
                        }
                    }
                }
            }
        }

        presenter?.unsubscribe()

        d("Matchup Details View: onDestroy() with component id: $componentId")

        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // After 600 ms the data bar of the parent TeamFeedFragment is shown on the main thread.
        Observable
                .timer(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe() {
                    showDataBar()
                }
        (parentFragment as? TeamFeedFragment)?.parentFragment?.let {
            if (it is TeamFeedFragment.DataBarScrolling)
                databarCallback = it
        }
    }

    override fun onDetach() {
        // The parent is read now, because the timer fires 600 ms later, after this fragment has
        // detached.
        val parent = parentFragment as? TeamFeedFragment
        Observable
                .timer(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe() {
                    // The data bar is hidden and the status bar color is set for the stepped case
                    // when the parent's editorial_detail container holds a SteppedStoryFragment.
                    // Otherwise the bar is shown again.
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

    override fun getPageInfo(): PageInfo? = presenter?.getPageInfo()

    override val fragment: Fragment
        get() = this

    /**
     * Returns null for any index outside the feed list, including the -1 default.
     */
    override fun getFeedComponent(index: Int): FeedComponent? {
        return if (index >= 0 &&
                teamFeedComponentList.size > 0 &&
                index < teamFeedComponentList.size) {
            teamFeedComponentList[index]
        } else {
            null
        }
    }

    /**
     * This uses the list passed in, not the field. For example, the title "Game\r\n<p>Preview</p>"
     * becomes "GamePreview". A null or blank result falls back to the matchup share title.
     */
    override fun showTeamviewListItems(team: Team, teamFeedComponentList: ArrayList<FeedComponent>, items: ArrayList<MatchupDetailItem>) {
        if (selectedFeedComponentPosition >= 0 &&
                teamFeedComponentList.size > 0 &&
                selectedFeedComponentPosition < teamFeedComponentList.size) {
            var title = teamFeedComponentList[selectedFeedComponentPosition].title
            if (title != null) {
                title = title
                        .replace(NEW_LINE_CHAR_PATTERN, "")
                        .replace(BR_TAG, "")
                        .replace(P_TAG, "")
            }
            collapsedHeroTitle?.text = if (title.isNullOrBlank()) generateShareTitle(items) else title
        }

        // The share button is wired before the rows are built, so it shares whatever text the
        // collapsed title holds when it is clicked.
        setupShareButton()

        val teamviewListItems = ArrayList<MatchupDetailItem>()

        items.forEachIndexed { index, matchupDetailItem ->
            matchupDetailItem?.let {
                if (it.isBodyTextType()) {
                    // Split body text to paragraphs
                    var isFirstParagraph = true
                    // The text is split at each closing paragraph tag, the opening tag is dropped,
                    // and each piece is split again at "<br />". Pieces that are blank or only a
                    // no-break space are skipped. For example, "<p>A</p>\n<p>B<br />C</p>" gives
                    // the rows A, B and C, and the trailing empty piece is dropped.
                    it.bodyText?.split("</p>".toRegex())
                            ?.map { it.replace("\n?<p>".toRegex(), "") }
                            ?.forEach {
                                it.split("<br />".toRegex())
                                        .filterNot {
                                            it.isBlank() || it.equals("\u00A0", ignoreCase = true)
                                        }
                                        .forEach {
                                            // Each piece becomes a new item that takes every field
                                            // from the source item except bodyText, which holds
                                            // just that piece.
                                            val item = MatchupDetailItem()
                                            item.componentType = matchupDetailItem.componentType
                                            item.variation = matchupDetailItem.variation
                                            item.itemAValueList = matchupDetailItem.itemAValueList
                                            item.itemAImageList = matchupDetailItem.itemAImageList
                                            item.itemANameList = matchupDetailItem.itemANameList
                                            item.itemBValueList = matchupDetailItem.itemBValueList
                                            item.itemBImageList = matchupDetailItem.itemBImageList
                                            item.itemBNameList = matchupDetailItem.itemBNameList
                                            item.displayText = matchupDetailItem.displayText
                                            item.heroText = matchupDetailItem.heroText
                                            item.author = matchupDetailItem.author
                                            item.tag = matchupDetailItem.tag
                                            item.publishedDate = matchupDetailItem.publishedDate
                                            item.title = matchupDetailItem.title
                                            item.mediaSource = matchupDetailItem.mediaSource
                                            item.labelList = matchupDetailItem.labelList
                                            item.comparisonTypeList = matchupDetailItem.comparisonTypeList
                                            item.maxValueList = matchupDetailItem.maxValueList
                                            item.averageLabelList = matchupDetailItem.averageLabelList
                                            item.averageValueList = matchupDetailItem.averageValueList
                                            item.bodyText = it
                                            // Only the first kept piece of each source item is
                                            // FIRST. Every later piece of the same item is REST.
                                            item.bodyTextParagraphPosition = if (isFirstParagraph)
                                                MatchupDetailItem.BodyTextParagraphPosition.FIRST else
                                                MatchupDetailItem.BodyTextParagraphPosition.REST
                                            teamviewListItems.add(item)
                                            isFirstParagraph = false
                                        }
                            }
                } else {
                    teamviewListItems.add(matchupDetailItem)
                }
            }
        }

        // When the selected entry is the last one, this equals the size, and the whole search is
        // skipped without wrapping. Otherwise the loop looks for one follow-up entry.
        upNextFeedComponentPosition = selectedFeedComponentPosition + 1
        if (upNextFeedComponentPosition < teamFeedComponentList.size) {
            var validUpNextFeedComponent: FeedComponent? = teamFeedComponentList[upNextFeedComponentPosition]
            // Validate the up next feed component:
            // - Not an instance of FeedComponent.Type.FEED_PROMO
            // - ComponentId and ContentType should not be empty or null
            // - FeedComponent.Type.HEADER item will not included
            // - FeedComponent.Type.THEFEED_LABEL item will not included
            // - FeedComponent.Type.FOOTER item will not included
            var upNextCandidatesTried = 0
            do {
                // For example, with 5 entries and 3 selected, entry 4 is tried first. If entry 4
                // is a promo, the search moves on to entry 0. If entry 0 is a header, the search
                // stops and no row is added.
                if (FeedComponent.Type.FEED_PROMO == validUpNextFeedComponent?.type ||
                        validUpNextFeedComponent?.componentId.let { it == null || it.isBlank() } ||
                        validUpNextFeedComponent?.contentType.let { it == null || it.isBlank() }) {
                    // Past the end it goes on from index 0; once every other entry was tried, there is no up next.
                    if (++upNextCandidatesTried >= teamFeedComponentList.size ||
                            (upNextFeedComponentPosition + 1) % teamFeedComponentList.size == selectedFeedComponentPosition) break
                    upNextFeedComponentPosition = (upNextFeedComponentPosition + 1) % teamFeedComponentList.size
                    validUpNextFeedComponent = teamFeedComponentList[upNextFeedComponentPosition]
                } else if (FeedComponent.Type.HEADER == validUpNextFeedComponent?.type
                        || FeedComponent.Type.THEFEED_LABEL == validUpNextFeedComponent?.type
                        || FeedComponent.Type.FOOTER == validUpNextFeedComponent?.type) {
                    // Header, label and footer entries end the search without adding a row.
                    // upNextFeedComponentPosition still holds that entry's index.
                    break
                } else {
                    // The follow-up entry is shown as a "feed_text_only" row built from its title,
                    // author, tag and published date.
                    val item = MatchupDetailItem()
                    item.componentType = "feed_text_only"
                    item.heroText = validUpNextFeedComponent?.title
                    item.author = validUpNextFeedComponent?.author
                    item.tag = validUpNextFeedComponent?.tag
                    item.publishedDate = validUpNextFeedComponent?.publishedDate
                    teamviewListItems.add(item)

                    break
                }
            } while (true)
        }

        // The gradient is assigned before setupRecyclerView, which reads the lateinit field when
        // it builds the adapter. Nothing is shown if the exit layout is missing.
        exitLayout?.let {
            teamColorGradient = ColorUtil.makeGradientDrawableForMatchupDetailHero(team.primaryColor, "#000000")

            setupRecyclerView(it.recyclerView, teamviewListItems, team, teamFeedComponentList)
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView,
                                  items: ArrayList<MatchupDetailItem>,
                                  team: Team,
                                  teamFeedComponentList: ArrayList<FeedComponent>) {
        // The adapter is built only on the first call. Later calls attach the existing adapter
        // again and do not pass it the new items, team or colors.
        if (matchupDetailComponentsAdapter == null) {
            // Color.BLUE and Color.RED are used when there is no presenter.
            val comparisonLeftColor = presenter?.getAppropriateComparisonLeftColor() ?: Color.BLUE
            val comparisonRightColor = presenter?.getAppropriateComparisonRightColor(comparisonLeftColor) ?: Color.RED
            matchupDetailComponentsAdapter = MatchupDetailComponentsAdapter(this,
                    items,
                    team,
                    teamFeedComponentList,
                    teamColorGradient,
                    comparisonLeftColor,
                    comparisonRightColor)
        }

        recyclerView.adapter = matchupDetailComponentsAdapter

        val currentLayoutManager = recyclerView.layoutManager
        if (currentLayoutManager is LinearLayoutManager) {
            // Prefetching is set only for a LinearLayoutManager. Other layout managers are left
            // untouched.
            currentLayoutManager.setItemPrefetchEnabled(true)
            currentLayoutManager.initialPrefetchItemCount = 4
        }
    }

    override fun getExitLayout(): ExitLayout? {
        return this.exitLayout
    }

    override fun getbackgroundFadeTo(): LinearLayout? {
        return backgroundFadeTo
    }

    /**
     * The adapter is torn down before the parent closes this page. The exit listener calls this
     * with animated set to true.
     */
    override fun doExit(animated: Boolean) {
        matchupDetailComponentsAdapter?.onDestroy()
        (parentFragment as? TeamFeedFragment)?.closePage(animated)
    }

    private fun hideCollapsedHeaderState(hide: Boolean, duration: Long) {
        // The flag guard means repeated requests in the same direction start no new animation.
        // Hiding moves the header up by its own height, and showing also makes it VISIBLE.
        if (hide && !isCollapsedHeaderStateHidden) {
            collapsedHeaderStateFrameLayout?.apply {
                animate()?.y(height * -1f)?.setDuration(duration)?.start()
            }
            isCollapsedHeaderStateHidden = true
        } else if (!hide && isCollapsedHeaderStateHidden) {
            collapsedHeaderStateFrameLayout?.apply {
                animate()?.y(collapsedHeaderDefaultYPosition)?.setDuration(duration)?.start()
            }
            collapsedHeaderStateFrameLayout?.visibility = VISIBLE
            isCollapsedHeaderStateHidden = false
        }
    }

    private fun setupExitAnimation() {
        exitLayout?.also { layout ->
            val animJson = if (whiteFooter) BLACK_PEACOCK_ANIMATION else WHITE_PEACOCK_ANIMATION
            layout.addLottieAnimation(animJson, true, EXIT_ANIM_MIN_PROGRESS, EXIT_ANIM_MAX_PROGRESS)
            layout.setOffset(EXIT_LAYOUT_DEFAULT_OFFSET)
            // The close text is set only when localization is ready. Otherwise the layout keeps
            // its own text.
            if (LocalizationManager.isInitialized()) {
                layout.setText(LocalizationManager.Common.Close)
            }
            layout.setTextColor(if (whiteFooter) Color.BLACK else Color.WHITE)
            layout.setBackgroundColor(if (whiteFooter) -1 else -16777216)
            // On exit, the icon and text fade out over ON_EXIT_ALPHA_ANIM_DUR while the page
            // starts to close.
            layout.setOnExitListener {
                layout.setIconAlpha(0F, ON_EXIT_ALPHA_ANIM_DUR)
                layout.setTextViewAlpha(0F, ON_EXIT_ALPHA_ANIM_DUR)
                doExit(true)
            }
        }
    }

    private fun setUpHeaderStateFrameLayoutScrollListener() {
        headerStateFrameLayoutScrollListener = object : RecyclerView.OnScrollListener() {
            private var directionY: Int = 0
            private var firstVisibleItemPosition: Int = -1
            // Scrolling with positive dy shows the header. Other scrolling hides it only when the
            // first visible row was 0 at the last state change. Because firstVisibleItemPosition
            // starts at -1, upward scrolling shows the header until a state change has been seen.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                directionY = dy
                if (dy > 0)
                    hideCollapsedHeaderState(false, collapsedHeaderStateAnimationDuration)
                else if (firstVisibleItemPosition == 0)
                    hideCollapsedHeaderState(true, collapsedHeaderStateAnimationDuration)
                else
                    hideCollapsedHeaderState(false, collapsedHeaderStateAnimationDuration)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // get first visible item position
                (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                    firstVisibleItemPosition = findFirstVisibleItemPosition()
                }

                // When scrolling stops after a last dy of 0 or less, the header is hidden at the
                // top of the list and shown anywhere else. After a positive dy, nothing changes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (directionY <= 0 && firstVisibleItemPosition == 0)
                        hideCollapsedHeaderState(true, collapsedHeaderStateAnimationDuration)
                    else if (directionY <= 0 && firstVisibleItemPosition != 0)
                        hideCollapsedHeaderState(false, collapsedHeaderStateAnimationDuration)
                }
            }
        }
    }

    private fun addTeamsOnPageChangeListener() {
        matchupDetailsPageChangeListener?.let {
            teamsPager?.addOnPageChangeListener(it)
        }
    }

    private fun removeTeamsOnPageChangeListener() {
        matchupDetailsPageChangeListener?.let {
            teamsPager?.removeOnPageChangeListener(it)
        }
    }

    /**
     * Returns false when the parent is not a TeamFeedFragment or its editorial_detail container
     * holds another fragment.
     */
    private fun isCurrentSteppedFragment(): Boolean {
        return ((parentFragment as? TeamFeedFragment)?.let {
            it.childFragmentManager?.findFragmentById(R.id.editorial_detail)
        } is SteppedStoryFragment)
    }

    private fun showDataBar() {
        (parentFragment as? TeamFeedFragment)?.showDataBar()
    }

    private fun hideDataBar() {
        (parentFragment as? TeamFeedFragment)?.hideDataBar()
    }

    /**
     * The first COMPONENT item of type matchup_hero (in any case) whose first A and B values are
     * both non-blank gives "A vs B", with the localized or resource VS label. A hero row with a
     * blank side does not stop the search. The result is empty when no such row is found.
     */
    private fun generateShareTitle(_items: ArrayList<MatchupDetailItem>): String {
        var shareTitle = ""
        for (item in _items) {
            if (item?.type != MatchupDetailItem.Type.COMPONENT)
                continue

            // Matchup Hero
            if (item.componentType?.equals("matchup_hero", ignoreCase = true) == true) {
                val teamALabel = (if (item.itemAValueList?.isNotEmpty() == true)
                    item.itemAValueList?.get(0) else "") ?: ""
                val teamBLabel = (if (item.itemBValueList?.isNotEmpty() == true)
                    item.itemBValueList?.get(0) else "") ?: ""
                val vs = if (LocalizationManager.isInitialized())
                    LocalizationManager.Matchup.VS
                else
                    getString(R.string.teamview_card_matchup_vs_label_ver1)

                if (!teamALabel.isBlank() && !teamBLabel.isBlank()) {
                    shareTitle = "$teamALabel $vs $teamBLabel"
                    break
                }
            }
        }
        return shareTitle
    }

    /**
     * Clicks are debounced by 500 ms. A click shares the collapsed title only when that title is
     * not blank at that moment.
     */
    private fun setupShareButton() {
        shareButtonInCollapsedHeader?.also { button ->
            RxView.clicks(button)
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (collapsedHeroTitle?.text.isNullOrBlank().not()) {
                            presenter?.share(collapsedHeroTitle?.text?.toString())
                        }
                    }
        }
    }
}
