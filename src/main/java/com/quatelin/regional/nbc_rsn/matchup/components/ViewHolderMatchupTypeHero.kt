/*
 * Builds the hero header of a matchup detail list: it tints a region background image with a team
 * colour, overlays a gradient, shows two names around a VS label, and loads one logo per side.
 * setAttributes must run after the base class has an item, because the text and image steps read
 * item's value and image lists. getMatchupDetailsScrollListener hands out a listener that calls
 * back onMatchupDetailsScroll. Each callback reads this holder's own y position and moves and
 * rotates both logos outward as the header scrolls off the top. The only state kept between calls
 * is the lazily made listener and the current Picasso background target.
 */
package com.quatelin.regional.nbc_rsn.matchup.components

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

import androidx.constraintlayout.widget.ConstraintLayout

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.localization.LocalizationManager
import com.quatelin.regional.nbc_rsn.matchup.MatchupDetailContract
import com.quatelin.regional.nbc_rsn.matchup.intent.MatchupDetailsScrollListener
import com.quatelin.regional.nbc_rsn.utils.DisplayUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class ViewHolderMatchupTypeHero(view: View, itemViewType: Int) : ViewHolderMatchupTypeBase(view, itemViewType), MatchupDetailContract.MatchupDetailsScrolling {

    // --------------------------------------------------------------------------------------------
    //      Constants
    // --------------------------------------------------------------------------------------------

    private val COLOR_PERCENTAGE_LIGHT_TEAM: Float = 1.00F
    /**
     * Becomes the alpha of the tint colour in CustomTarget: 1.00 gives rint(255.0) = 255 (full
     * tint) and 0.60 gives rint(153.0) = 153.
     */
    private val COLOR_PERCENTAGE_NOT_LIGHT_TEAM: Float = 0.60F

    private val vsLabelTextViewDefaultSize = 14F
    private val textViewSmallSize = 38F
    private val textViewMediumSize = 42F
    private val textViewLargeSize = 46F
    /**
     * Name length picks the size in checkAndAdjustMatchUpTextViewSize: up to 9 characters gets
     * 46sp, 10 to 12 gets 42sp, and 13 or more gets 38sp.
     */
    private val textViewSizeMediumLowerBound = 10
    private val textViewSizeMediumUpperBound = 12
    private val textViewSizeLargeUpperBound = 9
    /**
     * Extra downward travel, in pixels, that each logo has reached once the header has scrolled
     * fully off the top.
     */
    private val itemAnimBottomMaxVerticalDistance = 500F
    /**
     * Rotation is in degrees: logo A turns to -180 (counter-clockwise) and logo B to +180 as the
     * header leaves, and both are upright at 0 while it is fully shown.
     */
    private val itemARotationMax = -180F
    private val itemARotationMin = 0F
    private val itemBRotationMax = 180F
    private val itemBRotationMin = 0F

    // --------------------------------------------------------------------------------------------
    //      Instance Variables
    // --------------------------------------------------------------------------------------------

    private var rootConstraintLayout: ConstraintLayout?
    private var backgroundImageView: ImageView?
    private var bottomGradientImageView: ImageView?
    private var itemAImageView: ImageView?
    private var itemBImageView: ImageView?
    private var vsLabelTextView: TextView?
    private var itemANameTextView: TextView?
    private var itemBNameTextView: TextView?

    private var itemAImagePlaceholderView: View?
    private var itemBImagePlaceholderView: View?
    private var matchupDetailsScrollListener: MatchupDetailsScrollListener? = null
    /**
     * Replaced on every setBG call, so only the latest background load's target is kept referenced
     * by this holder.
     */
    private var backgroundTarget: Target? = null

    // --------------------------------------------------------------------------------------------
    //      Init
    // --------------------------------------------------------------------------------------------

    init {
        // Any of these lookups may yield null; every later use goes through ?.let or ?., so a
        // missing view is skipped rather than failing.
        this.rootConstraintLayout = view.findViewById(R.id.matchup_detail_vh_hero_root_constraint_layout)
        this.backgroundImageView = view.findViewById(R.id.matchup_detail_vh_hero_background_image_view)
        this.bottomGradientImageView = view.findViewById(R.id.matchup_detail_vh_hero_bottom_gradient_image_view)
        this.itemAImageView = view.findViewById(R.id.matchup_detail_vh_hero_item_a_image_view)
        this.itemBImageView = view.findViewById(R.id.matchup_detail_vh_hero_item_b_image_view)
        this.vsLabelTextView = view.findViewById(R.id.matchup_detail_vh_hero_vs_label_text_view)
        this.itemANameTextView = view.findViewById(R.id.matchup_detail_vh_hero_item_a_name_text_view)
        this.itemBNameTextView = view.findViewById(R.id.matchup_detail_vh_hero_item_b_name_text_view)

        this.itemAImagePlaceholderView = view.findViewById(R.id.matchup_detail_vh_hero_item_a_image_placeholder_view)
        this.itemBImagePlaceholderView = view.findViewById(R.id.matchup_detail_vh_hero_item_b_image_placeholder_view)

    }

    // --------------------------------------------------------------------------------------------
    //      Public Instance Methods
    // --------------------------------------------------------------------------------------------

    /**
     * set any attributes needed for this view
     */
    fun setAttributes(teamColorGradient: GradientDrawable, intPrimaryColor : Int, regionBackgroundURL : String, isLightTeam: Boolean) {
        // The background step does not read item. The text and image steps read item's lists, so
        // item must already be set on the base class.
        setBG(teamColorGradient, intPrimaryColor, regionBackgroundURL, isLightTeam)
        setUpTextViews()
        setUpImageViews()
    }

    /**
     * get matchup details scroll listener
     */
    fun getMatchupDetailsScrollListener(): MatchupDetailsScrollListener {
        // The listener is created on the first call and the same instance is returned afterwards,
        // so every caller gets one listener bound to this holder.
        if (matchupDetailsScrollListener == null) {
            matchupDetailsScrollListener = MatchupDetailsScrollListener(this)
        }
        // The field was assigned just above when it was null, so the assertion holds for calls on
        // one thread.
        return matchupDetailsScrollListener!!
    }

    // --------------------------------------------------------------------------------------------
    //      Private Instance Methods
    // --------------------------------------------------------------------------------------------

    private fun setBG(teamColorGradient: GradientDrawable, intPrimaryColor : Int, regionBackgroundURL : String, isLightTeam: Boolean) {
        // When the background view is absent, no load starts and the previous target stays in
        // backgroundTarget.
        this.backgroundImageView?.let { iv ->

            val whiteBackground: Drawable = ColorDrawable(Color.WHITE)
            // A light team gets the tint at full strength; any other team gets 60%.
            val colorPercentage = if (isLightTeam) COLOR_PERCENTAGE_LIGHT_TEAM else COLOR_PERCENTAGE_NOT_LIGHT_TEAM

            val picasso = Picasso.get()
            // Picasso.get() returns the shared instance, so this turns logging off for every load
            // in the app, not just this one.
            picasso.setLoggingEnabled(false)

            // A new white layer is made for each bind, so recycled holders share no drawable
            // state.
            val customTarget = CustomTarget(itemView, iv, intPrimaryColor, whiteBackground, colorPercentage)
            backgroundTarget = customTarget
            // The load is posted so it starts on the UI thread after the current layout pass. The
            // target is held by this view holder so it stays alive until the load completes.
            iv.post{
                picasso
                    .load(regionBackgroundURL)
                    .priority(Picasso.Priority.HIGH)
                    .into(customTarget)
            }
        }

        this.bottomGradientImageView?.let{
            // The gradient is set as given. It is not tinted or copied here.
            bottomGradientImageView -> bottomGradientImageView.setImageDrawable(teamColorGradient)
        }
    }

    /**
     * helper method to hydrate all the text views
     */
    private fun setUpTextViews() {
        resetTextViews()

        // The localized VS text is used once LocalizationManager is initialized; before that, the
        // bundled string resource is used.
        val vsText = if (LocalizationManager.isInitialized()) { LocalizationManager.Matchup.VS } else itemView.resources.getString(R.string.teamview_card_matchup_vs_label_ver1)
        val itemAValueList: List<String?>? = item?.itemAValueList
        val itemAValueListCount: Boolean = item != null && itemAValueList != null && itemAValueList.isNotEmpty()
        // Only the first entry is shown. A null or empty list gives null, and the entry itself may
        // be null; either case ends up as an empty string below.
        val itemAValueString: String? = if (itemAValueListCount) item?.itemAValueList?.get(0) else null

        val itemBValueList: List<String?>? = item?.itemBValueList
        val itemBValueListCount: Boolean = item != null && itemBValueList != null && itemBValueList.isNotEmpty()
        val itemBValueString: String? = if (itemBValueListCount) item?.itemBValueList?.get(0) else null

        this.vsLabelTextView?.let { tv ->
            tv.text = vsText
            tv.visibility = View.VISIBLE
        }

        this.itemANameTextView?.let { tv ->
            tv.text = itemAValueString ?: ""
            tv.visibility = View.VISIBLE
        }
        // The returned value is the size just applied, or 46sp when the view is missing.
        val itemATextViewSize = checkAndAdjustMatchUpTextViewSize(this.itemANameTextView)

        this.itemBNameTextView?.let { tv ->
            tv.text = itemBValueString ?: ""
            tv.visibility = View.VISIBLE
        }
        val itemBTextViewSize = checkAndAdjustMatchUpTextViewSize(this.itemBNameTextView)

        // if one of the text view is smaller then other then update the larger one to match smaller size
        if( itemATextViewSize < itemBTextViewSize ){
            this.itemBNameTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemATextViewSize)
        } else {
            this.itemANameTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemBTextViewSize)
        }
    }

    /**
     * helper method to reset text views to default values
     */
    private fun resetTextViews() {
        // Clearing everything first keeps a recycled holder from showing the previous matchup's
        // text or a shrunken size. The views stay GONE until setUpTextViews fills them.
        this.vsLabelTextView?.let {
            it.text = ""
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, vsLabelTextViewDefaultSize)
            it.visibility = View.GONE
        }

        this.itemANameTextView?.let {
            it.text = ""
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewLargeSize)
            it.visibility = View.GONE
        }

        this.itemBNameTextView?.let {
            it.text = ""
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewLargeSize)
            it.visibility = View.GONE
        }
    }

    /**
     * Sizes by character count. For example, 11 characters is over 9 and within 10..12, so it gets
     * 42sp, while 15 characters falls outside that range and gets 38sp.
     */
    private fun checkAndAdjustMatchUpTextViewSize(titleTextView: TextView?): Float {
        var textSize = this.textViewLargeSize

        // With a null view, the loop body is skipped and the large default is returned without
        // touching anything.
        titleTextView?.let{ tv ->
            textSize = if (tv.text.length > this.textViewSizeLargeUpperBound) {
                if (this.textViewSizeMediumLowerBound <= tv.text.length && tv.text.length <= this.textViewSizeMediumUpperBound ) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textViewMediumSize)
                    this.textViewMediumSize
                } else {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textViewSmallSize)
                    this.textViewSmallSize
                }
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textViewLargeSize)
                this.textViewLargeSize
            }
        }

        return textSize
    }

    /**
     * helper method to hydrate all the image views
     */
    private fun setUpImageViews() {
        // The reset clears the old logos first. Because this uses INVISIBLE rather than GONE, a
        // side with no URL keeps its layout space but shows nothing.
        resetImageViews()

        val itemAImageList: List<String?>? = item?.itemAImageList
        val itemAValueListCount: Boolean = item != null && itemAImageList != null && itemAImageList.isNotEmpty()
        // Only the first image URL is used. A null or empty list leaves the logo hidden.
        val itemAImageString: String? = if (itemAValueListCount ) item?.itemAImageList?.get(0) else null

        val itemBImageList: List<String?>? = item?.itemBImageList
        val itemBImageListCount: Boolean = item != null && itemBImageList != null && itemBImageList.isNotEmpty()
        val itemBImageString: String? = if(itemBImageListCount) item?.itemBImageList?.get(0) else null

        this.itemAImageView?.let { imageView->
            if(!itemAImageString.isNullOrBlank()){
                // Visibility is set right away, before the image arrives, so the view is shown
                // empty until Picasso fills it.
                Picasso.get().load(itemAImageString as String?).into(imageView)
                imageView.visibility = View.VISIBLE
            }
        }

        this.itemBImageView?.let { imageView ->
            if(!itemBImageString.isNullOrBlank()) {
                Picasso.get().load(itemBImageString as String?).into(imageView)
                imageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * helper method to reset image views to default values
     */
    private fun resetImageViews() {
        this.itemAImageView?.let {
            it.setImageDrawable(null)
            it.visibility = View.INVISIBLE
        }

        this.itemBImageView?.let {
            it.setImageDrawable(null)
            it.visibility = View.INVISIBLE
        }
    }

    /**
     * helper method to animate item A team logo
     *
     * @param vhYPosition viewHolder y position..
     */
    private fun animateItemAImageView(vhYPosition: Float) {

        // Every size must be non-zero, which only holds after layout. Before that, scroll
        // callbacks leave logo A where it is.
        val vhWidth = itemView.width
        val vhHeight = itemView.height
        val teamLogoWidth = itemAImageView?.width ?: 0
        val teamLogoHeight = itemAImageView?.height ?: 0
        val bgImageViewHeight = backgroundImageView?.height ?: 0

        if( vhWidth != 0 && vhHeight != 0 && teamLogoWidth != 0 && teamLogoHeight != 0 && bgImageViewHeight != 0 ){
            val backgroundImageViewY = backgroundImageView?.y ?: 0F
            // xStart places the logo just past the left edge, fully off-screen. xEnd is the
            // placeholder's x, where the logo rests while the header is fully visible.
            val xStart = 0F - teamLogoWidth
            val xEnd = itemAImagePlaceholderView?.x ?: 0F
            // The logo is centred vertically on the background image. yEnd is 500px below that
            // point.
            val yStart = backgroundImageViewY + bgImageViewHeight / 2F - teamLogoHeight / 2F
            val yEnd = yStart + itemAnimBottomMaxVerticalDistance

            // vhYPosition is the holder's y in its parent, which is negative once it scrolls above
            // the top. At minus its height or less, the logo is pinned at its off-screen, fully
            // rotated pose.
            if( vhYPosition <= -vhHeight ){
                itemAnimHelper(itemAImageView, xStart, yEnd, itemARotationMax)
            } else if ( vhYPosition > -vhHeight && vhYPosition < 0F ){
                // The fraction is how much of the header has scrolled off. With a height of 800
                // and y = -200, p = 0.25, so the rotation is -45, the logo has moved a quarter of
                // the way from the placeholder toward the left edge, and y is yStart + 125.
                val percentage: Float = vhYPosition / -vhHeight
                val rotation = percentage * (itemARotationMax - itemARotationMin) + itemARotationMin
                // (1 - p) runs the interpolation from xEnd back toward xStart, so p = 0 gives the
                // placeholder x and p = 1 gives -teamLogoWidth.
                val posX = xStart + (1F - percentage) * (xEnd - xStart)
                val posY = yStart + percentage * (yEnd - yStart)
                itemAnimHelper(itemAImageView, posX, posY, rotation)
            } else if( vhYPosition >= 0F ){
                itemAnimHelper(itemAImageView, xEnd, yStart, itemARotationMin)
            }
        }
    }

    /**
     * helper method to animate item B team logo
     *
     * @param vhYPosition viewHolder y position..
     */
    private fun animateItemBImageView(vhYPosition: Float) {
        // Mirrors animateItemAImageView for logo B, with the same layout guard and the same
        // vertical path.
        val vhWidth = itemView.width
        val vhHeight = itemView.height
        val teamLogoWidth = itemBImageView?.width ?: 0
        val teamLogoHeight = itemBImageView?.height ?: 0
        val bgImageViewHeight = backgroundImageView?.height ?: 0

        if( vhWidth != 0 && vhHeight != 0 && teamLogoWidth != 0 && teamLogoHeight != 0 && bgImageViewHeight != 0 ){
            val backgroundImageViewY = backgroundImageView?.y ?: 0F
            // B is reversed: xStart is the resting placeholder x, and xEnd is the holder's width,
            // just past the right edge.
            val xStart = itemBImagePlaceholderView?.x ?: 0F
            val xEnd = vhWidth.toFloat()
            val yStart = backgroundImageViewY + bgImageViewHeight / 2F - teamLogoHeight / 2F
            val yEnd = yStart + itemAnimBottomMaxVerticalDistance

            if( vhYPosition <= -vhHeight ){
                itemAnimHelper(itemBImageView, xEnd, yEnd, itemBRotationMax)
            } else if ( vhYPosition > -vhHeight && vhYPosition < 0F ){
                // With a height of 800 and y = -200, p = 0.25, so the rotation is +45 and x =
                // xStart + 0.25 * (width - xStart).
                val percentage: Float = vhYPosition / -vhHeight
                val rotation = percentage * (itemBRotationMax - itemBRotationMin) + itemBRotationMin
                val posX = xStart + percentage * (xEnd - xStart)
                val posY = yStart + percentage * (yEnd - yStart)
                itemAnimHelper(itemBImageView, posX, posY, rotation)
            } else if( vhYPosition >= 0F ){
                itemAnimHelper(itemBImageView, xStart, yStart, itemBRotationMin)
            }
        }
    }

    /**
     * helper method to animate item team logo
     *
     * @param view item view to be animated..
     * @param positionX new X position of team logo..
     * @param positionY new Y position of team logo..
     * @param rotation rotation to be applied to team logo..
     */
    private fun itemAnimHelper(view: View?, positionX: Float, positionY: Float, rotation: Float ){
        // A zero duration makes each scroll callback snap the logo to its computed pose, so motion
        // follows the scroll exactly rather than lagging behind it.
        val animationDuration: Long = 0

        view?.animate()?.x(positionX)?.y(positionY)?.rotation(rotation)?.setDuration(animationDuration)?.start()
    }


    // --------------------------------------------------------------------------------------------
    //      MatchupDetailsScrolling Protocol Implementations
    // --------------------------------------------------------------------------------------------

    override fun onMatchupDetailsScroll(dx: Int, dy: Int) {
        // dx and dy are not used. The position comes from the item view's own y, so the result
        // does not depend on how scroll deltas add up.
        itemView?.let { view ->
            animateItemAImageView(view.y)
            animateItemBImageView(view.y)
        }
    }

    // --------------------------------------------------------------------------------------------
    //      Inner Class - Custom Target
    // --------------------------------------------------------------------------------------------

    private class CustomTarget(
        val itemView: View,
        val backgroundImageView: ImageView,
        val intPrimaryColor: Int,
        val whiteBackground: Drawable,
        colorPercent: Float
    ) : Target {

        // Transparency
        private val mTransparency: Int = Math.rint(255.0 * 0.8).toInt()
        /**
         * With colorPercent 0.60 this is 153. mTransparency above is rint(204.0) = 204, about 80%
         * opacity.
         */
        private val mColorPercent: Int = Math.rint(255.0 * colorPercent).toInt()

        /**
         * On failure, the background is left as it was, which can be a tinted image from an
         * earlier bind of this recycled holder.
         */
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) { /* Nothing to do here */
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) { /* Nothing to do here */
        }

        /**
         * A null bitmap does nothing. Otherwise, the bitmap is drawn at alpha 204 and multiplied
         * by the primary colour, whose alpha is mColorPercent as passed to
         * DisplayUtils.getColorWithAlpha.
         */
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            bitmap?.let { bmp ->
                val drawable = BitmapDrawable(itemView.resources, bmp).apply {
                    alpha = mTransparency
                    colorFilter = PorterDuffColorFilter(
                        DisplayUtils.getColorWithAlpha(
                            intPrimaryColor,
                            mColorPercent
                        ), PorterDuff.Mode.MULTIPLY
                    )
                }
                // Layer the white background under the tinted bitmap
                val layerDrawable = LayerDrawable(arrayOf<Drawable>(whiteBackground, drawable))

                // The result goes into the view's background, not its image drawable.
                backgroundImageView.background = layerDrawable // Add bitmap created as background
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    //      Base Overrides (Object)
    // --------------------------------------------------------------------------------------------

    override fun toString(): String {
        // Reads the live text views, so before binding it shows empty names, and after a missing
        // view it shows "null".
        return "ViewHolderMatchupTypeHero ${this.itemANameTextView?.text} vs. ${this.itemBNameTextView?.text}"
    }
}
