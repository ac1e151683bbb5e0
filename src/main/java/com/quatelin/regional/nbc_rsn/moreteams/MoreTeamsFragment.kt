/*
 * Lists a snapshot of TeamManager's more-teams list and hands each tap, through the adapter's
 * click subject, to NavigationManager.onMoreTeamSelected, which adds the team to the user's teams
 * and opens its page.
 */
package com.quatelin.regional.nbc_rsn.moreteams

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.BaseFragment
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.databinding.FragmentMoreTeamBinding
import com.quatelin.regional.nbc_rsn.navigation.NavigationManager

/** The configuration's teams the user has not saved; a tapped one joins the user's teams. */
class MoreTeamsFragment : BaseFragment() {

    /**
     * Set on each view creation; null before the first.
     */
    var adapter: MoreTeamsAdapter? = null
        private set

    override fun getLayout() = R.layout.fragment_more_team

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The copy is taken once per view, so later changes to TeamManager's list show only when
        // the view is created again.
        val moreTeamsAdapter = MoreTeamsAdapter(ArrayList(TeamManager.getInstance().moreTeamsList))
        adapter = moreTeamsAdapter
        FragmentMoreTeamBinding.bind(view).recyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = moreTeamsAdapter
        }
        compositeDisposable?.add(moreTeamsAdapter.viewClickSubject.subscribe {
            NavigationManager.getInstance().onMoreTeamSelected(it)
        })
    }
}
