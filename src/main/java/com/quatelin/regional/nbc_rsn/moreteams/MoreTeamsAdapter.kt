/*
 * Shows a reorderable list of teams between a fixed header row and a fixed footer row, and reports
 * taps on team rows. Adapter positions are one past teamList indices, because position 0 is the
 * header and position teamList.size + 1 is the footer. Each item holder feeds its debounced clicks
 * into the shared viewClickSubject, which completes when the adapter is detached.
 */
package com.quatelin.regional.nbc_rsn.moreteams

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.databinding.MoreTeamsFooterBinding
import com.quatelin.regional.nbc_rsn.databinding.TeamItemBinding
import com.quatelin.regional.nbc_rsn.databinding.TeamSelectorHeaderBinding
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class MoreTeamsAdapter (
        val teamList: ArrayList<Team>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class SelectorViewType {
        HEADER,
        ITEM,
        FOOTER
    }

    /**
     * With 3 teams, position 0 is HEADER, position 4 is FOOTER and positions 1 to 3 are ITEM rows;
     * onCreateViewHolder maps these ordinals back to layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> SelectorViewType.HEADER.ordinal
            position == teamList.size + 1 -> SelectorViewType.FOOTER.ordinal
            else -> SelectorViewType.ITEM.ordinal
        }
    }

    /**
     * Every ItemViewHolder subscribes this subject to its clicks, so consumers get taps from all
     * rows as one stream of Team values.
     */
    val viewClickSubject = PublishSubject.create<Team>()!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown viewType matches no ordinal, yields null and falls through to the item
        // layout.
        return when (SelectorViewType.values().firstOrNull { viewType == it.ordinal }) {
            SelectorViewType.HEADER -> {
                HeaderViewHolder(
                        TeamSelectorHeaderBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
            }
            SelectorViewType.FOOTER -> {
                FooterViewHolder(
                        MoreTeamsFooterBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                        )
                )
            }
            else -> {
                ItemViewHolder(
                        TeamItemBinding.inflate(LayoutInflater.from(parent.context),
                                parent,
                                false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) holder.init()
        // Subtracts one to skip the header, so adapter position 1 binds teamList[0]; footer
        // holders need no binding.
        if (holder is ItemViewHolder) holder.bindTo(teamList[position - 1])
    }

    // One extra row each for the header and the footer
    override fun getItemCount() = teamList.size + 2

    fun setTeamList(teams: List<Team>) {
        // An empty list is ignored and the current teams stay shown; otherwise the same ArrayList
        // given to the constructor is refilled in place.
        if (teams.isEmpty()) return
        teamList.clear()
        teamList.addAll(teams)
        notifyDataSetChanged()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Once completed, a PublishSubject ignores further onNext calls, so clicks from holders
        // after a reattach reach no subscriber.
        viewClickSubject.onComplete()
    }

    /**
     * source and target index teamList; the adapter positions are one further on, past the
     * header. target applies to the list after the item is removed.
     */
    fun onItemMove(source: Int, target: Int) {
        val item: Team = teamList[source]
        teamList.removeAt(source)
        teamList.add(target, item)
        // Example: moving index 0 to 2 removes the item, inserts it at 2 in the shortened list,
        // and notifies adapter positions 1 and 3.
        notifyItemMoved(source + 1, target + 1)
    }

    inner class ItemViewHolder(binding: TeamItemBinding): RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.moreTeamsLabel
        val city: TextView = binding.teamCity
        val imageView: ImageView = binding.teamLogo
        private lateinit var team: Team
        fun bindTo(team: Team) {
            this.team = team
            if (team.logoUrl.isNotEmpty()){
                Picasso.get().load(team.logoUrl).placeholder(R.drawable.ic_peacock).resizeDimen(R.dimen.logo_width, R.dimen.logo_height).onlyScaleDown().centerInside().into(imageView)
            } else {
                // Cancels any logo load still pending for this recycled view, so that load cannot
                // overwrite the placeholder later.
                Picasso.get().cancelRequest(imageView)
                imageView.setImageResource(R.drawable.ic_peacock)
            }
            name.text = team.displayName
            city.text = team.cityName
        }
        init {
            // One click subscription per holder, emitting the team bound at the time of the tap.
            RxView.clicks(itemView)
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // debounce lets a click through only after 500 ms pass with no further
                        // click, and team is read at that moment, so a recycled holder emits
                        // whichever team it had bound last.
                        team
                    }
                    .subscribe(viewClickSubject)
        }
    }

    inner class HeaderViewHolder(binding: TeamSelectorHeaderBinding): RecyclerView.ViewHolder(binding.root) {
        val headerTitle: TextView = binding.moreTeamsLabel
        fun init() {
            // Without an initialized LocalizationManager, the header keeps the text from its
            // layout.
            if (LocalizationManager.isInitialized())
                headerTitle.text = LocalizationManager.MoreTeamsSelector.MoreTeams
        }
    }
    inner class FooterViewHolder(binding: MoreTeamsFooterBinding): RecyclerView.ViewHolder(binding.root)
}
