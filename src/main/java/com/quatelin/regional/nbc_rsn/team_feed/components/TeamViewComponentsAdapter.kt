/*
 * Supplies a team page's RecyclerView from the feed's component list. Each component maps to a
 * ViewType, and the enum's ordinal is used as the RecyclerView view type. Holders are created per
 * type with the team's colours, bound with attributes for their type, and told when they enter or
 * leave the window. Feed matchup holders also receive scroll events while attached. Rows that
 * register through FragmentLifeCycleListener.Interface get the fragment's resume and pause only
 * when this adapter's onResume and onPause are called.
 */
package com.quatelin.regional.nbc_rsn.team_feed.components

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.TeamViewFeed
import com.quatelin.regional.nbc_rsn.common.ViewHolderShareListener
import com.quatelin.regional.nbc_rsn.common.components.ViewHolderTypeFeedTextOnly
import com.quatelin.regional.nbc_rsn.databinding.TeamviewCardTypeCutOutF1Binding
import com.quatelin.regional.nbc_rsn.databinding.TeamviewCardTypeFooterBinding
import com.quatelin.regional.nbc_rsn.databinding.TeamviewCardTypeHeaderBinding
import com.quatelin.regional.nbc_rsn.databinding.TeamviewCardTypeStandardF2Binding
import com.quatelin.regional.nbc_rsn.databinding.TeamviewCardTypeThefeedLabelBinding
import com.quatelin.regional.nbc_rsn.team_feed.template.TeamFeedFragment
import com.quatelin.regional.nbc_rsn.utils.NativeShareUtils
import com.welbenia.pull_to_refresh.PullLayout

/**
 * The rows of a team page: header, the featured cards, "The Feed" label, the feed cards and the
 * footer. A tap on a card opens its detail page, a long press shares it.
 */
