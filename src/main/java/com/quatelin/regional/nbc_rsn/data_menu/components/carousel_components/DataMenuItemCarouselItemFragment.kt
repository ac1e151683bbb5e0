/*
 * Renders one carousel page from four arguments: the team, the carousel item with its odds, the
 * off-season flag and the roto data bar. onViewCreated creates a presenter that turns the odds and
 * the last known configuration into the values and ranges of five bars. The fragment writes the
 * texts and places each bar with the show extension. The binding exists from onCreateView to
 * onDestroyView, and onViewCreated returns early without it.
 */
package com.quatelin.regional.nbc_rsn.data_menu.components.carousel_components

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.quatelin.regional.nbc_rsn.MainPresenter
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.HorizontalProgressBar
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.data_menu.models.DataMenuOverviewCarouselDataModel
import com.quatelin.regional.nbc_rsn.data_menu.models.RotoDataBar
import com.quatelin.regional.nbc_rsn.databinding.DataMenuItemCarouselItemLayoutBinding
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager

/**
 * One page of the data menu carousel: the game's betting odds (spread, moneyline, over/under),
 * each bar placed within the configuration's range for the league and drawn in the team's colour
 * for the favourite, in the opposite colour for the other side; off season no odds are shown.
 */
class DataMenuItemCarouselItemFragment : Fragment(), DataMenuItemCarouselItemContract.View {

    /**
     * Assigned only through setPresenter; onViewCreated works with the presenter it creates
     * itself.
     */
    var presenter: DataMenuItemCarouselItemContract.Presenter? = null
        private set
    var binding: DataMenuItemCarouselItemLayoutBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            DataMenuItemCarouselItemLayoutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val arguments = requireArguments()
        val team = arguments.getParcelable<Team>(ARGUMENT_TEAM)
        val item = arguments.getParcelable<DataMenuOverviewCarouselDataModel>(ARGUMENT_ITEM)
        val presenter = DataMenuItemCarouselItemPresenter(this)
        presenter.setUpCircleProgressBarColor(team, binding.dataMenuItemCarouselItemCircleProgressBar)
        binding.dataMenuItemCarouselItemDataTitleTextView.text = item?.title
        // The bottom label is set only when roto data was passed.
        arguments.getParcelable<RotoDataBar>(ARGUMENT_ROTO_DATA)?.let {
            binding.dataMenuItemCarouselItemBottomLabelTextView.text = LocalizationManager.DataMenu.getAwayVsHome(it.awayTeam, it.homeTeam)
        }
        val odds = binding.oddsLayoutc
        // Off season the odds block is hidden, but its values below are still filled in.
        odds.root.visibility = if (arguments.getBoolean(ARGUMENT_OFF_SEASON)) View.GONE else View.VISIBLE
        // Without a main view or a known configuration, a default Config supplies the ranges.
        val config = MainPresenter.Injection.provideView(context)?.mainPresenter?.lastKnownConfig ?: Config()
        val data = presenter.getOddsData(item?.odds, config, team)
        val color = presenter.getColor(team)
        odds.OddsTitle.text = item?.title
        odds.spreadMin.text = data.spreadMin.shown()
        odds.spreadMax.text = data.spreadMax.shown()
        odds.moneyMin.text = data.moneyMin.shown()
        odds.moneyMax.text = data.moneyMax.shown()
        // The total has only a maximum label; its bar runs from 0 to the configured total.
        odds.overMax.text = data.total.shown()
        odds.spreadProgressAway.show(data.spreadMin, data.spreadMinConfig, data.spreadMaxConfig, data.isAwaySpreadFavourite, color)
        odds.spreadProgressHome.show(data.spreadMax, data.spreadMinConfig, data.spreadMaxConfig, data.isHomeSpreadFavourite, color)
        odds.moneyProgressAway.show(data.moneyMin, data.moneyMinConfig, data.moneyMaxConfig, data.isAwayMoneyFavourite, color)
        odds.moneyProgressHome.show(data.moneyMax, data.moneyMinConfig, data.moneyMaxConfig, data.isHomeMoneyFavourite, color)
        // Passes true as favourite, so the total bar takes the team colour whenever the team has
        // one.
        odds.overProgress.show(data.total, "0", data.totalConfig, true, color)
    }

    override fun onDestroyView() {
        // Cleared before the views go away. setScale then does nothing until a new view is
        // created.
        binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: DataMenuItemCarouselItemContract.Presenter) {
        this.presenter = presenter
    }

    /** The colour with each of its red, green and blue inverted; the default red without one. */
    override fun getOppositeColor(color: String?): Int {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read. For
        // example, #1E90FF (30, 144, 255) inverts to (225, 111, 0), fully opaque.
        val parsed = color?.let { Color.parseColor(it) } ?: ResourcesCompat.getColor(resources, R.color.carousel_default_red, null)
        return Color.rgb(255 - Color.red(parsed), 255 - Color.green(parsed), 255 - Color.blue(parsed))
    }

    override fun setScale(scaleFactor: Float) {
        binding?.root?.apply {
            scaleX = scaleFactor
            scaleY = scaleFactor
        }
    }

    /** An odds value that is missing reaches here as the text "null". */
    private fun String.shown() = takeIf { it != "null" } ?: ""

    /** Places [value] within [min]..[max]; the favourite's bar takes the team colour. */
    private fun HorizontalProgressBar.show(value: String, min: String, max: String, favourite: Boolean, color: String?) {
        // Progress is the value's share of the range, scaled to progressMax and clamped. For
        // example, -3 in -10..10 with progressMax 100 gives 35. An unreadable value or max, or an
        // empty or reversed range, gives 0, and an unreadable min counts as 0.
        val from = min.toFloatOrNull() ?: 0f
        val to = max.toFloatOrNull()
        val at = value.toFloatOrNull()
        progress = if (at == null || to == null || to <= from) 0f
                else ((at - from) / (to - from) * progressMax).coerceIn(0f, progressMax.toFloat())
        // A side that is not the favourite, or a team without a colour, gets the inverted colour;
        // without any colour that is the inverted default red.
        progressBarForegroundColor = if (favourite && color != null) Color.parseColor(color) else getOppositeColor(color)
    }

    companion object {
        const val ARGUMENT_TEAM = "argument_team"
        const val ARGUMENT_ITEM = "argument_item"
        const val ARGUMENT_OFF_SEASON = "argument_off_season"
        const val ARGUMENT_ROTO_DATA = "argument_roto_data"

        /**
         * All four values go into the arguments so the framework can rebuild the page from them;
         * item and rotoData may be null.
         */
        fun newInstance(team: Team, item: DataMenuOverviewCarouselDataModel?, offSeason: Boolean, rotoData: RotoDataBar?): Fragment =
                DataMenuItemCarouselItemFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARGUMENT_TEAM, team)
                        putParcelable(ARGUMENT_ITEM, item)
                        putBoolean(ARGUMENT_OFF_SEASON, offSeason)
                        putParcelable(ARGUMENT_ROTO_DATA, rotoData)
                    }
                }
    }
}
