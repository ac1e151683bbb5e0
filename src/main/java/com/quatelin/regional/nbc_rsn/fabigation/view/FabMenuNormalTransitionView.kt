package com.quatelin.regional.nbc_rsn.fabigation.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.quatelin.regional.nbc_rsn.MainActivity
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuAdapter
import com.quatelin.regional.nbc_rsn.fabigation.FabMenuRecyclerView
import com.quatelin.regional.nbc_rsn.fabigation.helpers.FabMenuTeamCardAdHelper
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.utils.DisplayUtils
import com.squareup.picasso.Picasso
import org.apache.commons.lang3.StringUtils

class FabMenuNormalTransitionView: FrameLayout {

    /**
     * Fraction of the screen width used when no menu card can be measured; on a 1080 px wide
     * screen the container becomes (1080 * 0.64).toInt() = 691 px.
     */
    private val widthPercentage = 0.64f

    /**
     * Fraction of the screen height for the same fallback; a 1920 px tall screen gives 1152 px.
     */
    private val heightPercentage = 0.60f

    /**
     * Set only by the branch that sizes from a menu card and never reset here, so the first card
     * size applied stays for the life of this view.
     */
    private var isResized = false

    private var rootConstraintLayout: ConstraintLayout? = null

    private var colorContainerConstraintLayout: ConstraintLayout? = null

    private var gradientFilterLinearLayout: LinearLayout? = null

    private var topLineView: View? = null

    private var bottomLineView: View? = null

    private var backgroundImageView: ImageView? = null

    private var peacockImageView: ImageView? = null

    private var teamLogoImageView: ImageView? = null

    private var moreTeamsLogoImageView: ImageView? = null

    private var teamAppTitleTextView: TextView? = null

    private var teamRecordTextView: TextView? = null

    private var teamNameTextView: TextView? = null

    private var teamSeasonTextView: TextView? = null

