/*
 * Lays out the FAB menu list by position. Positions 0 to size−1 are team cards, position size is
 * the more-teams card, and every later position is settings. Each card type's enum ordinal serves
 * as its view type, and onCreateViewHolder maps that number back to a holder class. Taps go out as
 * adapter positions on cardClickSubject for the hosting fragment to turn back into a card type
 * with getCardType.
 */
package com.quatelin.regional.nbc_rsn.fabigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.databinding.MoreTeamItemBinding
import com.quatelin.regional.nbc_rsn.databinding.SettingsItemBinding
import com.quatelin.regional.nbc_rsn.fabigation.components.FabMenuCardViewHolder
import com.quatelin.regional.nbc_rsn.fabigation.components.FabMenuMoreTeamsViewHolder
import com.quatelin.regional.nbc_rsn.fabigation.components.FabMenuSettingsViewHolder
import com.quatelin.regional.nbc_rsn.fabigation.components.FabMenuTeamListViewHolder
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import io.reactivex.subjects.PublishSubject

/**
 * The FAB menu's cards: the user's teams in their order, then the more-teams card, then settings.
 */
class FabMenuAdapter(private val teamList: ArrayList<Team>, private val config: Config?) :
    RecyclerView.Adapter<FabMenuCardViewHolder>() {

    enum class FabCardType { TeamList, MoreTeams, Settings }

    /** The adapter position of each tapped card. */
    val cardClickSubject = PublishSubject.create<Int>()!!

    fun getTeamList(): ArrayList<Team> = teamList

    /**
     * With 3 teams, positions 0–2 give TeamList, 3 gives MoreTeams and 4 gives Settings; any
     * larger position would also read as Settings.
     */
    fun getCardType(position: Int): FabCardType = when {
        position < teamList.size -> FabCardType.TeamList
        position == teamList.size -> FabCardType.MoreTeams
        else -> FabCardType.Settings
    }

    /**
     * The two fixed cards follow the teams, so an empty team list still gives 2 cards.
     */
    override fun getItemCount() = teamList.size + 2

    /**
     * The ordinal is the view type, and values() in onCreateViewHolder reads it back, so the two
     * stay in step whatever the enum's order.
     */
    override fun getItemViewType(position: Int) = getCardType(position).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FabMenuCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (FabCardType.values()[viewType]) {
            FabCardType.TeamList -> FabMenuTeamListViewHolder(inflater.inflate(R.layout.team_list_item, parent, false))
            FabCardType.MoreTeams -> FabMenuMoreTeamsViewHolder(MoreTeamItemBinding.inflate(inflater, parent, false))
            FabCardType.Settings -> FabMenuSettingsViewHolder(SettingsItemBinding.inflate(inflater, parent, false))
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not at creation, so a reused or moved card reports
            // where it is now; a holder with no position sends nothing.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) cardClickSubject.onNext(holder.adapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: FabMenuCardViewHolder, position: Int) {
        when (holder) {
            is FabMenuTeamListViewHolder -> holder.bindTo(position, teamList, config)
            is FabMenuMoreTeamsViewHolder -> if (LocalizationManager.isInitialized()) {
                // Before the texts load, the title keeps the text it already shows.
                holder.binding.title.text = LocalizationManager.MoreTeamsSelector.MoreTeamsCard
            }
            is FabMenuSettingsViewHolder -> if (LocalizationManager.isInitialized()) {
                holder.binding.title.text = LocalizationManager.Settings.Settings
            }
        }
        // Only the two fixed cards get the gradient here, on every bind; team cards are bound
        // through bindTo alone.
        if (holder !is FabMenuTeamListViewHolder) holder.setGradientColor()
    }
}