class TeamViewComponentsAdapter(
    private val fragment: TeamFeedFragment,
    private val team: Team
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FragmentLifeCycleListener.Interface {

    /**
     * View type ids are these ordinals.
     */
    enum class ViewType {
        /**
         * The order matters: getItemViewType returns the ordinal, and onCreateViewHolder maps it
         * back with values().
         */
        UNKNOWN,
        HEADER,
        FOOTER,
        THEFEED_LABEL,
        /**
         * Every type from here on has an ordinal above THEFEED_LABEL's, so onCreateViewHolder
         * gives it the tap and long-press actions of a card.
         */
        F1_CUT_OUT,
        F1_MATCHUP,
        F2_MATCHUP,
        F2_STANDARD,
        F2_VIDEO,
        FEED_MATCHUP,
        FEED_TEXT_ONLY
    }

    /**
     * The list is replaced as a whole by setTeamViewFeed; it is also the list handed to the
     * fragment when a card is opened.
     */
    var items = ArrayList<FeedComponent>()
        private set

    /**
     * Entries are only ever added, through addFragmentLifeCycleListener, and stay for the
     * adapter's lifetime.
     */
    private val fragmentLifeCycleListeners = ArrayList<FragmentLifeCycleListener>()

    /**
     * team.primaryColor must parse; otherwise parseColor throws and the adapter is not
     * constructed.
     */
    private val primaryColor = Color.parseColor(team.primaryColor)
    /**
     * An unparseable secondary colour falls back to the primary colour.
     */
    private val secondaryColor = runCatching { Color.parseColor(team.secondaryColor) }.getOrDefault(primaryColor)
    /**
     * The gradient runs from the primary colour at the bottom to transparent at the top; the same
     * drawable is passed to every card that takes one.
     */
    private val teamColorGradient = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(primaryColor, Color.TRANSPARENT))
    /**
     * Always false; it is passed to the cut-out, standard and video cards.
     */
    private val playNonFeatureGifs = false

    /**
     * Set only while the adapter is attached, so attached matchup holders can register scroll
     * listeners on the list.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * notifyDataSetChanged rebinds every row, because the new list is not compared with the old
     * one.
     */
    fun setTeamViewFeed(teamViewFeed: TeamViewFeed) {
        items = teamViewFeed.getListComponents()
        notifyDataSetChanged()
    }

    /**
     * For example, a header row returns 1 and an f2_standard video card returns 8.
     */
    override fun getItemViewType(position: Int): Int = getViewType(items[position]).ordinal

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // values()[viewType] reverses the ordinal from getItemViewType, and the when covers all
        // eleven types.
        return when (ViewType.values()[viewType]) {
            ViewType.HEADER -> ViewHolderTypeBase(TeamviewCardTypeHeaderBinding.inflate(inflater, parent, false).apply {
                headerFlagTopColor.setBackgroundColor(primaryColor)
                headerFlagBottomColor.setBackgroundColor(secondaryColor)
                headerTeam.text = team.displayName
            }.root, viewType)
            ViewType.FOOTER -> ViewHolderTypeBase(TeamviewCardTypeFooterBinding.inflate(inflater, parent, false).apply {
                headerTeam.text = team.displayName
            }.root, viewType)
            ViewType.THEFEED_LABEL -> ViewHolderTypeTheFeedLabel(TeamviewCardTypeThefeedLabelBinding.inflate(inflater, parent, false), viewType)
            ViewType.F1_CUT_OUT -> ViewHolderTypeF1CutOut(TeamviewCardTypeCutOutF1Binding.inflate(inflater, parent, false), viewType)
            ViewType.F1_MATCHUP -> ViewHolderTypeF1Matchup(inflater.inflate(R.layout.teamview_card_type_matchup_f1, parent, false), viewType)
            ViewType.F2_MATCHUP -> ViewHolderTypeF2Matchup(inflater.inflate(R.layout.teamview_card_type_matchup_f2, parent, false), viewType)
            ViewType.F2_STANDARD -> ViewHolderTypeF2Standard(TeamviewCardTypeStandardF2Binding.inflate(inflater, parent, false), viewType)
            // The video card reuses the standard F2 layout binding and also receives this adapter.
            ViewType.F2_VIDEO -> ViewHolderTypeF2Video(this, TeamviewCardTypeStandardF2Binding.inflate(inflater, parent, false), viewType)
            ViewType.FEED_MATCHUP -> ViewHolderTypeFeedMatchup(this, inflater.inflate(R.layout.teamview_card_type_feed_matchup, parent, false), viewType)
            ViewType.FEED_TEXT_ONLY -> ViewHolderTypeFeedTextOnly(team, inflater.inflate(R.layout.teamview_card_type_feed_text_only, parent, false), viewType)
            // Cards whose type is not recognised get a blank layout but are still tappable,
            // because UNKNOWN's ordinal is 0, below THEFEED_LABEL's.
            ViewType.UNKNOWN -> ViewHolderTypeBase(inflater.inflate(R.layout.teamview_card_type_blank, parent, false), viewType)
        }.also { vh ->
            if (viewType > ViewType.THEFEED_LABEL.ordinal) {
                // adapterPosition is read at tap time rather than at creation, so it matches the
                // row after the list changes.
                vh.mView.setOnClickListener { openCardDetails(vh.adapterPosition) }
                vh.mView.setOnLongClickListener {
                    // Returning true consumes the long press, so it does not also count as a tap.
                    ViewHolderShareListener(fragment, vh, team).accept(it)
                    true
                }
            }
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Holders that are not ViewHolderTypeBase are not bound.
        if (vh !is ViewHolderTypeBase) return
        vh.mItem = items[position]
        val regionBackgroundURL = team.regionBackgroundGreyscaleUrl
        val isLightTeam = team.lightProfileTeam
        // The first matching branch wins; header, footer and blank holders match none and receive
        // only mItem. The text-only card's second flag is true for the row just before the last
        // one: with 10 rows, for position 8.
        when (vh) {
            is ViewHolderTypeTheFeedLabel -> vh.setAttributes(team)
            is ViewHolderTypeF1CutOut -> vh.setCardAttributes(playNonFeatureGifs, teamColorGradient, primaryColor, secondaryColor, regionBackgroundURL, isLightTeam)
            is ViewHolderTypeF1Matchup -> vh.setCardAttributes(teamColorGradient, primaryColor, regionBackgroundURL, isLightTeam)
            is ViewHolderTypeF2Matchup -> vh.setCardAttributes(primaryColor)
            is ViewHolderTypeF2Standard -> vh.setCardAttributes(playNonFeatureGifs, team, primaryColor)
            is ViewHolderTypeVideo -> vh.setCardAttributes(playNonFeatureGifs, team, teamColorGradient, primaryColor, secondaryColor, regionBackgroundURL, isLightTeam)
            is ViewHolderTypeFeedMatchup -> vh.setCardAttributes(teamColorGradient, primaryColor, regionBackgroundURL, isLightTeam, isFirstFeedCard(position))
            is ViewHolderTypeFeedTextOnly -> vh.setCardAttributes(isFirstFeedCard(position), position == items.size - 2)
        }
    }

    /** The first card under "The Feed" label. */
    private fun isFirstFeedCard(position: Int): Boolean =
        position > 0 && items[position - 1].type == FeedComponent.Type.THEFEED_LABEL

    private fun openCardDetails(position: Int) {
        // NO_POSITION comes back when the holder's row has been removed or its position is not yet
        // known after a change, so the tap is ignored.
        if (position == RecyclerView.NO_POSITION) return
        // The fragment receives the whole list with the index, not just the tapped item.
        fragment.openCardDetails(items, position)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolderTypeBase) {
            // This is paired with the setVisible(false) and removePageChangeListener calls in
            // onViewDetachedFromWindow.
            holder.setVisible(true)
            holder.addPageChangeListener()
        }
        // The matchup card moves its logos as the list scrolls, while it is on screen.
        if (holder is ViewHolderTypeFeedMatchup) {
            // The listener is removed on detach, so getTeamFeedScrollListener must return the same
            // object each time for the removal to find it.
            recyclerView?.addOnScrollListener(holder.getTeamFeedScrollListener())
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolderTypeBase) {
            holder.setVisible(false)
            holder.removePageChangeListener()
        }
        if (holder is ViewHolderTypeFeedMatchup) {
            recyclerView?.removeOnScrollListener(holder.getTeamFeedScrollListener())
        }
    }

    /**
     * Kept so that attached holders can be given scroll listeners on this list.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detaching, holders that attach again add no scroll listener until a list is
        // attached.
        this.recyclerView = null
    }

    override fun addFragmentLifeCycleListener(fragmentLifeCycleListener: FragmentLifeCycleListener?) {
        // A null listener is ignored; the same listener added twice is called twice.
        if (fragmentLifeCycleListener != null) {
            fragmentLifeCycleListeners.add(fragmentLifeCycleListener)
        }
    }

    /**
     * The fragment's pull-to-refresh layout is handed to rows that ask for it.
     */
    override fun getRefreshLayout(): PullLayout? = fragment.refreshLayout

    override fun showNativeShare(title: String?, url: String?) {
        // Only the fragment's activity, the url and the title are filled in; every other field is
        // null.
        NativeShareUtils.share(NativeShareUtils.ShareInfo(fragment.activity, null, url, null, null, title, null))
    }

    fun onResume() {
        // Listeners are called in the order they registered.
        fragmentLifeCycleListeners.forEach { it.onResume() }
    }

    fun onPause() {
        // Like onResume, this is called on every registered listener in registration order.
        fragmentLifeCycleListeners.forEach { it.onPause() }
    }

    /**
     * getViewType is in the companion object, so a component's row type can be worked out without
     * an adapter.
     */
    companion object {
        /**
         * The row type of a component: the app's own rows by their type, a card by its cardType
         * (an "f2_standard" card of video content is the video card); an unknown card is blank.
         */
        fun getViewType(item: FeedComponent): ViewType = when (item.type) {
            // Header, footer and label are chosen by the component's type alone; any other type
            // falls through to cardType. For example, cardType "f2_standard" with contentType
            // "video" gives F2_VIDEO, and any unlisted cardType gives UNKNOWN.
            FeedComponent.Type.HEADER -> ViewType.HEADER
            FeedComponent.Type.FOOTER -> ViewType.FOOTER
            FeedComponent.Type.THEFEED_LABEL -> ViewType.THEFEED_LABEL
            else -> when (item.cardType) {
                "f1_cut_out" -> ViewType.F1_CUT_OUT
                "f1_matchup" -> ViewType.F1_MATCHUP
                "f2_matchup" -> ViewType.F2_MATCHUP
                "f2_standard" -> if (item.contentType == "video") ViewType.F2_VIDEO else ViewType.F2_STANDARD
                "feed_matchup" -> ViewType.FEED_MATCHUP
                "feed_text_only" -> ViewType.FEED_TEXT_ONLY
                else -> ViewType.UNKNOWN
            }
        }
    }
}
