/*
 * Binds one team entry into a card and decides whether the card shows a sponsored ad strip beside
 * the team details. bindTo fills in colors, logo and upper-cased text, then hands off to
 * setUpFabMenuTeamCardAdIfNecessary. That method reuses the ad already attached for the same team,
 * takes one from FabMenuTeamCardAdHelper's tracing list, or builds a new AdManagerAdView. Either
 * way it sizes the placeholder from the ad slot's aspect ratio. Ad views start at alpha 0. Once an
 * ad is loaded or already visible, updateAdViewDimensions scales it to the container height and
 * fades it in, caching the resulting width in the shared FabMenuTeamCardAd.
 */
package com.quatelin.regional.nbc_rsn.fabigation.components

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.InterceptTouchEventLinearLayout
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.extensions.e
import com.quatelin.regional.nbc_rsn.extensions.toPx
import com.quatelin.regional.nbc_rsn.fabigation.helpers.FabMenuTeamCardAdHelper
import com.quatelin.regional.nbc_rsn.fabigation.models.FabMenuTeamCardAd
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.Locale

/**
 * Purpose: This view holder is base on [FabMenuCardViewHolder].
 * It provides ways to cache common variables, and helper functions related to team card ad when a
 * team card ad is loading or loaded or do not need a team card ad.
 */
class FabMenuTeamListViewHolder(view: View) : FabMenuCardViewHolder(view) {

  /**
   * Ad currently attached to this holder; its tag holds the team id it was created for, which
   * later binds compare against to decide between resuming and rebuilding.
   */
  var adView: AdManagerAdView? = null

  /**
   * Looked up with findViewById on every access instead of being cached like the fields below.
   */
  override val gradientBackground: View?
    get() = itemView.findViewById<View>(R.id.team_list_bg_container)

  var teamLogo: ImageView? = itemView.findViewById(R.id.team_logo)
  var appTitle: TextView? = itemView.findViewById(R.id.team_app_title)
  var teamName: TextView? = itemView.findViewById(R.id.team_name)
  var teamRecord: TextView? = itemView.findViewById(R.id.team_record)
  var teamSeason: TextView? = itemView.findViewById(R.id.team_season)
  var cardView: CardView? = itemView.findViewById(R.id.team_list_cardview)

  var adOuterContainerConstraintLayout: ConstraintLayout? = itemView.findViewById(R.id.team_list_ad_outer_container_constraint_layout)
  var adInnerContainerConstraintLayout: ConstraintLayout? = itemView.findViewById(R.id.team_list_ad_inner_container_constraint_layout)
  var topLine: View? = itemView.findViewById(R.id.top_line)

  var adBackgroundView: View? = itemView.findViewById(R.id.team_list_ad_background_view)
  var adPlaceholderLinearLayout: LinearLayout? = itemView.findViewById(R.id.team_list_ad_placeholder_linear_layout)
  var adLinearLayout: InterceptTouchEventLinearLayout? = itemView.findViewById(R.id.team_list_ad_linear_layout)
  var adTextView: AppCompatTextView? = itemView.findViewById(R.id.team_list_ad_text_view)
  /**
   * Starts at 10 converted by toPx, then is replaced in init by the team_list_ad_margin_right
   * dimension; added to every placeholder width calculation.
   */
  var adHorizontalRightSpace = 10.toPx()

  /**
   * Hex strings passed to Color.parseColor in bindTo; both default to black until a team is bound.
   */
  var primaryColor: String = "#000000"
  var secondaryColor: String = "#000000"

  init {
    adHorizontalRightSpace = itemView.resources.getDimension(R.dimen.team_list_ad_margin_right).toInt()
  }