    /**
     * Every constructor forwards to init, so the layout is inflated and the views are looked up
     * whichever constructor creates this view.
     */
    constructor(context: Context) : super(context){
        init(context, null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context, attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int){
        // Inflating with this as the root attaches the layout to this FrameLayout; findViewById
        // returns null for an id the layout lacks, which is why every later use is null-safe.
        val inflatedView = inflate(context, R.layout.fab_menu_normal_transition_view, this)
        rootConstraintLayout = inflatedView?.findViewById(R.id.fab_menu_normal_transition_team_list_bg_container_constraint_layout)
        colorContainerConstraintLayout = inflatedView?.findViewById(R.id.fab_menu_normal_transition_color_container_constraint_layout)
        gradientFilterLinearLayout = inflatedView?.findViewById(R.id.fab_menu_normal_transition_gradient_filter_linear_layout)
        topLineView = inflatedView?.findViewById(R.id.fab_menu_normal_transition_top_line_view)
        bottomLineView = inflatedView?.findViewById(R.id.fab_menu_normal_transition_bottom_line_view)
        backgroundImageView = inflatedView?.findViewById(R.id.fab_menu_normal_transition_background_image_view)
        peacockImageView = inflatedView?.findViewById(R.id.fab_menu_normal_transition_peacock_image_view)
        teamLogoImageView = inflatedView?.findViewById(R.id.fab_menu_normal_transition_team_logo_image_view)
        moreTeamsLogoImageView = inflatedView?.findViewById(R.id.fab_menu_normal_transition_more_teams_logo_image_view)
        teamAppTitleTextView = inflatedView?.findViewById(R.id.fab_menu_normal_transition_team_app_title_text_view)
        teamRecordTextView =  inflatedView?.findViewById(R.id.fab_menu_normal_transition_team_record_text_view)
        teamNameTextView = inflatedView?.findViewById(R.id.fab_menu_normal_transition_team_name_text_view)
        teamSeasonTextView = inflatedView?.findViewById(R.id.fab_menu_normal_transition_team_season_text_view)

    }

    /**
     * The same view is reused across transitions, and each branch of setUpTransitionView only sets
     * what it changes. Without this reset, a MoreTeams logo, a team gradient or a team name from
     * an earlier call would linger on the next card.
     */
    private fun clear(){

        // Shown by default; the team branch hides it only when a loaded ad exists for the team.
        topLineView?.visibility = View.VISIBLE

        backgroundImageView?.setImageDrawable(null)

        teamLogoImageView?.setImageDrawable(null)

        // INVISIBLE rather than GONE keeps the logo's space in the layout, so the other views do
        // not shift when the MoreTeams branch shows it.
        moreTeamsLogoImageView?.visibility = View.INVISIBLE

        gradientFilterLinearLayout?.setBackgroundColor(Color.TRANSPARENT)

        teamAppTitleTextView?.let {

            it.setText(R.string.nbc_regional_sports)

            it.setTextColor(Color.WHITE)

            it.isAllCaps = true

            it.textSize = 10f

            it.context?.let {  context ->

                val typeFaceApply =  ResourcesCompat.getFont(context, R.font.founders_grotesk_mono_app_regular)

                it.typeface = typeFaceApply
            }

        }

        teamRecordTextView?.let {

            it.setText("")

            it.setTextColor(Color.WHITE)

            it.isAllCaps = true

            it.textSize = 10f

            it.visibility = View.INVISIBLE

            // A null typeface falls back to the default font, while the other text views get a
            // font resource.
            it.typeface = null

        }

        teamNameTextView?.let {

            it.setText("")

            it.setTextColor(Color.WHITE)

            it.isAllCaps = true

            it.textSize = 14f

            it.context?.let {  context ->

                val typeFaceApply =  ResourcesCompat.getFont(context, R.font.nbcsn_frank_bold)

                it.typeface = typeFaceApply
            }

        }

        teamSeasonTextView?.let {

            it.setText("")

            it.setTextColor(Color.WHITE)

            it.isAllCaps = true

            it.textSize = 10f

            it.visibility = View.INVISIBLE

            it.context?.let {  context ->

                val typeFaceApply =  ResourcesCompat.getFont(context, R.font.founders_grotesk_mono_app_regular)

                it.typeface = typeFaceApply
            }

        }

    }

    /**
     * Sizes the external color container to the first child of the recycler's first child when
     * that exists. The card-based resize is applied once per view because of isResized, so later
     * card size changes are ignored. The screen-based fallback runs on every call that finds no
     * card.
     */
    private fun resizeTransitionViewColorContainer(recyclerView: FabMenuRecyclerView?,
        transitionViewColorContainer: ConstraintLayout?) {

        val children = recyclerView?.getChildAt(0)

        // The safe cast yields null when the recycler is null, has no children or its first child
        // is not a ViewGroup; any of these sends control to the screen-size fallback.
        val group = children as? ViewGroup

        val firstView = group?.getChildAt(0)

        var layoutParams: ViewGroup.LayoutParams? = null

        // first view exist
        if (firstView != null) {
            if (firstView.width >= 0 && firstView.height >= 0) {

                if (!isResized) {

                    isResized = true

                    val newLayoutWidth = firstView.width

                    val newLayoutHeight = firstView.height

                    layoutParams = transitionViewColorContainer?.layoutParams

                    // The existing params object is edited in place and then assigned back below,
                    // so the parent sees the new width and height.
                    layoutParams?.let {

                        it.width = newLayoutWidth

                        it.height = newLayoutHeight

                    }

                    transitionViewColorContainer?.let {

                        // Reassigning layoutParams, then invalidate and requestLayout, makes the
                        // container redraw and be measured again at the new size.
                        it.layoutParams = layoutParams

                        it.invalidate()

                        it.requestLayout()

                    }

                }
            }
        } else { // first view does not exist, resize using device size

            // This branch neither checks nor sets isResized, so a later call that does find a card
            // can still resize the container to that card.
            val newLayoutWidth  = (DisplayUtils.getScreenWidth(context) * widthPercentage).toInt()

            val newLayoutHeight = (DisplayUtils.getScreenHeight(context) * heightPercentage).toInt()

            layoutParams = transitionViewColorContainer?.layoutParams

            layoutParams?.let {

                it.width = newLayoutWidth

                it.height = newLayoutHeight

            }

            transitionViewColorContainer?.let {

                it.layoutParams = layoutParams

                it.invalidate()

                it.requestLayout()

            }

        }

    }

    /**
     * Runs clear() first, styles by card type, and resizes the color container last, for every
     * card type. ntActivity is only used through a cast to MainActivity to reach its team manager;
     * a null or different activity skips the more-teams count and the fallback team.
     */
    fun setUpTransitionView(ntActivity: Activity?,
                            selectedTeam: Team?,
                            recyclerView: FabMenuRecyclerView?,
                            fabMenuAdapter: FabMenuAdapter?,
                            fabCardType: FabMenuAdapter.FabCardType?,
                            transitionViewAdOuterContainerPlaceholderView: View?,
                            transitionViewColorContainer: ConstraintLayout?,
                            isEnteringToMenu: Boolean) {

        // A local copy, so the fallback below can switch to another team without touching the
        // caller's selectedTeam.
        var team: Team? = selectedTeam

        clear()

        when (fabCardType) {

            FabMenuAdapter.FabCardType.Settings -> {

                // When entering the menu, the Settings card keeps the cleared defaults; only the
                // exit transition gets the Settings title, gradient and image.
                if (!isEnteringToMenu) {

                    teamAppTitleTextView?.textSize = 12f

                    // If localization is not ready, the name stays as the empty text set by
                    // clear(), while the title size still changes.
                    if (LocalizationManager.isInitialized()) {

                        teamNameTextView?.let {

                            it.text = LocalizationManager.Settings.Settings

                            it.isAllCaps = false

                            it.textSize = 36f

                            it.context?.let { context ->

                                it.typeface = ResourcesCompat.getFont(context, R.font.publico_headline_black)

                            }

                        }

                    }

                    gradientFilterLinearLayout?.let {

                        DisplayUtils.applyWhiteGradient(it)

                    }

                    backgroundImageView?.let {

                        // fit() waits until the ImageView has been measured before loading, and
                        // centerCrop fills it by cropping the placeholder drawable.
                        Picasso.get().load(R.drawable.setting_card_placeholder).fit().centerCrop().into(it)

                    }

                }

            }

            FabMenuAdapter.FabCardType.MoreTeams -> {

                if (!isEnteringToMenu) {

                    moreTeamsLogoImageView?.visibility = View.VISIBLE

                    teamAppTitleTextView?.textSize = 12f

                    if (LocalizationManager.isInitialized()) {

                        teamNameTextView?.let {

                            it.text = LocalizationManager.MoreTeamsSelector.MoreTeamsCard

                            it.isAllCaps = false

                            it.textSize = 36f

                            it.context?.let { context ->

                                it.typeface = ResourcesCompat.getFont(context, R.font.publico_headline_black)

                            }

                        }

                    }

                    if (LocalizationManager.isInitialized()) {

                        val activity = ntActivity as? MainActivity

                        val teamManager = activity?.getTeamManager()

                        teamManager?.getMoreTeamsList()?.let {moreTeamsList ->

                            teamRecordTextView?.let {

                                // Counts of 0 and 1 both use the singular text: 1 team gives the
                                // singular form with "1", 0 gives the singular form with "0", and
                                // 3 gives the plural form with "3".
                                it.text = if (moreTeamsList.size <= 1) {

                                    LocalizationManager.MoreTeamsSelector.getNumberOfTeamsSingular(moreTeamsList.size.toString())

                                } else {

                                    LocalizationManager.MoreTeamsSelector.getNumberOfTeamsPlural(moreTeamsList.size.toString())

                                }

                                it.isAllCaps = false

                                it.textSize = 12f

                                it.visibility = View.VISIBLE

                                it.context?.let { context ->

                                    it.typeface = ResourcesCompat.getFont(context, R.font.founders_grotesk_mono_app_regular)

                                }

                            }

                        }

                    }

                    gradientFilterLinearLayout?.let {

                        DisplayUtils.applyWhiteGradient(it)

                    }

                }

            }

            else -> {

                // When the selected team is not in the menu, fall back to the first team shown in the menu
                if (isEnteringToMenu
                    && fabCardType == null
                    && fabMenuAdapter?.getTeamList()?.contains(selectedTeam) == false) {

                    // The outer check needs a non-null adapter. With a null adapter the contains
                    // comparison is null rather than false, so no fallback team is chosen.
                    val activity = ntActivity as? MainActivity

                    val teamManager = activity?.getTeamManager()

                    val teamsForMenu = teamManager?.getTeamsForMenu()

                    // The team is replaced only when the team manager's menu list is non-empty and
                    // also lacks the selected team; its first entry becomes the card shown.
                    if (activity != null
                        && teamManager != null
                        && teamsForMenu != null
                        && teamsForMenu.isNotEmpty()
                        && !teamsForMenu.contains(selectedTeam)) {

                        team = teamsForMenu[0]

                    }

                }

                // With a null team nothing below runs. The ad placeholder keeps whatever
                // visibility it had, and the top line stays visible from clear().
                team?.let {

                    // StringUtils.isEmpty is true for both null and "", so a missing value leaves
                    // the matching view in its cleared state.
                    if (!StringUtils.isEmpty(it.logoUrl)) {

                        teamLogoImageView?.let { imageView ->

                            Picasso.get().load(it.logoUrl).into(imageView)

                        }

                    }

                    if (!StringUtils.isEmpty(it.regionName)) {

                        teamAppTitleTextView?.text = it.regionName

                    }

                    if (!StringUtils.isEmpty(it.displayName)) {

                        teamNameTextView?.text = it.displayName

                    }

                    if (!StringUtils.isEmpty(it.primaryColor)) {

                        gradientFilterLinearLayout?.let { linearLayout ->

                            DisplayUtils.applyColorGradient(linearLayout, Color.parseColor(it.primaryColor))

                        }

                    }

                    // The lambda reduces the helper's ad to its isAdLoaded flag, and the elvis
                    // turns a null ad into false. The flag is true only when an ad exists for this
                    // teamId and reports itself loaded.
                    val fabMenuTeamCardAd = FabMenuTeamCardAdHelper.getAdLoadedFabMenuTeamCardAd(it.teamId)?.let { fabMenuTeamCardAd ->

                        if (fabMenuTeamCardAd.isAdLoaded) {

                            true

                        } else {

                            false

                        }

                    } ?: false

                    if (fabMenuTeamCardAd) {

                        // The placeholder belongs to the caller's layout. Showing it while hiding
                        // the top line keeps this card in line with a menu card that carries an
                        // ad.
                        transitionViewAdOuterContainerPlaceholderView?.visibility = View.VISIBLE

                        topLineView?.visibility = View.GONE

                    } else {

                        transitionViewAdOuterContainerPlaceholderView?.visibility = View.GONE

                        topLineView?.visibility = View.VISIBLE

                    }

                }

            }

        }

        // Runs after styling for every card type, including Settings and MoreTeams when entering,
        // so the container always gets a size on each call.
        resizeTransitionViewColorContainer(recyclerView, transitionViewColorContainer)

    }

}
