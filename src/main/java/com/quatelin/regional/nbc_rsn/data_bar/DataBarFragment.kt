package com.quatelin.regional.nbc_rsn.data_bar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.MainPresenter
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.data_bar.helpers.DataBarAdHelper
import com.quatelin.regional.nbc_rsn.data_menu.DataMenuDataUtils
import com.quatelin.regional.nbc_rsn.data_menu.DataMenuFragment
import com.quatelin.regional.nbc_rsn.data_menu.api.DataMenuStatsComAPI
import com.quatelin.regional.nbc_rsn.databinding.DatabarLayoutBinding
import com.quatelin.regional.nbc_rsn.debug_options.DebugFragment
import com.quatelin.regional.nbc_rsn.extensions.e
import com.quatelin.regional.nbc_rsn.utils.PreferenceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The data bar of a team page (argument "argument_team"): the team's live game, or else its next
 * one, from the stats feed: both teams, the score and clock while live, the date before. A tap
 * opens the team's data menu.
 */
class DataBarFragment : Fragment() {

    private var binding: DatabarLayoutBinding? = null
    private val disposables = CompositeDisposable()
    private var bottomAdView: AdManagerAdView? = null

    /** The game shown, once the stats have arrived. */
    var event: Event? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            DatabarLayoutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val team = requireArguments().getParcelable<Team>(ARGUMENT_TEAM) ?: return
        // The debug option "Show the data menu" off: a tap opens nothing.
        view.setOnClickListener { if (PreferenceUtils.getBoolean(DebugFragment.DEBUG_DATA_MENU, true)) openDataMenu(team) }
        val config = MainPresenter.Injection.provideView(context)?.mainPresenter?.lastKnownConfig
        showBottomAd(config, team)
        val statsBaseUrl = config?.dataMenu?.statsBaseUrl ?: return
        disposables.add(DataMenuDataUtils.createApi<DataMenuStatsComAPI>(statsBaseUrl)
                .getEvents(team.league?.lowercase() ?: "", team.statsTeamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val events = response.body()?.apiResults.orEmpty()
                            .flatMap { it.league?.season?.eventType.orEmpty().toList() }
                            .flatMap { it.events.orEmpty().toList() }
                    pickEvent(events)?.let { show(it) }
                }, { e(this, it) }))
    }

    override fun onDestroyView() {
        disposables.clear()
        bottomAdView?.destroy()
        bottomAdView = null
        binding = null
        super.onDestroyView()
    }

    /** The live game if there is one, else the earliest game still to be played. */
    private fun pickEvent(events: List<Event>): Event? =
            events.firstOrNull { it.isLive } ?: events.filter { it.isPreGame }.minByOrNull { it.startDate }

    private fun show(event: Event) {
        this.event = event
        val binding = binding ?: return
        val away = event.teams.firstOrNull { it.isAway }
        val home = event.teams.firstOrNull { it.isHome }
        binding.databarCityNameTeamAway.text = away?.location
        binding.databarCityNameTeamHome.text = home?.location
        binding.databarScoreTeamAway.text = away?.score?.takeIf { !event.isPreGame && it >= 0 }?.toString() ?: ""
        binding.databarScoreTeamHome.text = home?.score?.takeIf { !event.isPreGame && it >= 0 }?.toString() ?: ""
        binding.databarGameSegment.text = event.period
        binding.databarGameClock.text = event.clock
        binding.databarDetail.text = if (event.isPreGame) DataMenuDataUtils.getGameDate(event.startDate) else ""
    }

    /**
     * The team's bottom ad under the bar, where the configuration allows one and the preload found
     * one: the bar loads its own ad view for the team's unit, in the preloaded size.
     */
    private fun showBottomAd(config: Config?, team: Team) {
        val binding = binding ?: return
        val ad = DataBarAdHelper.getAdLoadedDataBarBottomAd(team.teamId)
                ?.takeIf { DataBarAdHelper.isDataBarBottomAdEnabled(config, team) }
        binding.databarBottomAdOuterContainerConstraintLayout.visibility = if (ad == null) View.GONE else View.VISIBLE
        ad ?: return
        val adView = AdManagerAdView(requireContext()).apply {
            setAdSizes(AdSize(ad.adSlotWidth.toInt(), ad.adSlotHeight.toInt()))
            adUnitId = team.getDataBarAdUnitId(config?.ads?.networkCode ?: "")
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
        bottomAdView = adView
        binding.databarBottomAdLinearLayout.addView(adView)
        adView.loadAd(AdManagerAdRequest.Builder().build())
    }

    /** Opens the data menu in the team page's place for it, else beside the bar. */
    private fun openDataMenu(team: Team) {
        val container = parentFragment?.view?.findViewById<View>(R.id.data_menu_content)?.id
                ?: (requireView().parent as? View)?.id ?: return
        parentFragmentManager.beginTransaction()
                .add(container, DataMenuFragment.newInstance(team))
                .addToBackStack(null)
                .commit()
    }

    companion object {
        const val ARGUMENT_TEAM = "argument_team"

        fun newInstance(team: Team) = DataBarFragment().apply { arguments = Bundle().apply { putParcelable(ARGUMENT_TEAM, team) } }
    }
}