  /**
   * position must be a valid index into teamList, and team.primaryColor must parse with
   * Color.parseColor, or this throws before any view is updated.
   */
  fun bindTo(position: Int, teamList: ArrayList<Team>, config: Config?) {
    val team = teamList[position]
    primaryColor = team.primaryColor
    secondaryColor = team.secondaryColor
    cardView?.setCardBackgroundColor(Color.parseColor(primaryColor))

    // With no logo URL, any pending Picasso load is cancelled so a recycled holder does not later
    // receive the previous team's logo, and the old image is cleared.
    if (team.logoUrl.isNotEmpty()) {
      Picasso.get().load(team.logoUrl)
          .into(teamLogo)
    } else {
      teamLogo?.let {
        Picasso.get().cancelRequest(it)
        it.setImageDrawable(null)
      }
    }
    appTitle?.text = team.regionName.uppercase(Locale.getDefault())
    teamName?.text = team.displayName.uppercase(Locale.getDefault())
    teamRecord?.text = LocalizationManager.DataBar.Record.uppercase(Locale.getDefault())
    // The season label is not taken from the team; whatever text the view already holds is only
    // upper-cased.
    teamSeason?.text = teamSeason?.text?.toString()?.uppercase(Locale.getDefault())

    // Runs last so the ad strip's visibility is settled after the team details are filled in.
    setUpFabMenuTeamCardAdIfNecessary(team, config)

  }

  /**
   * Purpose: Show FabMenuTeamCard container if needed and hide [topLine].
   */
  private fun showFabMenuTeamCardAdContainerAndRelatedViews() {
    // The ad container and topLine are toggled as a pair so exactly one of them is shown.
    adOuterContainerConstraintLayout?.visibility = View.VISIBLE
    topLine?.visibility = View.GONE
  }

  /**
   * Purpose: Hide both FabMenuTeamCard container and related views [topLine].
   */
  private fun hideFabMenuTeamCardAdContainerAndRelatedViews() {
    adOuterContainerConstraintLayout?.visibility = View.GONE
    topLine?.visibility = View.VISIBLE
  }

  /**
   * Purpose: Show [adBackgroundView].
   */
  private fun showFabMenuTeamCardTranslucentBacker() {
    adBackgroundView?.visibility = View.VISIBLE
  }

  /**
   * Purpose: Hide [adBackgroundView].
   */
  private fun hideFabMenuTeamCardTranslucentBacker() {
    adBackgroundView?.visibility = View.GONE
  }

  /**
   * Purpose: Based on current team, retrieve info and UI set up.
   *
   * @param currentTeam Current item team.
   * @param config Server info.
   *
   * Note: This function will be called in [bindTo] when it is necessary to set up
   * FabMenuTeamCardAd or reset FabMenuTeamCardAd related views to original state.
   */
  private fun setUpFabMenuTeamCardAdIfNecessary(currentTeam: Team, config: Config?) {
    // When ads are disabled for this team or config, the container is hidden and adView is left as
    // it was.
    if (FabMenuTeamCardAdHelper.isFabMenuTeamCardAdEnabled(config, currentTeam)) {
      showFabMenuTeamCardAdContainerAndRelatedViews()
      // Falls back to the bundled string resource when localization is not initialized or the
      // localized text is null or blank.
      adTextView?.text = if (LocalizationManager.isInitialized()
          && !LocalizationManager.SponsorshipsAd.Presents.isNullOrBlank()) {
        LocalizationManager.SponsorshipsAd.Presents.uppercase(Locale.getDefault())
      } else {
        itemView.resources.getString(R.string.team_list_ad_presents).uppercase(Locale.getDefault())
      }

      // Check for ad tracking purpose.
      adView?.let {
        (it.tag as? String)?.let { teamIdString ->
          if (teamIdString.equals(currentTeam.teamId, true)) {
            // Same team (case-insensitive id match) means the attached ad is still correct: it is
            // resumed and the method returns without clearing views or requesting a new ad.
            adView?.resume()
            return
          }
        }
      }
      // Remove all views before adding new one in this item.
      adLinearLayout?.removeAllViews()
      // New Ad view created only if one has not already been set for this current team.
      adView = FabMenuTeamCardAdHelper.getAdViewWithTagFromTracingList(currentTeam.teamId)
      // A non-null result is an ad created earlier for this team, possibly by another holder, so
      // it is moved here instead of building and loading a fresh one.
      if (adView != null) {
        setUpExistingAdView(currentTeam, config)
      } else {
        setUpNewAdView(currentTeam, config)
      }
    } else {
      hideFabMenuTeamCardAdContainerAndRelatedViews()
    }
  }

