/*
 * Turns a list of MatchupDetailItem records into RecyclerView rows for a matchup detail screen.
 * Each item becomes an int view type: the ordinal of a private enum, picked from the item's type,
 * component type and variation. onCreateViewHolder turns that int back into the enum and inflates
 * one layout per kind, with a blank holder for the rest. onBindViewHolder then hands each holder
 * team colors, comparison colors and whether the row sits right under the hero row. The adapter
 * also keeps the RecyclerView it is attached to, which the shared click listener needs, and passes
 * fragment resume and pause events to the listeners registered with it.
 */
package com.quatelin.regional.nbc_rsn.matchup.components

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welbenia.pull_to_refresh.PullLayout
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.components.ViewHolderTypeFeedTextOnly
import com.quatelin.regional.nbc_rsn.matchup.MatchupDetailTemplateFragment
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_circle_components.ViewHolderMatchupTypeComparisonCircle
import com.quatelin.regional.nbc_rsn.matchup.components.comparison_headshot_components.ViewHolderMatchupTypeComparisonHeadshot
import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_components.ViewHolderMatchupTypeNumericalComparison
import com.quatelin.regional.nbc_rsn.matchup.components.numerical_comparison_line_components.ViewHolderMatchupTypeNumericalComparisonLine
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.quatelin.regional.nbc_rsn.team_feed.components.FragmentLifeCycleListener
import com.quatelin.regional.nbc_rsn.team_feed.components.ViewHolderTypeBase
import com.quatelin.regional.nbc_rsn.urban_airship.NotificationsManagerKt
import com.quatelin.regional.nbc_rsn.utils.FtueUtil
import com.quatelin.regional.nbc_rsn.utils.NativeShareUtils

/**
 * The adapter reads items, team and the colors each time it binds, and it keeps references to the
 * caller's lists rather than copies. The two comparison colors go only to the circle, line and
 * headshot holders.
 */
