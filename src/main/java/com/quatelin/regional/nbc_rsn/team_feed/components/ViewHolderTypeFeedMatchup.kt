/*
 * Binds a matchup card in a team feed list and moves its two comparison images as the card
 * scrolls. At bind time setCardAttributes resets and then fills, in order, the text views, the
 * image views and the root background, using mItem and the passed team colors. The card's
 * background bitmap loads through a stored Picasso Target, which tints it with the primary color.
 * During scrolling, the listener from getTeamFeedScrollListener calls onTeamFeedScroll, which
 * reads the card's window Y and repositions item A and item B from that value alone.
 */
package com.quatelin.regional.nbc_rsn.team_feed.components

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.team_feed.TeamFeedContract
import com.quatelin.regional.nbc_rsn.team_feed.intent.TeamFeedScrollListener
import com.quatelin.regional.nbc_rsn.utils.DisplayUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import kotlin.math.round

/**
 * Implements TeamFeedScrolling so that TeamFeedScrollListener can push scroll events to this
 * holder. The adapter reference is used only to read refreshLayout's height, which sets the
 * vertical range of the image animation.
 */
class ViewHolderTypeFeedMatchup(
        private val teamViewComponentsAdapter: TeamViewComponentsAdapter?,
        view: View, viewType: Int
) : ViewHolderTypeBase(view, viewType), TeamFeedContract.TeamFeedScrolling {

        /**
         * Kept in a field so the pending load holds a strong reference to its target, which
         * Picasso holds only weakly. The next bind also uses it to cancel the earlier request.
         */
        private var matchupCustomTarget: MatchupCustomTarget? = null

        /**
         * Sizes are in sp because every setTextSize call here uses COMPLEX_UNIT_SP.
         */
        private val vsLabelTextViewDefaultSize = 12F
        private val tagsTextViewDefaultSize = 16F

        /**
         * Font sizes chosen by text length in checkAndAdjustMatchUpTextViewSize: up to 9
         * characters gets large (52), 10 to 12 gets medium (47), 13 or more gets small (42).
         */
        private val textViewSmallSize = 42F
        private val textViewMediumSize = 47F
        private val textViewLargeSize = 52F
        private val textViewSizeMediumLowerBound = 10
        private val textViewSizeMediumUpperBound = 12
        private val textViewSizeLargeUpperBound = 9

        /**
         * The vs label is dimmed to 0.65 when it shows the separator text and raised to full
         * opacity when it shows a custom title.
         */
        private val vsLabelTextViewDefaultAlpha = 0.65F
        private val vsLabelTextViewTitleAlpha = 1F
        private val tagsTextViewDefaultAlpha = 0.65F

        /**
         * Pixel offsets from the image's centered Y: images rise at most 50 above it near the top
         * of the range and sink at most 100 below it near the bottom.
         */
        private val itemAnimTopMaxVerticalDistance = 50F
        private val itemAnimBottomMaxVerticalDistance = 100F

        /**
         * Item A turns from -180 degrees when it enters at the bottom to 20 at mid-screen, then to
         * -20 as it leaves at the top.
         */
        private val itemARotationTopMax = -20F
        private val itemARotationBottomMax = -180F
        private val itemARotationMin = 20F

        /**
         * Item B mirrors item A: 180 at the bottom, -20 at mid-screen, 20 at the top.
         */
        private val itemBRotationTopMax = 20F
        private val itemBRotationBottomMax = 180F
        private val itemBRotationMin = -20F

        /**
         * Looked up once per holder, so the same views are reused on every rebind; each setter
         * goes through a null check.
         */
        private var vsLabelTextView: TextView? = view.findViewById(R.id.feed_matchup_vs_label_text_view)
        private var itemANameTextView: TextView? = view.findViewById(R.id.feed_matchup_item_a_name_text_view)
        private var itemBNameTextView: TextView? = view.findViewById(R.id.feed_matchup_item_b_name_text_view)

        private var tagsTextView: TextView? = view.findViewById(R.id.feed_matchup_tags_text_view)

        private var backgroundImageView: ImageView? = view.findViewById(R.id.feed_matchup_background_image_view)
        private var backgroundGradientImageView: ImageView? = view.findViewById(R.id.feed_matchup_background_gradient_image_view)
        private var itemAImageView: ImageView? = view.findViewById(R.id.feed_matchup_item_a_image_view)
        private var itemBImageView: ImageView? = view.findViewById(R.id.feed_matchup_item_b_image_view)

        /**
         * Created lazily by getTeamFeedScrollListener and kept, so repeated calls return the same
         * instance.
         */
        private var teamFeedScrollListener: TeamFeedScrollListener? = null

        /**
         * Reads mItem, so the item it holds when this runs decides the content. Text goes first,
         * then images, then the root color; each step resets its own views before filling them,
         * which clears state left by a recycled binding.
         */
        fun setCardAttributes(teamColorGradient: GradientDrawable, intPrimaryColor: Int, regionBackgroundURL: String, isLightTeam: Boolean, isFirstFeedCard: Boolean) {
                setUpMatchupTextViews()
                setUpMatchupImageViews(teamColorGradient, intPrimaryColor, regionBackgroundURL, isLightTeam)
                setUpRootBackgroundColor(intPrimaryColor, isFirstFeedCard)
        }

        /**
         * Builds the listener on first request with this holder as its scrolling callback, then
         * returns the cached one.
         */
        fun getTeamFeedScrollListener(): TeamFeedScrollListener {
                if (teamFeedScrollListener == null) {
                        teamFeedScrollListener = TeamFeedScrollListener(this)
                }
                return teamFeedScrollListener!!
        }

        /**
         * Uses the item's own background URL when it is non-null and non-blank, and falls back to
         * the region URL otherwise, including when mItem is null.
         */
        private fun getBackgroundImageUrl(regionBackgroundURL: String): String {
                val itemBackgroundImageUrl: String? = if (!mItem?.getBackgroundImageAssetUrl().isNullOrBlank()) {
                        mItem?.getBackgroundImageAssetUrl()
                } else {
                        null
                }

                return if (itemBackgroundImageUrl != null) {
                        itemBackgroundImageUrl
                } else {
                        regionBackgroundURL
                }
        }

        /**
         * Runs in one of two modes. A custom title shows alone in the vs label in bold, and the
         * name views stay GONE from the reset. Otherwise both names are shown around the vs
         * separator at a shared font size. The tag line is shown in both modes.
         */
        private fun setUpMatchupTextViews() {
                resetTextViews()

                // Uses LocalizationManager's text only once it is initialized and falls back to
                // the string resource before that; the tag fallback below follows the same rule.
                val matchupTextVsLabel = if (LocalizationManager.isInitialized()) {
                        LocalizationManager.Matchup.VS
                } else {
                        itemView.resources.getString(R.string.teamview_card_matchup_vs_label_ver1)
                }

                val matchupTextPlayerNameA = mItem?.getMatchUpComparisonItemA()?.name ?: ""
                val matchupTextPlayerNameB = mItem?.getMatchUpComparisonItemB()?.name ?: ""
                val matchupTextTitle = mItem?.getTitle() ?: ""
                // This else branch runs only when mItem and its tag are non-null and non-blank,
                // which is what the non-null assertion relies on.
                val matchupTextTag = if(mItem?.getTag().isNullOrBlank()){
                        if (LocalizationManager.isInitialized()) {
                                LocalizationManager.Matchup.Matchup
                        } else {
                                itemView.resources.getString(R.string.teamview_card_matchup_tags_label)
                        }
                } else {
                        mItem!!.getTag()
                }

                // A title that only restates "A vs B" counts as unspecified, so the names are laid
                // out separately rather than shown as one line.
                if (isTitleSpecified(matchupTextTitle, matchupTextPlayerNameA, matchupTextPlayerNameB, matchupTextVsLabel)) {
                        vsLabelTextView?.let {
                                it.text = matchupTextTitle
                                it.visibility = View.VISIBLE
                                it.alpha = vsLabelTextViewTitleAlpha
                                it.typeface = ResourcesCompat.getFont(mView!!.context, R.font.publico_text_bold)
                        }
                        checkAndAdjustMatchUpTextViewSize(vsLabelTextView)
                } else {
                        // The vs label keeps the regular font, default size and 0.65 alpha set in
                        // resetTextViews.
                        vsLabelTextView?.let {
                                it.text = matchupTextVsLabel
                                it.visibility = View.VISIBLE
                        }

                        itemANameTextView?.let {
                                it.text = matchupTextPlayerNameA
                                it.visibility = View.VISIBLE
                        }
                        val textSizeA = checkAndAdjustMatchUpTextViewSize(itemANameTextView)

                        itemBNameTextView?.let {
                                it.text = matchupTextPlayerNameB
                                it.visibility = View.VISIBLE
                        }
                        val textSizeB = checkAndAdjustMatchUpTextViewSize(itemBNameTextView)

                        // Adjust sizes if needed to a common font size for both Item A & B list
                        if (textSizeA < textSizeB) {
                                // Keeps the smaller of the two sizes. For example, "Smith" (5
                                // characters, 52sp) against "Montgomery-Ward" (15 characters,
                                // 42sp) sets A to 42sp so both names match.
                                itemBNameTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeA)
                        } else {
                                itemANameTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeB)
                        }
                }

                tagsTextView?.let {
                        it.text = matchupTextTag
                        it.visibility = View.VISIBLE
                }
        }

        /**
         * True only when the title is non-blank and differs, ignoring case, from "A <sep> B" built
         * with each of the three resource separators and with the current vs label. For example,
         * with names Smith and Jones and a vs label of "VS", the title "smith vs jones" matches
         * the fourth form and returns false.
         */
        private fun isTitleSpecified(titleString: String, itemANameString: String, itemBNameString: String, vsLabelString: String): Boolean {
                val titleVs1 = "$itemANameString ${itemView.resources.getString(R.string.teamview_card_matchup_vs_label_ver1)} $itemBNameString"
                val titleVs2 = "$itemANameString ${itemView.resources.getString(R.string.teamview_card_matchup_vs_label_ver2)} $itemBNameString"
                val titleVs3 = "$itemANameString ${itemView.resources.getString(R.string.teamview_card_matchup_vs_label_ver3)} $itemBNameString"
                val titleVs4 = "$itemANameString $vsLabelString $itemBNameString"
                return titleString.isNotBlank() && !titleString.equals(titleVs1, true) && !titleString.equals(titleVs2, true) && !titleString.equals(titleVs3, true) && !titleString.equals(titleVs4, true)
        }

        /**
         * Resets every text property the binding may change: text, size, visibility, alpha and
         * typeface. A recycled holder that showed a bold title before would otherwise keep that
         * font.
         */
        private fun resetTextViews() {
                vsLabelTextView?.let {
                        it.text = ""
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, vsLabelTextViewDefaultSize)
                        it.visibility = View.GONE
                        it.alpha = vsLabelTextViewDefaultAlpha
                        it.typeface = ResourcesCompat.getFont(mView!!.context, R.font.founders_grotesk_app_regular)
                }

                itemANameTextView?.let {
                        it.text = ""
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewLargeSize)
                        it.visibility = View.GONE
                }

                itemBNameTextView?.let {
                        it.text = ""
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewLargeSize)
                        it.visibility = View.GONE
                }

                tagsTextView?.let {
                        it.text = ""
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, tagsTextViewDefaultSize)
                        it.visibility = View.GONE
                        it.alpha = tagsTextViewDefaultAlpha
                }
        }

        /**
         * Sets the size on the view and also returns it so the caller can compare the two names. A
         * null view changes nothing and reports the large size. Example: 11 characters is over 9
         * and within 10..12, so the view gets 47sp.
         */
        private fun checkAndAdjustMatchUpTextViewSize(titleTextView: TextView?): Float {
                return if (titleTextView != null) {
                        if (titleTextView.text.length > textViewSizeLargeUpperBound) {
                                if (titleTextView.text.length in textViewSizeMediumLowerBound..textViewSizeMediumUpperBound) {
                                        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewMediumSize)
                                        textViewMediumSize
                                } else {
                                        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewSmallSize)
                                        textViewSmallSize
                                }
                        } else {
                                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewLargeSize)
                                textViewLargeSize
                        }
                } else {
                        textViewLargeSize
                }
        }

        /**
         * Background and item images load asynchronously through Picasso; the gradient is set
         * directly. An item image is shown only when its URL is non-blank, so a card without one
         * keeps the INVISIBLE state from resetImageViews.
         */
        private fun setUpMatchupImageViews(teamColorGradient: GradientDrawable, intPrimaryColor : Int, regionBackgroundURL: String, isLightTeam: Boolean) {
                resetImageViews(intPrimaryColor)

                val matchupBackgroundImageURIString = getBackgroundImageUrl(regionBackgroundURL)
                val matchupTextImageAURIString: String = mItem?.getMatchUpComparisonItemA()?.image ?: ""
                val matchupTextImageBURIString: String = mItem?.getMatchUpComparisonItemB()?.image ?: ""

                // Custom Picasso Target to Load Bitmap on Background and Combine with a Color Filter
                val whiteBackground = ColorDrawable(Color.WHITE)
                // Sets the filter color's alpha: round(255 * 1.0) = 255 for light teams, round(255
                // * 0.6) = 153 for the others.
                val colorPercent = if (isLightTeam) 1.0f else 0.6f
                val picasso: Picasso = Picasso.get()
                // Cancels the previous target's request so a slow earlier load cannot paint over
                // this binding in a recycled holder.
                matchupCustomTarget?.let { picasso.cancelRequest(it) }
                matchupCustomTarget = MatchupCustomTarget(mView, backgroundImageView, intPrimaryColor, whiteBackground, colorPercent, TRANSPARENCY)
                // The load runs in a posted runnable and reads the field when it runs, so if the
                // holder is rebound before then, the newest target is the one loaded.
                backgroundImageView?.post {
                        matchupCustomTarget?.let {
                                picasso.load(matchupBackgroundImageURIString)
                                        .priority(Picasso.Priority.HIGH)
                                        .into(it as Target)
                        }
                }

                backgroundGradientImageView?.let {
                        it.setImageDrawable(teamColorGradient)
                }

                // Item images use Picasso's ImageView overload directly, and it replaces the
                // drawable cleared in resetImageViews.
                itemAImageView?.let {
                        if (matchupTextImageAURIString.isNotBlank()) {
                                Picasso.get().load(matchupTextImageAURIString).into(it)
                                it.visibility = View.VISIBLE
                        }
                }

                itemBImageView?.let {
                        if (matchupTextImageBURIString.isNotBlank()) {
                                Picasso.get().load(matchupTextImageBURIString).into(it)
                                it.visibility = View.VISIBLE
                        }
                }
        }

        /**
         * The background ImageView gets the solid primary color, which shows until the target
         * replaces the background with its tinted layers. Item images become INVISIBLE rather than
         * GONE, so they keep their laid-out size, which the scroll animation needs to be non-zero.
         */
        private fun resetImageViews(intPrimaryColor: Int) {
                backgroundImageView?.let {
                        it.setImageDrawable(null)
                        it.setBackgroundColor(intPrimaryColor)
                }

                backgroundGradientImageView?.let {
                        it.setImageDrawable(null)
                }

                // Hidden here and made visible again in setUpMatchupImageViews only when a URL
                // exists.
                itemAImageView?.let {
                        it.setImageDrawable(null)
                        it.visibility = View.INVISIBLE
                }

                itemBImageView?.let {
                        it.setImageDrawable(null)
                        it.visibility = View.INVISIBLE
                }
        }

        /**
         * Holds everything it needs as values captured at bind time, so it does not read holder
         * state when the bitmap arrives.
         */
        private class MatchupCustomTarget(val view: View?, val backgroundImageView: ImageView?, val intPrimaryColor: Int, val whiteBackground: Drawable, val colorPercent: Float, val transparency: Int) : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        view?.let { view ->
                                bitmap?.let { logo ->
                                        val drawableBitmap = BitmapDrawable(view.resources, logo)
                                        // The bitmap gets the given transparency and sits on a
                                        // white layer, so the white shows through it.
                                        drawableBitmap.alpha = transparency
                                        // MULTIPLY darkens the bitmap toward the primary color.
                                        // The filter color's alpha comes from colorPercent: 255 or
                                        // 153.
                                        drawableBitmap.setColorFilter(PorterDuffColorFilter(DisplayUtils.getColorWithAlpha(intPrimaryColor, round(255 * colorPercent).toInt()), PorterDuff.Mode.MULTIPLY))
                                        val backgroundLayers = arrayOf(whiteBackground ,drawableBitmap)
                                        val layerDrawable = LayerDrawable(backgroundLayers)

                                        backgroundImageView?.let {
                                                it.background = layerDrawable
                                        }
                                }
                        }
                }

                /**
                 * A failed load leaves the solid primary color from resetImageViews as the
                 * background.
                 */
                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }

        /**
         * Only the first card in the feed takes the team color; every other card is white.
         */
        private fun setUpRootBackgroundColor(intPrimaryColor: Int, isFirstFeedCard: Boolean) {
                if (isFirstFeedCard) {
                        itemView.setBackgroundColor(intPrimaryColor)
                } else {
                        itemView.setBackgroundColor(Color.WHITE)
                }
        }

        /**
         * Maps the card's window Y onto a path for item A in four bands. At or above 0, the image
         * is parked fully off the left edge, low and turned -180. Between 0 and half the refresh
         * layout height it slides in. Up to the full height it slides back out toward the top.
         * Beyond that it is parked off the left edge, high and turned -20.
         */
        private fun animateItemAImageView(vhYPosition: Int) {
                // Get Container View Measurements
                val recyclerViewHeight = this.teamViewComponentsAdapter?.refreshLayout?.height ?: 0
                val recyclerViewWidth = this.mView?.width ?: 0

                // Get Item A Measurements
                val itemAWidth = this.itemAImageView?.width ?: 0
                val itemAHeight = this.itemAImageView?.height ?: 0

                // Get Background Position
                val rootBackGroundHeight = this.backgroundImageView?.height ?: 0
                val rootBackgroundY = this.backgroundImageView?.y ?: 0F

                // Any zero measurement, such as before layout, skips the move entirely rather than
                // computing positions from zeros.
                if (recyclerViewHeight != 0 && recyclerViewWidth != 0 && itemAWidth != 0 && itemAHeight != 0 && rootBackGroundHeight != 0) {

                        // Calculate Core Values
                        val totalHorizontalDistance = recyclerViewWidth
                        // Centers the image vertically on the background view, using the
                        // background's y within its parent.
                        val totalVerticalDistance = rootBackgroundY + rootBackGroundHeight / 2F - itemAHeight / 2F                 // Picture should be centered against the background image's middle Y value
                        val itemAnimTopMaxY = totalVerticalDistance - itemAnimTopMaxVerticalDistance
                        val itemAnimBottomMaxY = totalVerticalDistance + itemAnimBottomMaxVerticalDistance

                        // Begin Animation
                        run {
                                // Example with refresh height 1000, root width 1080, image width
                                // 300 and center Y c: at Y 250 the percentage is 0.5, giving x =
                                // 0.5*540 - 300 = -30, y = c + 50 and rotation = 0.5*(20 + 180) -
                                // 180 = -80. At Y 500 the percentage is 1, so x is 240, y is c and
                                // rotation is 20.
                                if (vhYPosition <= 0) {
                                        val toX = 0f - itemAWidth    // Hidden Animation
                                        val toY = itemAnimBottomMaxY
                                        val toRotation = itemARotationBottomMax
                                        itemAnimHelper(itemAImageView, toX, toY, toRotation)

                                } else if (vhYPosition in 1..(recyclerViewHeight /2)) {
                                        val percentage = (vhYPosition.toFloat() / (recyclerViewHeight / 2F))

                                        val toX = percentage * (totalHorizontalDistance / 2F) - itemAWidth
                                        val toY = (1 - percentage) * (itemAnimBottomMaxY - totalVerticalDistance) + totalVerticalDistance
                                        val toRotation = percentage * (itemARotationMin - itemARotationBottomMax) + itemARotationBottomMax
                                        itemAnimHelper(itemAImageView, toX, toY, toRotation)

                                } else if (vhYPosition > (recyclerViewHeight /2) && vhYPosition < (recyclerViewHeight)) {
                                        // Percentage falls from 1 at mid-height to 0 at full
                                        // height. With the same numbers, Y 750 gives a percentage
                                        // of 0.5, x = -30, y = c - 25 and rotation = 0.5*(20 + 20)
                                        // - 20 = 0. Both bands give percentage 1 at mid-height, so
                                        // the motion has no jump there.
                                        val percentage = 1 - (vhYPosition - (recyclerViewHeight.toFloat() /2)) / (recyclerViewHeight.toFloat() /2)
                                        val toX = percentage * (totalHorizontalDistance / 2F) - itemAWidth
                                        val toY = (totalVerticalDistance - itemAnimTopMaxY) * percentage + itemAnimTopMaxY
                                        val toRotation = percentage * (itemARotationMin - itemARotationTopMax) + itemARotationTopMax
                                        itemAnimHelper(itemAImageView, toX, toY, toRotation)

                                } else if (vhYPosition >= recyclerViewHeight) {
                                        // Parked at the top pose with item A's right edge at x 0.
                                        val toX = 0f - itemAWidth    // Hidden Animation
                                        val toY = itemAnimTopMaxY
                                        val toRotation = itemARotationTopMax
                                        itemAnimHelper(itemAImageView, toX, toY, toRotation)
                                }
                        }
                }
        }

        /**
         * Mirror of animateItemAImageView for item B. Its left edge moves between the root view's
         * right edge and the horizontal center, and its rotations have the opposite sign. The band
         * limits and zero-measurement guard are the same.
         */
        private fun animateItemBImageView(vhYPosition: Int) {
                // Get Container View Measurements
                val recyclerViewHeight = this.teamViewComponentsAdapter?.refreshLayout?.height ?: 0
                val recyclerViewWidth = this.mView?.width ?: 0

                // Get Item B Measurements
                val itemBWidth = this.itemBImageView?.width ?: 0
                val itemBHeight = this.itemBImageView?.height ?: 0

                // Get Background Position
                val rootBackGroundHeight = this.backgroundImageView?.height ?: 0
                val rootBackgroundY = this.backgroundImageView?.y ?: 0F

                if (recyclerViewHeight != 0 && recyclerViewWidth != 0 && itemBWidth != 0 && itemBHeight != 0 && rootBackGroundHeight != 0) {

                        // Calculate Core Values
                        val horizontalDistance = recyclerViewWidth
                        val totalVerticalDistance = rootBackgroundY + rootBackGroundHeight / 2F - itemBHeight / 2F                 // Picture should be centered against the background image's middle Y value
                        val itemAnimTopMaxY = totalVerticalDistance - itemAnimTopMaxVerticalDistance
                        val itemAnimBottomMaxY = totalVerticalDistance + itemAnimBottomMaxVerticalDistance

                        run {
                                if (vhYPosition <= 0) {
                                        val toX = horizontalDistance.toFloat()    // Hidden Animation
                                        val toY = itemAnimBottomMaxY
                                        val toRotation = itemBRotationBottomMax
                                        itemAnimHelper(itemBImageView, toX, toY, toRotation)

                                } else if (vhYPosition in 1..(recyclerViewHeight /2)) {
                                        // Percentage is 1 at Y 0 and 0 at mid-height. With refresh
                                        // height 1000, width 1080 and center c, Y 250 gives x =
                                        // 0.5*540 + 540 = 810, y = c + 50 and rotation = 0.5*(180
                                        // + 20) - 20 = 80. At mid-height the left edge sits at x
                                        // 540, y is c and rotation is -20.
                                        val percentage = 1 - (vhYPosition.toFloat() / (recyclerViewHeight / 2F))
                                        val toX = percentage * (horizontalDistance / 2F) + horizontalDistance / 2F
                                        val toY = (itemAnimBottomMaxY - totalVerticalDistance) * percentage + totalVerticalDistance
                                        val toRotation = percentage * (itemBRotationBottomMax - itemBRotationMin) + itemBRotationMin
                                        itemAnimHelper(itemBImageView, toX, toY, toRotation)

                                } else if (vhYPosition > (recyclerViewHeight /2) && vhYPosition < (recyclerViewHeight)) {
                                        // Percentage is 0 at mid-height and 1 at full height. Y
                                        // 750 gives x = 810, y = c - 25 and rotation 0.
                                        val percentage = (vhYPosition - (recyclerViewHeight.toFloat() /2)) / (recyclerViewHeight.toFloat() /2)
                                        val toX = percentage * (horizontalDistance / 2F) + horizontalDistance / 2F
                                        val toY = (1 - percentage) * (totalVerticalDistance - itemAnimTopMaxY) + itemAnimTopMaxY
                                        val toRotation = percentage * (itemBRotationTopMax - itemBRotationMin) + itemBRotationMin
                                        itemAnimHelper(itemBImageView, toX, toY, toRotation)

                                } else if (vhYPosition >= recyclerViewHeight) {
                                        val toX = horizontalDistance.toFloat()    // Hidden Animation
                                        val toY = itemAnimTopMaxY
                                        val toRotation = itemBRotationTopMax
                                        itemAnimHelper(itemBImageView, toX, toY, toRotation)
                                }
                        }
                }
        }

        /**
         * A zero duration makes each scroll event set x, y and rotation at once. Going through
         * animate() also replaces any movement still pending on the view.
         */
        private fun itemAnimHelper(view: View?, positionX: Float, positionY: Float, rotation: Float) {
                view?.animate()
                        ?.x(positionX)
                        ?.y(positionY)
                        ?.rotation(rotation)
                        ?.setDuration(0)
                        ?.start()
        }

        /**
         * Uses only the card's current window Y; dx and dy are ignored, so positions depend on
         * where the card is, not on scroll speed.
         */
        override fun onTeamFeedScroll(dx: Int, dy: Int) {
                val container_y = IntArray(2)
                mView?.let {
                        // Index 1 of the filled array is the top of the root view in window
                        // coordinates, which the animations compare with the refresh layout's
                        // height.
                        it.getLocationInWindow(container_y)
                        animateItemAImageView(container_y[1])
                        animateItemBImageView(container_y[1])
                }
        }

        /**
         * Describes the holder by the names currently shown. In title mode both are empty, because
         * resetTextViews clears them.
         */
        override fun toString(): String {
                return "ViewHolderTypeFeedMatchup ${itemANameTextView?.text} vs. ${itemBNameTextView?.text}"
        }
}
