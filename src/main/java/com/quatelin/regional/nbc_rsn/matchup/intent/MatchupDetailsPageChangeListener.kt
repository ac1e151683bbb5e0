/*
 * Reacts to page changes in a teams ViewPager by checking that the newly selected page shows this
 * listener's team and that the owning matchup fragment is the last fragment in the
 * FragmentManager. Only then does it pass the feed and team to a MatchupDetailsPageSelected
 * handler. matchupDetailsFeed is a mutable field read at selection time, so whatever value it
 * holds then is what gets passed.
 */
package com.quatelin.regional.nbc_rsn.matchup.intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.matchup.MatchupDetailTemplateFragment
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailsFeed
import com.quatelin.regional.nbc_rsn.team_view.TeamsPagerAdapter

class MatchupDetailsPageChangeListener(private val adapter: TeamsPagerAdapter?, private val team:Team?, private val fragmentManager: FragmentManager?, private val matchupDetailTemplateFragment: MatchupDetailTemplateFragment?) :ViewPager.OnPageChangeListener{

    var matchupDetailsFeed:MatchupDetailsFeed?=null

    private var listener: MatchupDetailsPageSelected? = MatchupDetailsPageSelected()

    override fun onPageScrollStateChanged(state: Int) {
        //do nothing
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //do nothing
    }

    override fun onPageSelected(position: Int) {
        // The position is reduced modulo the team count, so a pager with more pages than teams
        // wraps around; for example, with 3 teams, position 7 maps to team 1. The size check runs
        // first to avoid division by zero.
        if(getTeamSize()>0 && position % getTeamSize() < getTeamSize()) {
            val selectedTeam: Team? = if (adapter == null || adapter.teams == null) {
                null
            } else adapter.teams?.get(position % getTeamSize())
            // Team ids are compared ignoring case.
            if (team != null && team.teamId != null && team.teamId.equals(selectedTeam?.teamId, true)
                && isFragmentAtTop()
            ) {
                listener?.pageSelected(matchupDetailsFeed, team)
            }
        }
    }

    private fun getTeamSize(): Int {
        return (adapter?.teams?.size)?:return 0
    }

    /**
     * Identifies if our MatchupDetailTemplateFragment is top or not
     */
    private fun isFragmentAtTop(): Boolean {
        if (fragmentManager != null && fragmentManager.fragments.size > 0) {
            val currentFragment: Fragment? = fragmentManager.fragments[fragmentManager.fragments.size - 1]
            if (matchupDetailTemplateFragment != null && matchupDetailTemplateFragment === currentFragment) {
                return true
            }
        }
        return false
    }
}
