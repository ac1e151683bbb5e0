/*
 * Presenter for a matchup detail screen. The view first hands it a team, a feed component list, a
 * selected position and a component id. getTeamviewItemData then fetches the matchup detail feed,
 * stores its components and pushes them back to the view. The stored components feed the later
 * stream-URL check and the left and right comparison color lookups, so those only give item-based
 * answers after a fetch has succeeded. After unsubscribe nulls the view, any results that reach
 * the view are dropped through its safe calls.
 */
package com.quatelin.regional.nbc_rsn.matchup

import android.app.Activity
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.analytics.TrackingHelper.PageInfo
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.TeamManager
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.extensions.e
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.matchup.models.MatchupDetailItem
import com.quatelin.regional.nbc_rsn.urban_airship.NotificationsManagerKt
import com.quatelin.regional.nbc_rsn.utils.ActivityUtils
import com.quatelin.regional.nbc_rsn.utils.ColorUtil
import com.quatelin.regional.nbc_rsn.utils.FtueUtil
import com.quatelin.regional.nbc_rsn.utils.NativeShareUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MatchupDetailPresenter constructor(var view: MatchupDetailContract.View?,
                                         val config: Config?)
    : MatchupDetailContract.Presenter
{
    private var team: Team? = null
    private var teamFeedComponentList = ArrayList<FeedComponent>()
    private var matchupDetailItemsList = ArrayList<MatchupDetailItem>()
    // -1 means nothing is selected; getPageInfo range-checks this, while share indexes with it
    // directly and so needs a valid position set first.
    private var selectedFeedComponentPosition: Int = -1
    // Substituted for "[id]" in the details URL, so an unset id gives an URL with an empty
    // segment.
    private var componentId: String = ""
    private var gson: Gson? = Gson()

    // Registers this presenter with the view so the view can call back into it.
    init {
        this.view?.setPresenter(this)
    }

    override fun setTeam(team: Team?) {
        this.team = team
    }

    override fun getTeam(): Team? {
        return team
    }

    override fun setTeamFeedComponentList(teamFeedComponentList: ArrayList<FeedComponent>?) {
        // A null list becomes an empty one so size checks and iteration never meet null.
        this.teamFeedComponentList = teamFeedComponentList ?: ArrayList()
    }

    override fun setSelectedFeedComponentPosition(selectedFeedComponentPosition: Int) {
        this.selectedFeedComponentPosition = selectedFeedComponentPosition
    }

    override fun setComponentId(componentId: String?) {
        this.componentId = componentId ?: ""
    }

    override fun getTeamviewItemData() {
        team?.let { team ->
            val url: String
            if (config != null && config.editorialDetailsUrl != null) {
                // Case-sensitive replacement: a template ending "/[id]" with componentId "123"
                // becomes ending "/123".
                url = config.editorialDetailsUrl.replace(
                    "[id]",
                    componentId,
                    false
                )
                d(this, "matchupDetailsUrl: $url")
            } else {
                // With no config or no details URL, an empty URL is still passed to the data
                // manager.
                url = ""
            }

            // The flatMap runs setDeeplinkToMediaSource with the team id and component id on the
            // fetched feed before it reaches the subscriber, which runs on the main thread.
            MatchupDetailDataManager.getMatchupDetailsFromServer( url , gson ?: Gson())
                    .flatMap(MatchupDetailDataManager.setDeeplinkToMediaSource(team.teamId, componentId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ matchUpDetailFeed ->
                        if (matchUpDetailFeed.matchupDetail != null
                                && matchUpDetailFeed.matchupDetail?.components != null) {
                            // Null components are filtered out; the stored list and the list given
                            // to the view are separate copies built from the same filter.
                            setMatchupDetailItemsList(ArrayList(matchUpDetailFeed.matchupDetail?.components!!.filterNotNull()))

                            view?.showTeamviewListItems(team, teamFeedComponentList, ArrayList(matchUpDetailFeed.matchupDetail?.components!!.filterNotNull()))

                            // The page change listener gets the whole feed, not only the filtered
                            // components.
                            view?.matchupDetailsPageChangeListener?.matchupDetailsFeed = matchUpDetailFeed
                        }
                    }, { error ->
                        e(this, "Matchup Details View: MatchupDetailPresenter.getTeamviewItemData() ERROR: $error")
                        // Any fetch or mapping error makes the view exit, passing false.
                        view?.doExit(false)
                    })
        }
    }

    override fun share(title: String?) {
        // The data-menu FTUE is marked done only when it is not yet done, its bottom banner is
        // showing and the message has been shown long enough.
        if (FtueUtil.hasDoneDataMenuFtue() == false && NotificationsManagerKt.isFtueDataMenuBottomBannerShowing() && FtueUtil.isDataMenuMsgShownLongEnough()) {
            FtueUtil.setHasDoneDataMenuFtue(true)
        }

        var feedComponent = teamFeedComponentList[selectedFeedComponentPosition]

        var componentTitle = feedComponent.title
        // A blank or null title falls back to the component's own title; nothing is shared if
        // generateShareInfo returns null.
        NativeShareUtils.generateShareInfo(
                view?.fragment,
                feedComponent,
                if(title.isNullOrBlank()) componentTitle else title,
                null,
                team?.teamId)?.let { shareInfo ->
            NativeShareUtils.share(shareInfo)
        }
    }

    override fun getPageInfo(): PageInfo? {
        // Returns null for any out-of-range selection, e.g. position -1, or position 3 with a list
        // of size 3.
        if(selectedFeedComponentPosition >= 0 && teamFeedComponentList.size > 0 && selectedFeedComponentPosition < teamFeedComponentList.size) {
            var feedComponent = teamFeedComponentList[selectedFeedComponentPosition]

            var pageRegion = team?.regionName ?: ""
            var pageCategory = team?.displayName ?: ""
            var subCategory = team?.sportFromLeague ?: ""
            // Builds e.g. "Lions VS. Bears" from the two comparison item names, using the
            // localized VS once LocalizationManager is initialized; a missing name leaves an empty
            // side.
            var pageTitle = "${feedComponent.matchUpComparisonItemA?.name ?: ""} ${if(LocalizationManager.isInitialized()) LocalizationManager.Matchup.VS else "VS."} ${feedComponent.matchUpComparisonItemB?.name ?: ""}"
            var league = team?.league ?: ""

            return PageInfo(false, pageRegion , pageCategory, subCategory , "Matchup", pageTitle, "", "",  league, "", "", "", "")
        }
        return null
    }

    override fun isContainingCurrentPlayingMediaSource(currentPlayingStreamUrl: String?) : Boolean {
        var isContaining = false
        matchupDetailItemsList?.forEach {
            // Only non-blank stream URLs count, compared ignoring case, so a null current URL
            // never matches.
            if ((it?.mediaSource?.streamUrl?.trim()?.length ?: 0) > 0
                    && it?.mediaSource?.streamUrl.equals(currentPlayingStreamUrl,true)) {
                isContaining = true
            }
        }
        return isContaining
    }

    override fun unsubscribe() {
        view = null
    }

    override fun setAppropriateStatusBarColor(activity: Activity?, isCurrentSteppedFragment: Boolean ) {
        // Nothing changes unless this team's display name matches TeamManager's selected team,
        // ignoring case.
        if(activity != null && isTeamDisplayNameTheSameAsSelected()) {
            // The team's primary color is used only when this is not the current stepped fragment;
            // otherwise the bar is black.
            if(!isCurrentSteppedFragment && team?.primaryColor != null) {
                ActivityUtils.setStatusBarColor(activity, Color.parseColor(team?.primaryColor))
            } else {
                ActivityUtils.setStatusBarColor(activity, Color.BLACK)
            }
        }
    }

    // Priority: the side-A team found in the matchup items, then this presenter's team, then the
    // blue color resource, or Color.BLUE when the view has no fragment resources.
    override fun getAppropriateComparisonLeftColor(): Int {
        val defaultIfNoLeftTeamColor = view?.fragment?.resources?.let {
            ResourcesCompat.getColor(it, R.color.blue, null)
        } ?: Color.BLUE

        val leftTeamColor: Int = getRSNTeam(true)?.let {
            it.getDarkBackgroundAppropriateTeamColor(defaultIfNoLeftTeamColor)
        } ?: team?.let { team ->
            team.getDarkBackgroundAppropriateTeamColor(defaultIfNoLeftTeamColor)
        } ?: defaultIfNoLeftTeamColor

        return leftTeamColor

    }

    // The opposite blue or red color becomes the fallback passed to the side-B team's color
    // lookup, and is returned as is when no side-B team is found.
    override fun getAppropriateComparisonRightColor(leftColor: Int): Int {
        val defaultIfNoRightTeamColor = view?.fragment?.resources?.let {
            ResourcesCompat.getColor(it, R.color.blue, null)
        } ?: Color.BLUE

        val previousColor = defaultIfNoRightTeamColor

        val oppOfLeftColor = view?.fragment?.resources?.let {
            ResourcesCompat.getColor(it, R.color.carousel_default_red, null)
        } ?: Color.RED

        // we're starting by basing our compare color on left team color if it is the same we will pick opposite blue or red
        val opposite =
            ColorUtil.getOppositeBlueOrRedColor(leftColor, previousColor, oppOfLeftColor)

        val rightTeamColor: Int = getRSNTeam(false)?.let {
            it.getDarkBackgroundAppropriateTeamColor(opposite)
        } ?: opposite

        return rightTeamColor
    }

    private fun setMatchupDetailItemsList(matchupDetailItemsList: ArrayList<MatchupDetailItem>) {
        this.matchupDetailItemsList = matchupDetailItemsList
    }

    private fun isTeamDisplayNameTheSameAsSelected(): Boolean {
        // With no selected team in TeamManager the check fails.
        val selectedTeam = TeamManager.getInstance()?.selectedTeam ?: return false
        return selectedTeam.displayName.equals(team?.displayName, true)
    }

    // Looks the team up through TeamManager's home-team priority list, keyed by the first value of
    // a "matchup_hero" component, using an empty key when that side's list is missing.
    private fun getRSNTeam(isLeftSide: Boolean): Team? {
        var t: Team? = null

        // isLeftSide == true will find the A team otherwise will find the b team in the matchup detail
        matchupDetailItemsList.firstOrNull{ it.componentType.equals("matchup_hero", true)}?.let { it ->
            t = TeamManager.getInstance()?.getMasterTeamByHomeTeamPriorityList(
                if(isLeftSide) {
                    it.itemAValueList?.firstOrNull() ?: ""
                } else {
                    it.itemBValueList?.firstOrNull() ?: ""
                }
            )
        }

        // The "matchup_team_rank" component's first name is tried only when the hero lookup found
        // no team, including when there is no hero component at all.
        if(t == null) {
            matchupDetailItemsList.firstOrNull{ it.componentType.equals("matchup_team_rank", true)}?.let { it ->
                t = TeamManager.getInstance()?.getMasterTeamByHomeTeamPriorityList(
                    if(isLeftSide) {
                        it.itemANameList?.firstOrNull() ?: ""
                    } else {
                        it.itemBNameList?.firstOrNull() ?: ""
                    }
                )
            }
        }

        return t
    }
}
