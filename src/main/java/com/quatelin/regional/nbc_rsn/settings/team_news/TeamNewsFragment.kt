/*
 * Lists the user's teams, each with four notification switches whose state the presenter holds.
 * onViewCreated binds the views and builds a TeamNewsPresenter from the configuration's push tags,
 * with a default Config when the host is not MainActivity. It then has the presenter fill the
 * header texts and attaches an Adapter over TeamManager's team list. Each switch click asks the
 * presenter for the current value, sets the opposite, and redraws all four switches from the
 * presenter.
 */
package com.quatelin.regional.nbc_rsn.settings.team_news

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.databinding.ViewHolderTeamNewsBinding
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager
import com.squareup.picasso.Picasso

/**
 * Team news: for each of the user's teams, a row that opens onto its notification choices (all,
 * game start, final score, team news), which the presenter keeps.
 */
class TeamNewsFragment : BaseFragment(), TeamNewsContract.View {

    /**
     * Bound by ButterKnife in onViewCreated and null outside the bound view's lifetime.
     */
    @JvmField var root: NestedScrollView? = null
    @JvmField var backButton: ImageView? = null
    @JvmField var exitButton: ImageView? = null
    @JvmField var teamNewsHeaderText: TextView? = null
    @JvmField var editNotificationSettingsTextView: TextView? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var allChangedSavedTextView: TextView? = null

    private var unbinder: Unbinder? = null
    /**
     * Null until onViewCreated builds it; only this fragment assigns it.
     */
    var presenter: TeamNewsPresenter? = null
        private set

    override fun getLayout() = R.layout.fragment_team_news

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        // The presenter gets only the push notification tags from the configuration.
        val teamNewsPresenter = TeamNewsPresenter(((activity as? MainActivity)?.config ?: Config()).pushNotificationTags)
        presenter = teamNewsPresenter
        // Must run after the presenter is assigned: it calls through presenter?, so it would set
        // no text while the presenter is still null.
        updateViewsBasedOnPreviousFragment()
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The team list is read once here; later changes to the user's teams appear only when the
        // view is created again.
        recyclerView?.adapter = Adapter(TeamManager.getInstance().usersTeams, teamNewsPresenter)
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    /** Opened from settings: back leads there, exit to the team pages. */
    override fun updateViewsBasedOnPreviousFragment() {
        backButton?.visibility = View.VISIBLE
        // listOfNotNull drops any view that did not bind, and the rest are spread into the
        // presenter's vararg parameter.
        presenter?.setUpTextViewWithLocalizedText(*listOfNotNull(teamNewsHeaderText, editNotificationSettingsTextView,
            allChangedSavedTextView).toTypedArray())
    }

    /**
     * Back returns to the main settings screen.
     */
    fun goBackToSettings() = NavigationManager.getInstance().showSettingsFragment()

    /**
     * Exit leaves settings for the team pages.
     */
    override fun exitTeamNewsFragment() = NavigationManager.getInstance().showTeamsFragment()

    /**
     * Binds one row per team in the list it is given. It reads and writes notification choices
     * only through the shared presenter.
     */
    private class Adapter(val teams: List<Team>, val presenter: TeamNewsPresenter) : RecyclerView.Adapter<Holder>() {

        override fun getItemCount() = teams.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewHolderTeamNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val team = teams[position]
            val binding = holder.binding
            binding.teamName.text = team.displayName
            binding.teamCity.text = team.cityName
            // A malformed or null colour throws inside runCatching, and the background keeps
            // whatever colour the recycled holder last had.
            runCatching { binding.backgroundColor.setBackgroundColor(Color.parseColor(team.primaryColor)) }
            // A team without a logo cancels any load still pending for this recycled image view.
            // It also clears the old image, so a previous team's logo cannot appear.
            if (team.logoUrl.isNotEmpty()) {
                Picasso.get().load(team.logoUrl).into(binding.teamLogo)
            } else {
                Picasso.get().cancelRequest(binding.teamLogo)
                binding.teamLogo.setImageDrawable(null)
            }
            // Options start collapsed on every bind, because a recycled holder may have been left
            // expanded.
            binding.options.visibility = View.GONE
            binding.openOptionsButton.setOnClickListener {
                binding.options.visibility = if (binding.options.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            val context = binding.root.context
            binding.allOption.setDescription(context.getString(R.string.team_news_all))
            binding.gameStartOption.setDescription(context.getString(R.string.team_news_game_start))
            binding.finalScoreOption.setDescription(context.getString(R.string.team_news_final_score))
            binding.teamNewsOption.setDescription(context.getString(R.string.settings_team_news))
            // Redraws all four switches from the presenter, so after any change each switch shows
            // what the presenter reports.
            val show = {
                binding.allOption.setChecked(presenter.isAll(team))
                binding.gameStartOption.setChecked(presenter.isGameStart(team))
                binding.finalScoreOption.setChecked(presenter.isFinalScore(team))
                binding.teamNewsOption.setChecked(presenter.isTeamNews(team))
            }
            show()
            // Each click sets the opposite of the presenter's current value for this team, then
            // redraws all four switches.
            binding.allOption.setOnClickListener { presenter.setAllTeamNotifications(team, !presenter.isAll(team)); show() }
            binding.gameStartOption.setOnClickListener { presenter.setGameStartNotifications(team, !presenter.isGameStart(team)); show() }
            binding.finalScoreOption.setOnClickListener { presenter.setFinalScoreNotifications(team, !presenter.isFinalScore(team)); show() }
            binding.teamNewsOption.setOnClickListener { presenter.setTeamNewsNotifications(team, !presenter.isTeamNews(team)); show() }
        }
    }

    /**
     * Holds the generated binding, so onBindViewHolder reaches the row's views without lookups.
     */
    private class Holder(val binding: ViewHolderTeamNewsBinding) : RecyclerView.ViewHolder(binding.root)
}
