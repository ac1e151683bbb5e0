package com.quatelin.regional.nbc_rsn.editorial_detail.components.youtube_components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.youtube.player.YouTubeApiServiceUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView
import com.quatelin.regional.nbc_rsn.MainContract
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.editorial_detail.components.ViewHolderEditorialTypeBase
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem
import com.quatelin.regional.nbc_rsn.extensions.e

/**
 * Shows a YouTube thumbnail for an item with a youtubeId. The root layout is hidden whenever the
 * id is missing or loading fails, and tapping the logo opens EditorialDetailsYoutubeActivity.
 */
class ViewHolderTypeYoutube(
    private val mActivity: Activity?,
    itemView: View?,
    viewType: Int
) : ViewHolderEditorialTypeBase(itemView, viewType),
    YouTubeThumbnailView.OnInitializedListener, YouTubeThumbnailLoader.OnThumbnailLoadedListener {

    /**
     * The extra key for the video id. The receiving activity must read the same string.
     */
    private val youtubeIdKey = "YOUTUBE_ID_KEY"

    // Views
    private var rootConstraintLayout: ConstraintLayout? = itemView?.findViewById(R.id.component_editorial_youtube_root_constraint_layout)
    private var youtubeContainerFrameLayout: FrameLayout? = itemView?.findViewById(R.id.component_editorial_youtube_container_frame_layout)
    private var youtubeThumbnailView: YouTubeThumbnailView? = itemView?.findViewById(R.id.component_editorial_youtube_thumbnail_view)
    private var youtubeLogoImageView: ImageView? = itemView?.findViewById(R.id.component_editorial_youtube_logo_image_view)

    // Properties
    private var youtubeId: String? = null
    private var youtubeThumbnailLoader: YouTubeThumbnailLoader? = null

    override fun bind(editorialDetailItem: EditorialDetailItem?) {
        super.bind(editorialDetailItem)
        setYoutubeData(editorialDetailItem)
    }

    /**
     * YouTubeThumbnailView.OnInitializedListener: onInitializationSuccess
     * This callback is called when YouTubeThumbnailView is initialised correctly
     * @param thumbnailView     The YouTubeThumbnailView that was initialised
     * @param youTubeThumbnailLoader   The loader used to load the thumbnail of the video
     * */
    override fun onInitializationSuccess(thumbnailView: YouTubeThumbnailView?, youTubeThumbnailLoader: YouTubeThumbnailLoader?) {
        if (youtubeThumbnailLoader !== youTubeThumbnailLoader) youtubeThumbnailLoader?.release()
        youtubeThumbnailLoader = youTubeThumbnailLoader
        // Without an id, the early return skips attaching the loaded listener, so the component
        // stays hidden.
        youtubeId?.let {video ->
            youTubeThumbnailLoader?.setVideo(video)
        } ?: kotlin.run {
            hideAllViews()
            return
        }
        youTubeThumbnailLoader?.setOnThumbnailLoadedListener(this)
    }

    /**
     * YouTubeThumbnailView.OnInitializedListener: onInitializationFailure
     * This callback is called when YouTubeThumbnailView fails to be initialised
     * @param thumbnailView     The YouTubeThumbnailView that failed to initialise
     * @param errorReason       Error code of failure
     * */
    override fun onInitializationFailure(
        thumbnailView: YouTubeThumbnailView?,
        errorReason: YouTubeInitializationResult?
    ) {
        e(this, "This is the enter point: error while initializing YouTubeThumbnailView with error code: ${errorReason?.name}")
        hideAllViews()
    }

    /**
     * YouTubeThumbnailLoader.OnThumbnailLoadedListener: onThumbnailLoaded
     * This callback is called when Thumbnail image is loaded correctly
     * @param thumbnailView The YouTubeThumbnailView showing the thumbnail
     * @param videoId       Id of the video whose thumbnail was loaded
     * */
    override fun onThumbnailLoaded(thumbnailView: YouTubeThumbnailView?, videoId: String?) {
        showAllViews()
        // Attached only after a thumbnail exists; resetAllViews clears it on every bind.
        youtubeLogoImageView?.setOnClickListener {
            mActivity?.let { activity ->
                val context = activity as Context
                val youtubeResult = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context)
                // If the YouTube service is unavailable, the tap does nothing.
                if (youtubeResult == YouTubeInitializationResult.SUCCESS) {
                    youtubeId?.let {
                        // pause player
                        (activity as? MainContract.View)?.persistentPlayer?.playerActivityBeingPaused(true)

                        // Launch Youtube Activity
                        val intent = Intent(context, EditorialDetailsYoutubeActivity::class.java)
                        // youtubeId is read at click time, so it is always the id from the latest
                        // bind.
                        intent.putExtra(youtubeIdKey, youtubeId)
                        activity.startActivityForResult(intent, 1111)
                    }
                }
            }
        }
    }

    /**
     * YouTubeThumbnailLoader.OnThumbnailLoadedListener: onThumbnailError
     * This callback is called when Thumbnail image fails to load
     * @param thumbnailView The YouTubeThumbnailView whose thumbnail failed to load
     * @param errorReason       Error code of failure
     * */
    override fun onThumbnailError(
        thumbnailView: YouTubeThumbnailView?,
        errorReason: YouTubeThumbnailLoader.ErrorReason?
    ) {
        e(this, "This is the enter point: error while YouTubeThumbnailLoader fail to load with error code: ${errorReason?.name}")
        hideAllViews()
    }

    // Private Api
    private fun setYoutubeData(editorialDetailItem: EditorialDetailItem?) {
        // reset all views
        resetAllViews()
        // A null item and a null youtubeId both hide the whole component.
        editorialDetailItem?.let {editorialItem ->
            editorialItem.youtubeId?.let {  theVideoID ->
                // Set global youtube video id
                youtubeId = theVideoID
                // Asynchronous failures arrive through onInitializationFailure; this catch only
                // covers exceptions thrown synchronously by initialize.
                try{
                   youtubeThumbnailView?.initialize((mActivity as? MainContract.View)?.mainPresenter?.lastKnownConfig?.youtubeApiKey, this)
                }
                catch (exception: Exception){
                    e(this, "YoutubeThumbnailView initialization error: $exception")
                    hideAllViews()
                }
            } ?: hideAllViews()

        } ?: hideAllViews()
    }

    /**
     * Runs on every bind because holders are recycled. It drops the previous thumbnail and click
     * target and keeps the container invisible until onThumbnailLoaded. Root visibility is left
     * alone here; showAllViews or hideAllViews sets it.
     */
    private fun resetAllViews(){
        youtubeContainerFrameLayout?.visibility = View.INVISIBLE
        youtubeThumbnailView?.setImageDrawable(null)
        youtubeLogoImageView?.setOnClickListener(null)
    }

    private fun showAllViews(){
        rootConstraintLayout?.visibility = View.VISIBLE
        youtubeContainerFrameLayout?.visibility = View.VISIBLE
    }

    /**
     * GONE collapses the row's space; INVISIBLE keeps the container in the same state as after a
     * reset.
     */
    private fun hideAllViews(){
        rootConstraintLayout?.visibility = View.GONE
        youtubeContainerFrameLayout?.visibility = View.INVISIBLE
    }

}
