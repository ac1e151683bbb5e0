/*
 * Builds a team's data menu once its view exists. It reads the team argument and the last known
 * configuration, then creates a presenter with two Retrofit APIs, one on the roto base URL and one
 * on the stats base URL. The presenter's formatted list is shown as cards, the first adapter in a
 * ConcatAdapter. The presenter calls back to redraw a card, to fetch card titles and to append the
 * carousel. A global open flag is set when the menu is built and cleared when its view is
 * destroyed, and the presenter is stopped with the view.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quatelin.regional.nbc_rsn.MainPresenter
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.data_menu.components.carousel_components.DataMenuItemCarouselViewPagerAdapter
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuCTAId
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewCarouselDataModel
import com.quatelin.regional.nbc_rsn.databinding.DataMenuItemCarouselLayoutBinding
import com.quatelin.regional.nbc_rsn.databinding.DataMenuItemCatLayoutBinding
import com.quatelin.regional.nbc_rsn.databinding.DataMenuLayoutBinding
import com.quatelin.regional.nbc_rsn.utils.DataMenuUtils

/**
 * The data menu of a team (argument "argument_team"): one card per screen with the subtitle that
 * its data gives; a card opens its screen over the menu.
 */
class DataMenuFragment : Fragment(), DataMenuContract.View {

    /**
     * Stays null whenever setup returns early.
     */
    var presenter: DataMenuPresenter? = null
        private set
    private var binding: DataMenuLayoutBinding? = null
    var carouselItems: List<DataMenuOverviewCarouselDataModel> = listOf()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            DataMenuLayoutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a team argument nothing is set up, and the list stays empty.
        val team = requireArguments().getParcelable<Team>(ARGUMENT_TEAM) ?: return
        // Falls back to a default Config when no main view or configuration is found. A config
        // with no dataMenu section leaves the screen empty.
        val config = MainPresenter.Injection.provideView(context)?.mainPresenter?.lastKnownConfig ?: Config()
        val dataMenu = config.dataMenu ?: return
        // If either base URL is missing, setup returns before the presenter exists, so
        // onDestroyView has nothing to stop.
        val presenter = DataMenuPresenter(this, team, config,
                DataMenuDataUtils.createApi(dataMenu.rotoBaseUrl ?: return),
                DataMenuDataUtils.createApi(dataMenu.statsBaseUrl ?: return))
        this.presenter = presenter
        binding?.dataMenuMainRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // The card adapter comes first in the ConcatAdapter, so positions passed to
            // refreshAdapterContent line up with presenter.formattedList. Each card takes its
            // title, its subtitle and a click that opens its screen.
            adapter = ConcatAdapter(DataMenuListAdapter(presenter.formattedList, DataMenuItemCatLayoutBinding::inflate) { card, item, _ ->
                card.dataMenuItemCtaTitleTextView.text = item.ctaTitle
                card.dataMenuItemCtaSubtitleTextView.text = item.ctaSubtitle
                card.root.setOnClickListener { openCard(item.id) }
            })
        }
        // The flag is set before start, so it is already on when the presenter runs.
        DataMenuUtils.DATA_MENU_IS_OPENED = true
        presenter.start()
    }

    override fun onDestroyView() {
        // The flag is cleared even when no presenter was made. After binding is set to null, later
        // presenter callbacks find no list and do nothing.
        presenter?.stop()
        DataMenuUtils.DATA_MENU_IS_OPENED = false
        binding = null
        super.onDestroyView()
    }

    override fun refreshAdapterContent(position: Int) {
        // A negative position is ignored.
        if (position >= 0) binding?.dataMenuMainRecyclerView?.adapter?.notifyItemChanged(position)
    }

    /**
     * Any id other than the four named here maps to the odds title.
     */
    override fun getCardTitle(id: DataMenuCTAId): String = getString(when (id) {
        DataMenuCTAId.SCORE -> R.string.data_menu_score
        DataMenuCTAId.ROSTER -> R.string.data_menu_roster
        DataMenuCTAId.SCHEDULE -> R.string.data_menu_schedule
        DataMenuCTAId.STANDINGS -> R.string.data_menu_standings
        else -> R.string.data_menu_odds
    })

    /** The carousel pages follow the cards; off season is when the overview names no game. */
    override fun showCarousel(items: List<DataMenuOverviewCarouselDataModel>) {
        // The items are stored even when empty or when the team argument is missing.
        carouselItems = items
        val team = requireArguments().getParcelable<Team>(ARGUMENT_TEAM) ?: return
        // An empty list adds no carousel. Each call with items appends another carousel row.
        if (items.isEmpty()) return
        (binding?.dataMenuMainRecyclerView?.adapter as? ConcatAdapter)?.addAdapter(
                DataMenuListAdapter(listOf(items), DataMenuItemCarouselLayoutBinding::inflate) { carousel, pages, _ ->
                    val rotoData = presenter?.rotoDataBar
                    // The pages are wrapped in a one-item list, so the carousel is a single row.
                    // The presenter's roto data is read when that row binds, and its absence is
                    // passed to the pager adapter as a flag.
                    carousel.dataMenuItemCarouselMainViewPager.adapter =
                            DataMenuItemCarouselViewPagerAdapter(childFragmentManager, team, rotoData == null, rotoData).apply { setData(pages) }
                })
    }

    /** Opens the card's screen over the data menu; back closes it. */
    fun openCard(id: DataMenuCTAId) {
        // The screen goes into this fragment's parent container, with a back stack entry. With no
        // parent view, nothing opens.
        val container = (requireView().parent as? View)?.id ?: return
        parentFragmentManager.beginTransaction()
                .add(container, DataMenuSubMenuFragment.newInstance(id))
                .addToBackStack(null)
                .commit()
    }

    companion object {
        /**
         * Must match the key used by newInstance and read in onViewCreated and showCarousel.
         */
        const val ARGUMENT_TEAM = "argument_team"

        fun newInstance(team: Team) = DataMenuFragment().apply { arguments = Bundle().apply { putParcelable(ARGUMENT_TEAM, team) } }
    }
}
