/*
 * Builds the menu from a copy of the menu teams and listens for card taps. A tap stores its
 * position and runs exitMenu with that card's type. enterMenu puts the selected team in the middle
 * and shows the transition view until the list lays out. exitMenu shows that view again and gives
 * NavigationManager the card type and, for a team card, its team. Flings move the shared position
 * one card at a time, so whatever exitMenu reads is the last tapped or flung card.
 */
package com.quatelin.regional.nbc_rsn.fabigation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import butterknife.ButterKnife
import butterknife.Unbinder
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.fabigation.view.FabMenuNormalTransitionView
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.squareup.picasso.Picasso

/**
 * The menu the floating button opens over the team pages: the user's team cards, then the
 * more-teams and settings cards. A tapped card closes the menu onto its screen.
 */
class FabMenuFragment : BaseFragment(), FabMenuInterface {

    @JvmField var recyclerView: FabMenuRecyclerView? = null
    @JvmField var menuLayout: View? = null
    @JvmField var version: TextView? = null
    @JvmField var whiteFilter: View? = null
    @JvmField var sponsorshipsAdMainContainerConstraintLayout: ConstraintLayout? = null
    @JvmField var sponsorshipsAdColorBackgroundView: View? = null
    @JvmField var sponsorshipsAdInnerContainerLinearLayout: LinearLayout? = null
    @JvmField var sponsorshipsAdTitleTextView: TextView? = null
    @JvmField var sponsorshipsAdContainerFrameLayout: FrameLayout? = null
    @JvmField var transitionViewAdOuterContainerPlaceholderView: View? = null
    @JvmField var transitionViewBackgroundView: View? = null
    @JvmField var normalTransitionView: FabMenuNormalTransitionView? = null
    @JvmField var transitionViewColorContainer: ConstraintLayout? = null

    var adapter: FabMenuAdapter? = null
        private set

    /** The adapter position of the card in the middle of the menu. */
    var position = 0
        private set

    private var unbinder: Unbinder? = null

    override fun getLayout() = R.layout.fragment_menu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The @JvmField views stay null until this runs, which is why every later use of them is
        // null-safe.
        unbinder = ButterKnife.bind(this, view)
        // A copy, so later changes to TeamManager's list can't shift the cards under the adapter's
        // positions.
        val menuAdapter = FabMenuAdapter(ArrayList(TeamManager.getInstance().teamsForMenu), (activity as? MainActivity)?.config)
        adapter = menuAdapter
        recyclerView?.adapter = menuAdapter
        recyclerView?.addItemDecoration(FabMenuItemDecoration(0.1f))
        recyclerView?.fabMenuInterface = this
        compositeDisposable?.add(menuAdapter.cardClickSubject.subscribe {
            // Set before exitMenu, which finds the tapped team by this field.
            position = it
            exitMenu(menuAdapter.getCardType(it))
        })
        // Shows the installed package's version name.
        version?.text = context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
        enterMenu()
    }

    override fun onDestroyView() {
        // The views are released with the view, since the fragment can outlive it.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun enterMenu() {
        val selectedTeam = TeamManager.getInstance().selectedTeam
        // indexOf gives -1 when the selected team is not in the menu; maxOf turns that into 0, the
        // first card.
        position = maxOf(adapter?.getTeamList()?.indexOf(selectedTeam) ?: 0, 0)
        recyclerView?.scrollToPosition(position)
        whiteFilter?.visibility = View.VISIBLE
        normalTransitionView?.setUpTransitionView(activity, selectedTeam, recyclerView, adapter, null,
            transitionViewAdOuterContainerPlaceholderView, transitionViewColorContainer, true)
        // The transition card stands in for the menu while it opens: once the list has laid out its cards, it goes.
        recyclerView?.doOnLayout { normalTransitionView?.visibility = View.INVISIBLE }
    }

    override fun exitMenu(fabCardType: FabMenuAdapter.FabCardType?) {
        // Only a team card yields a team; getOrNull gives null rather than throwing if position is
        // past the list.
        val team = if (fabCardType == FabMenuAdapter.FabCardType.TeamList) adapter?.getTeamList()?.getOrNull(position) else null
        normalTransitionView?.setUpTransitionView(activity, team, recyclerView, adapter, fabCardType,
            transitionViewAdOuterContainerPlaceholderView, transitionViewColorContainer, false)
        normalTransitionView?.visibility = View.VISIBLE
        // NavigationManager gets null as the team for the more-teams and settings cards.
        NavigationManager.getInstance().onFabMenuExit(fabCardType, team)
    }

    override fun switchFabLogo(team: Team?) {
        val fab = activity?.findViewById<ImageView>(R.id.fab_button) ?: return
        // A null team, or one with no logo, leaves the button's current image.
        if (!team?.logoUrl.isNullOrEmpty()) Picasso.get().load(team?.logoUrl).into(fab)
    }

    /** A tap on the open menu's button closes it onto the page it was opened over. */
    override fun tapFab(isFabOpen: Boolean) {
        if (isFabOpen) NavigationManager.getInstance().hideFabMenu()
    }

    /**
     * A left fling, with positive velocity, shows the next card and a right fling the previous
     * one.
     */
    override fun flingLeft() = moveTo(position + 1)

    override fun flingRight() = moveTo(position - 1)

    /** The menu layout has no slide indicator to show or hide. */
    override fun setSlideIndicatorVisibleWithAnimation(isSlideIndicatorVisible: Boolean) {}

    private fun moveTo(newPosition: Int) {
        val menuAdapter = adapter ?: return
        // Clamped to the cards: with 3 teams (5 cards), a left fling at 4 stays at 4 and a right
        // fling at 0 stays at 0.
        position = newPosition.coerceIn(0, menuAdapter.itemCount - 1)
        recyclerView?.smoothScrollToPosition(position)
        // The more-teams and settings cards have no team, so the logo changes only on team cards.
        if (menuAdapter.getCardType(position) == FabMenuAdapter.FabCardType.TeamList) {
            switchFabLogo(menuAdapter.getTeamList()[position])
        }
    }
}