  /**
   * Purpose: Set up existing [adView]
   *
   * @param currentTeam Current team.
   * @param config Server info.
   */
  private fun setUpExistingAdView(currentTeam: Team, config: Config?) {
    // Check if selected FabMenuTeamCardAd info for init.
    val selectedFabMenuTeamCardAd = FabMenuTeamCardAdHelper.getAdLoadedFabMenuTeamCardAd(currentTeam.teamId)
    // The translucent backer is shown only when saved ad info exists for the team and has the flag
    // set.
    if (selectedFabMenuTeamCardAd != null && selectedFabMenuTeamCardAd.isTranslucentBackerEnabled) {
      showFabMenuTeamCardTranslucentBacker()
    } else {
      hideFabMenuTeamCardTranslucentBacker()
    }
    // Kept invisible until updateAdViewDimensions fades both views in after sizing.
    adLinearLayout?.alpha = 0F
    adTextView?.alpha = 0F
    // Remove the adView from it's parent ViewGroup if added.
    (adView?.parent as? ViewGroup)?.removeView(adView)
    // The reused ad was first detached from its previous parent, since a view with a parent cannot
    // be added to another ViewGroup.
    adView?.apply {
      val adLinearLayoutParams = LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      )
      adLinearLayoutParams.gravity = Gravity.NO_GRAVITY
      layoutParams = adLinearLayoutParams
      adLinearLayout?.addView(this)
      resume()
    }

    // A missing slot size falls back to 1, which keeps the ratio below from dividing by zero.
    val adSlotWidth = config?.ads?.fabigationTeamCardAdSlotSize?.width?.toFloat() ?: 1F
    val adSlotHeight = config?.ads?.fabigationTeamCardAdSlotSize?.height?.toFloat() ?: 1F

    // A width cached by an earlier updateAdViewDimensions pass takes priority over the estimate.
    val usePlaceholderWidth = (selectedFabMenuTeamCardAd?.containerPlaceholderWidth ?: 0F) > 0F
    val placeholderWidth = if (usePlaceholderWidth) {
      selectedFabMenuTeamCardAd?.containerPlaceholderWidth ?: 1F
    } else {
      // For example, a 60px outer height with a 5px vertical margin gives 50, and a 320x50 slot
      // gives 50 / 50 * 320 + 10 of right space = 330px of placeholder width.
      val outerContainerHeight = itemView.resources.getDimension(R.dimen.team_list_ad_outer_container_height) -
          itemView.resources.getDimension(R.dimen.team_list_ad_inner_container_vertical_margin)*2
      // outerContainerHeight / adViewHeight * adViewWidth + rightSpace
      outerContainerHeight / adSlotHeight * adSlotWidth + adHorizontalRightSpace
    }

    adPlaceholderLinearLayout?.let {
      // requestLayout is needed for the changed width in the existing layout params to take
      // effect.
      it.layoutParams.width = placeholderWidth.toInt()
      it.invalidate()
      it.requestLayout()
    }