class MatchupDetailComponentsAdapter(
        private val fragment: MatchupDetailTemplateFragment,
        private val items: ArrayList<MatchupDetailItem>,
        private val team: Team,
        private val teamFeedComponentList: ArrayList<FeedComponent>,
        private val teamColorGradient: GradientDrawable,
        private val leftComparisonColor: Int,
        private val rightComparisonColor: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FragmentLifeCycleListener.Interface {


    /**
     * Only the ordinals of these entries leave the enum, as RecyclerView view types;
     * getItemViewType, onCreateViewHolder, onBindViewHolder and isFollowingHero all convert
     * through ordinal, so they stay in step when entries are reordered. Regular and flagged body
     * text share a holder class but keep separate view types, so RecyclerView recycles them in
     * separate pools.
     */
    private enum class ViewTypeMatchup {
        UNKNOWN,
        HEADER,
        FOOTER,
        BODY_TEXT_REGULAR,
        BODY_TEXT_DROP_CAP,
        BODY_TEXT_FLAGGED,
        FEED_STANDARD_TEXT,
        AD,
        MATCHUP_HERO,
        MATCHUP_TEAM_RANK,
        MATCHUP_NUMERICAL_COMPARISON,
        MATCHUP_COMPARISON_CIRCLE,
        MATCHUP_NUMERICAL_COMPARISON_LINE,
        MATCHUP_COMPARISON_HEADSHOT
    }

    /**
     * Nullable only by declaration: init assigns it before any holder can be bound, and every feed
     * text row gets this same instance.
     */
    private var mHolderViewCommonOnClickListener: View.OnClickListener? = null

    /**
     * Filled by addFragmentLifeCycleListener and emptied only by onDestroy.
     */
    private val fragmentLifeCycleListeners = ArrayList<FragmentLifeCycleListener>()

    /**
     * Set only while the adapter is attached; the shared click listener does nothing while this is
     * null.
     */
    private var recyclerView: RecyclerView? = null

    init {
        setupMHolderViewCommonOnClickListener()
    }

    /**
     * Example: a COMPONENT item with componentType "BodyText" and variation "DropCap" lowercases
     * to "bodytext", matches "dropcap" ignoring case and returns BODY_TEXT_DROP_CAP's ordinal, 4.
     * A null or unlisted componentType returns UNKNOWN's ordinal, 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val type = item.type
        val componentType = item.componentType
        val variation = item.variation
        return when (type) {
            MatchupDetailItem.Type.HEADER -> ViewTypeMatchup.HEADER.ordinal
            MatchupDetailItem.Type.FOOTER -> ViewTypeMatchup.FOOTER.ordinal
            MatchupDetailItem.Type.COMPONENT -> {
                // Matched ignoring case, as MatchupDetailItem.isBodyTextType does.
                when(componentType?.lowercase()) {
                    "matchup_numerical_comparison" -> ViewTypeMatchup.MATCHUP_NUMERICAL_COMPARISON.ordinal
                    "ad" -> ViewTypeMatchup.AD.ordinal
                    "bodytext" -> {
                        // Only the three variations below have layouts of their own; any other
                        // body text variation gets a blank row.
                        when {
                            // Matching on variation ignores case, and a null variation matches
                            // nothing and falls to UNKNOWN.
                            variation.equals("regular", true) -> ViewTypeMatchup.BODY_TEXT_REGULAR.ordinal
                            variation.equals("dropcap", true) -> ViewTypeMatchup.BODY_TEXT_DROP_CAP.ordinal
                            variation.equals("flagged", true) -> ViewTypeMatchup.BODY_TEXT_FLAGGED.ordinal
                            else -> ViewTypeMatchup.UNKNOWN.ordinal
                        }
                    }
                    "feed_text_only" -> ViewTypeMatchup.FEED_STANDARD_TEXT.ordinal
                    "matchup_hero" -> ViewTypeMatchup.MATCHUP_HERO.ordinal
                    "matchup_team_rank" -> ViewTypeMatchup.MATCHUP_TEAM_RANK.ordinal
                    "matchup_comparison_circle" -> ViewTypeMatchup.MATCHUP_COMPARISON_CIRCLE.ordinal
                    "matchup_numerical_comparison_line" -> ViewTypeMatchup.MATCHUP_NUMERICAL_COMPARISON_LINE.ordinal
                    "matchup_comparison_headshot" -> ViewTypeMatchup.MATCHUP_COMPARISON_HEADSHOT.ordinal
                    else -> ViewTypeMatchup.UNKNOWN.ordinal
                }
            }
        }
    }

    //region Overriding RecyclerView's Adapter overrides

    override fun getItemCount(): Int {
        // Reads the caller's list live, so any change to it must be followed by a matching notify
        // call, or positions and view types fall out of step.
        return items.size
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View
        // firstOrNull gives null for an int that is not an ordinal. That null, like UNKNOWN,
        // HEADER, FOOTER and AD, falls to the blank layout, so every view type still gets a
        // holder.
        return when (ViewTypeMatchup.values().firstOrNull { it.ordinal == viewType }) {
            ViewTypeMatchup.MATCHUP_HERO -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.component_matchup_detail_hero, parent, false)
                ViewHolderMatchupTypeHero(view, viewType)
            }
            ViewTypeMatchup.MATCHUP_TEAM_RANK -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.component_matchup_detail_team_rank, parent, false)
                ViewHolderMatchupTypeTeamRank(view, viewType)
            }
            ViewTypeMatchup.MATCHUP_NUMERICAL_COMPARISON -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.component_matchup_detail_numerical_comparison, parent, false)
                ViewHolderMatchupTypeNumericalComparison(view, viewType)
            }
            ViewTypeMatchup.MATCHUP_COMPARISON_CIRCLE -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.component_matchup_detail_comparison_circle, parent, false)
                ViewHolderMatchupTypeComparisonCircle(view, viewType)
            }
            ViewTypeMatchup.MATCHUP_NUMERICAL_COMPARISON_LINE -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.component_matchup_detail_numerical_comparison_line, parent, false)
                ViewHolderMatchupTypeNumericalComparisonLine(view, viewType)
            }
            ViewTypeMatchup.MATCHUP_COMPARISON_HEADSHOT -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.component_matchup_detail_comparison_headshot, parent, false)
                ViewHolderMatchupTypeComparisonHeadshot(view, viewType)
            }
            ViewTypeMatchup.BODY_TEXT_DROP_CAP -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.component_matchup_detail_drop_cap, parent, false)
                ViewHolderMatchupTypeDropCap(view, viewType)
            }
            // Both variations inflate the same layout; the difference is kept only in the viewType
            // passed to the holder.
            ViewTypeMatchup.BODY_TEXT_REGULAR, ViewTypeMatchup.BODY_TEXT_FLAGGED -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.component_matchup_detail_body_text, parent, false)
                ViewHolderMatchupTypeBodyText(view, viewType)
            }
            ViewTypeMatchup.FEED_STANDARD_TEXT -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.teamview_card_type_feed_text_only, parent, false)
                ViewHolderTypeFeedTextOnly(team, view, viewType)
            }
            else -> {
                // Header, footer and ad rows also end up here, so they show as blank cells.
                view = LayoutInflater.from(parent.context).inflate(R.layout.teamview_card_type_blank, parent, false)
                ViewHolderMatchupTypeBlank(view, viewType)
            }
        }
    }

    override fun onBindViewHolder(
        vh: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders that are ViewHolderMatchupTypeBase get the raw item through bind first, and the
        // per-type attributes below are applied after it.
        val item = items[position]

        (vh as? ViewHolderMatchupTypeBase)?.bind(item)

        // Color.parseColor throws IllegalArgumentException on an unparseable color string, so a
        // bad primary color fails every bind, not just the holder types that use it; a missing or
        // bad secondary color falls back to the primary one.
        val primaryTeamColor = Color.parseColor(team.primaryColor)
        val secondaryTeamColor = runCatching { Color.parseColor(team.secondaryColor) }.getOrDefault(primaryTeamColor)
        val imageUrl = team.regionBackgroundGreyscaleUrl
        val usesLightLogo = team.lightProfileTeam

        // Animations default to on when the host is not a MainActivity or it has no config.
        val playMatchupAnimations = (fragment.activity as? MainActivity)?.config?.playMatchupAnimations
            ?: true

        // vh.itemViewType is the type the holder was created with, so each cast below matches the
        // class that onCreateViewHolder built for that enum entry.
        when (ViewTypeMatchup.values().firstOrNull { it.ordinal == vh.itemViewType }) {
            ViewTypeMatchup.MATCHUP_HERO -> {
                (vh as ViewHolderMatchupTypeHero).setAttributes(
                    teamColorGradient,
                    primaryTeamColor,
                    imageUrl,
                    usesLightLogo
                )

                // Re-register the hero's scroll listener on the exit layout's recyclerview,
                // only when matchup animations are enabled
                fragment.getExitLayout()?.recyclerView?.run {
                    vh.getMatchupDetailsScrollListener().run {
                        // Removing before adding keeps a hero that is bound again from stacking a
                        // second copy of its scroll listener. With animations off, this also takes
                        // off a listener added during an earlier bind.
                        removeOnScrollListener(this)
                        if (playMatchupAnimations) {
                            addOnScrollListener(this)
                        }
                    }
                }
            }
            ViewTypeMatchup.MATCHUP_TEAM_RANK -> {
                (vh as ViewHolderMatchupTypeTeamRank).setAttributes(isFollowingHero(position))
            }
            ViewTypeMatchup.MATCHUP_NUMERICAL_COMPARISON -> {
                (vh as ViewHolderMatchupTypeNumericalComparison).setAttributes(isFollowingHero(position))
            }
            ViewTypeMatchup.MATCHUP_COMPARISON_CIRCLE -> {
                (vh as ViewHolderMatchupTypeComparisonCircle).setAttributes(
                    leftComparisonColor,
                    rightComparisonColor,
                    isFollowingHero(position)
                )
            }
            ViewTypeMatchup.MATCHUP_NUMERICAL_COMPARISON_LINE -> {
                (vh as ViewHolderMatchupTypeNumericalComparisonLine).setAttributes(
                    leftComparisonColor,
                    rightComparisonColor,
                    isFollowingHero(position)
                )
            }
            ViewTypeMatchup.MATCHUP_COMPARISON_HEADSHOT -> {
                (vh as ViewHolderMatchupTypeComparisonHeadshot).setAttributes(
                    leftComparisonColor,
                    rightComparisonColor,
                    isFollowingHero(position)
                )
            }
            ViewTypeMatchup.BODY_TEXT_DROP_CAP -> {
                (vh as ViewHolderMatchupTypeDropCap).setAttributes(team, isFollowingHero(position))
            }
            ViewTypeMatchup.BODY_TEXT_REGULAR, ViewTypeMatchup.BODY_TEXT_FLAGGED -> {
                (vh as ViewHolderMatchupTypeBodyText).setAttributes(team, isFollowingHero(position))
            }
            ViewTypeMatchup.FEED_STANDARD_TEXT -> {
                (vh as ViewHolderTypeFeedTextOnly).run {
                    // A new FeedComponent is built on every bind, and null fields become empty
                    // strings. The item's heroText is used as the card title, and its
                    // componentType and variation fill contentType and cardType.
                    mItem = FeedComponent(FeedComponent.Type.COMPONENT).also {
                        it.title = item.heroText ?: ""
                        it.author = item.author ?: ""
                        it.tag = item.tag ?: ""
                        it.contentType = item.componentType ?: ""
                        it.cardType = item.variation ?: ""
                        it.publishedDate = item.publishedDate ?: ""
                    }
                    setCardAttributes(false, true)
                    setCardAttributesForMatchupDetailFragment()
                    // a click on the cell opens the common card details screen
                    mView.setOnClickListener(mHolderViewCommonOnClickListener)
                }
            }
            else -> {}
        }
    }

    /**
     * The visibility and page-change listener set here are paired with onViewDetachedFromWindow,
     * which undoes both for the same holder types.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolderTypeBase) {
            val vhb = holder as ViewHolderTypeBase
            vhb.setVisible(true)
            vhb.addPageChangeListener()
        }
    }

    /**
     * Mirrors onViewAttachedToWindow so a holder that scrolls off screen is marked invisible and
     * stops listening for page changes.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolderTypeBase) {
            val vhb = holder as ViewHolderTypeBase
            vhb.setVisible(false)
            vhb.removePageChangeListener()
        }
    }

    /**
     * Keeps the RecyclerView so the shared click listener can map a clicked view back to its
     * holder.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Clearing the reference here keeps the adapter from holding on to a RecyclerView it no longer
     * serves.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    //endregion

    //region Fragment Lifecycle code

    override fun addFragmentLifeCycleListener(fragmentLifeCycleListener: FragmentLifeCycleListener?) {
        // Null is ignored. The same listener added twice stays in the list twice and gets every
        // event twice.
        if (fragmentLifeCycleListener != null) {
            fragmentLifeCycleListeners.add(fragmentLifeCycleListener)
        }
    }

    /**
     * Gives the fragment's exit layout cast to PullLayout, and null when the fragment returns
     * none.
     */
    override fun getRefreshLayout(): PullLayout? = fragment.getExitLayout() as PullLayout?

    override fun showNativeShare(title: String?, s: String?) {
        // Intentionally left empty.
    }

    /**
     * Events go to listeners in the order they were registered.
     */
    fun onResume() {
        fragmentLifeCycleListeners.forEach { it.onResume() }

    }

    /**
     * Forwarded in the same registration order as onResume.
     */
    fun onPause() {
        fragmentLifeCycleListeners.forEach { it.onPause() }
    }

    /**
     * Each listener gets onPause, not a destroy call, and the list is then cleared, so a later
     * onResume or onPause reaches none of them.
     */
    fun onDestroy() {
        fragmentLifeCycleListeners.forEach { it.onPause() }
        fragmentLifeCycleListeners.clear()
    }

    private fun setupSharing(shareButton: ImageView?, title: String) {
        shareButton?.setOnClickListener {

            // mark the data menu FTUE as done once its banner has been shown long enough
            if (!FtueUtil.hasDoneDataMenuFtue() && NotificationsManagerKt.isFtueDataMenuBottomBannerShowing() && FtueUtil.isDataMenuMsgShownLongEnough()) {
                FtueUtil.setHasDoneDataMenuFtue(true)
            }

            // send out native share to share the article
            val currentFeedComponent = fragment.getFeedComponent(fragment.selectedFeedComponentPosition)

            val shareTitle = if (title.isNotBlank()) title else currentFeedComponent?.title ?: ""
            if (shareTitle.isNotBlank()) {
                val shareInfo = NativeShareUtils.generateShareInfo(fragment, currentFeedComponent, shareTitle, null, team.teamId)
                NativeShareUtils.share(shareInfo)
            }
        }
    }

    private fun setupMHolderViewCommonOnClickListener() {
        // The clicked view is mapped back through the attached RecyclerView. Only feed text rows
        // act on it, since only their branch in onBindViewHolder installs this listener.
        mHolderViewCommonOnClickListener = View.OnClickListener { view ->
            recyclerView?.apply {
                val vhb = getChildViewHolder(view)
                if (vhb is ViewHolderTypeFeedTextOnly) {
                    // mark the data menu FTUE as done once its banner has been shown long enough
                    if (!FtueUtil.hasDoneDataMenuFtue() && NotificationsManagerKt.isFtueDataMenuBottomBannerShowing() && FtueUtil.isDataMenuMsgShownLongEnough()) {
                        FtueUtil.setHasDoneDataMenuFtue(true)
                    }
                    // The details screen opens on the whole team feed list at the fragment's
                    // up-next position, not at the position of the clicked row.
                    NavigationManager.getInstance().openCommonCardDetailsScreen(
                        fragment.view?.findViewById<ViewGroup>(R.id.matchup_background_to_fade_to),
                        fragment.parentFragment?.childFragmentManager,
                        team,
                        teamFeedComponentList,
                        fragment.upNextFeedComponentPosition,
                        null
                    )
                }
            }
        }
    }

    /**
     * True only when the item just before this one is a hero. Example: for items [HEADER,
     * matchup_hero, matchup_team_rank], position 2 looks at position 1, a hero, and gives true.
     * Position 0 or any position at or past the size gives false without reading the list.
     */
    private fun isFollowingHero(position: Int): Boolean {
        return position > 0 && items.size > position &&
                getItemViewType(position - 1).let { viewType ->
                    ViewTypeMatchup.values().firstOrNull { it.ordinal == viewType } == ViewTypeMatchup.MATCHUP_HERO
                }
    }

    //endregion
}