    // An ad already shown to the user only needs re-scaling; otherwise a new request is made with
    // a listener that scales it once loaded.
    if (selectedFabMenuTeamCardAd != null && selectedFabMenuTeamCardAd.isAdVisibleToUser) {
      updateAdViewDimensions(config, selectedFabMenuTeamCardAd, true)
    } else {
      val adRequest = AdManagerAdRequest.Builder().build()
      adView?.adListener = getAdListener(config, selectedFabMenuTeamCardAd)
      adView?.loadAd(adRequest)
    }
  }

  /**
   * Does nothing if the item view has no context, leaving adView null.
   */
  private fun setUpNewAdView(currentTeam: Team, config: Config?) {
    itemView.context?.let {
      // Check if selected FabMenuTeamCardAd info for init.
      val selectedFabMenuTeamCardAd = FabMenuTeamCardAdHelper.getAdLoadedFabMenuTeamCardAd(currentTeam.teamId)
      if (selectedFabMenuTeamCardAd != null && selectedFabMenuTeamCardAd.isTranslucentBackerEnabled) {
        showFabMenuTeamCardTranslucentBacker()
      } else {
        hideFabMenuTeamCardTranslucentBacker()
      }
      adLinearLayout?.alpha = 0F
      adTextView?.alpha = 0F

      adView = AdManagerAdView(it)
      // Slot size comes from the saved ad info when present, otherwise from config, and defaults
      // to 0 when both are missing.
      val adSlotWidth = if (selectedFabMenuTeamCardAd != null) {
        selectedFabMenuTeamCardAd.adSlotWidth.toInt()
      } else {
        config?.ads?.fabigationTeamCardAdSlotSize?.width ?: 0
      }
      val adSlotHeight = if (selectedFabMenuTeamCardAd != null) {
        selectedFabMenuTeamCardAd.adSlotHeight.toInt()
      } else {
        config?.ads?.fabigationTeamCardAdSlotSize?.height ?: 0
      }
      adView?.setAdSizes(AdSize(adSlotWidth, adSlotHeight))
      // The unit id is built from the team and the network code, with an empty code when config
      // lacks one.
      adView?.adUnitId = currentTeam.getFabigationTeamCardAdUnitId(config?.ads?.networkCode ?: "")

      val adRequest = AdManagerAdRequest.Builder().build()
      adView?.adListener = getAdListener(config, selectedFabMenuTeamCardAd)
      adView?.apply {
        val adLinearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        adLinearLayoutParams.gravity = Gravity.NO_GRAVITY
        layoutParams = adLinearLayoutParams
        adLinearLayout?.addView(this)
        // Tagging with the team id is what the match before the early return and the helper's
        // lookup rely on.
        tag = currentTeam.teamId

        // Registers the view so later binds for this team can find and reuse it instead of loading
        // again.
        FabMenuTeamCardAdHelper.addAdViewToTracingList(this)
      }
      adView?.loadAd(adRequest)

      // Same placeholder width calculation as in setUpExistingAdView, so the strip is reserved
      // before the new ad finishes loading.
      val adSlotWidth2 = config?.ads?.fabigationTeamCardAdSlotSize?.width?.toFloat() ?: 1F
      val adSlotHeight2 = config?.ads?.fabigationTeamCardAdSlotSize?.height?.toFloat() ?: 1F

      val usePlaceholderWidth2 = (selectedFabMenuTeamCardAd?.containerPlaceholderWidth ?: 0F) > 0F
      val placeholderWidth2 = if (usePlaceholderWidth2) {
        selectedFabMenuTeamCardAd?.containerPlaceholderWidth ?: 1F
      } else {
        val outerContainerHeight2 = itemView.resources.getDimension(R.dimen.team_list_ad_outer_container_height) -
            itemView.resources.getDimension(R.dimen.team_list_ad_inner_container_vertical_margin)*2
        // outerContainerHeight / adViewHeight * adViewWidth + rightSpace
        outerContainerHeight2 / adSlotHeight2 * adSlotWidth2 + adHorizontalRightSpace
      }

      adPlaceholderLinearLayout?.let { linearLayout ->
        linearLayout.layoutParams.width = placeholderWidth2.toInt()
        linearLayout.invalidate()
        linearLayout.requestLayout()
      }
    }
  }

  /**
   * Purpose: Set adView scale around left top pivot.
   *
   * @param config Server info.
   * @param selectedFabMenuTeamCardAd Selected FabMenuTeamCardAd info for current team.
   * @param isAnim Whether display adView with animation.
   *
   * Note: Add onLayoutChange listener to make sure width and height are available.
   */
  fun updateAdViewDimensions(config: Config?, selectedFabMenuTeamCardAd: FabMenuTeamCardAd?, isAnim: Boolean) {
    // Waits for a layout pass so the ad's measured size is known; the listener removes itself on
    // its first call, so each call to this method scales the ad once.
    adView?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        view.removeOnLayoutChangeListener(this)

        // Uses the placeholder's laid-out height if it has one, otherwise the outer height minus
        // both vertical margins.
        val thisAdContainerHeight = if ((adPlaceholderLinearLayout?.height?.toFloat() ?: 0F) > 0F) {
          adPlaceholderLinearLayout?.height?.toFloat() ?: 1F
        } else {
          val outerContainerHeight = itemView.resources.getDimension(R.dimen.team_list_ad_outer_container_height) -
              itemView.resources.getDimension(R.dimen.team_list_ad_inner_container_vertical_margin)*2
          outerContainerHeight
        }

        // Width falls back from the measured width to the saved backup width, then to the config
        // slot width in px, then to 1.
        val thisAdWidth = if ((adView?.width?.toFloat() ?: 0F) > 0F) {
          adView?.width?.toFloat() ?: 1F
        } else {
          if ((selectedFabMenuTeamCardAd?.adViewBackupWidth ?: 0F) > 0F) {
            selectedFabMenuTeamCardAd?.adViewBackupWidth ?: 1F
          } else {
            (config?.ads?.fabigationTeamCardAdSlotSize?.width)?.toPx()?.toFloat() ?: 1F
          }
        }
        val thisAdHeight = if ((adView?.height?.toFloat() ?: 0F) > 0F) {
          adView?.height?.toFloat() ?: 1F
        } else {
          if ((selectedFabMenuTeamCardAd?.adViewBackupHeight ?: 0F) > 0F) {
            selectedFabMenuTeamCardAd?.adViewBackupHeight ?: 1F
          } else {
            (config?.ads?.fabigationTeamCardAdSlotSize?.height)?.toPx()?.toFloat() ?: 1F
          }
        }
        // For example, a 50px container and a 100x640 ad give scale 0.5 and a cached width of 640
        // * 0.5 + 10 = 330, which setUpExistingAdView uses on a later bind.
        if (thisAdHeight > 0F) {
          val scale = thisAdContainerHeight / thisAdHeight
          val addedPlaceholderWidth = thisAdWidth * scale + adHorizontalRightSpace
          selectedFabMenuTeamCardAd?.containerPlaceholderWidth = addedPlaceholderWidth

          adView?.apply {
            // A top-left pivot keeps the scaled ad aligned to the container's left and top edges
            // instead of shrinking toward its centre.
            pivotX = 0F
            pivotY = 0F
            scaleX = scale
            scaleY = scale
          }
          // Fades the ad and its caption from the alpha 0 set during setup to fully visible over
          // 500 ms.
          if (isAnim) {
            adLinearLayout?.animate()?.alpha(1F)?.setDuration(500)?.setInterpolator(AccelerateDecelerateInterpolator())?.start()
            adTextView?.animate()?.alpha(1F)?.setDuration(500)?.setInterpolator(AccelerateDecelerateInterpolator())?.start()
          }
        }
      }
    })
  }

  /**
   * Listener used by both setup paths; it captures adView at creation so it can tell later whether
   * the holder has moved on to a different ad.
   */
  private fun getAdListener(config: Config?, selectedFabMenuTeamCardAd: FabMenuTeamCardAd?): AdListener = object: AdListener() {
    private val loadingAdView = adView

    override fun onAdLoaded() {
      super.onAdLoaded()

      // The visible flag is recorded even when this holder no longer shows the ad, so a later bind
      // for the team re-scales instead of reloading.
      selectedFabMenuTeamCardAd?.isAdVisibleToUser = true
      // If the holder was rebound to another ad before this one loaded, resizing is skipped so the
      // newer ad is not scaled with this one's data.
      if (loadingAdView !== adView) return
      updateAdViewDimensions(config, selectedFabMenuTeamCardAd, true)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
      super.onAdFailedToLoad(loadAdError)
      e(this, "Fab menu team card ad fail to load with error code: ${loadAdError.code}")
      // Clearing the flag makes the next bind for this team request the ad again instead of only
      // re-scaling it.
      selectedFabMenuTeamCardAd?.isAdVisibleToUser = false
    }
  }
   }
