/*
 * Binds a podcast episode into a RecyclerView row and ties that row to NBCPlayersManager, which
 * holds the current playback metadata and state. bind copies the episode's fields and then calls
 * updateViews with the manager's current metadata and state; the listener callbacks refresh one
 * side and read the other from the manager. register must be called before the row receives those
 * callbacks. Visibility logic acts only when this row's id matches the current metadata's media
 * id, ignoring case; it then hides or shows the podcast mini player and starts or pauses view
 * tracing.
 */
package com.quatelin.regional.nbc_rsn.podcastplayer.layouts

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.common.NBCPlayersManager
import com.quatelin.regional.nbc_rsn.common.VisibilityListener
import com.quatelin.regional.nbc_rsn.extensions.d
import com.quatelin.regional.nbc_rsn.podcast.models.PodcastEpisode
import com.quatelin.regional.nbc_rsn.utils.DisplayUtils

import io.reactivex.disposables.CompositeDisposable

open class PodcastBaseViewHolder(view: View)
    : RecyclerView.ViewHolder(view), VisibilityListener,
        NBCPlayersManager.PodcastMediaControllerListener, NBCPlayersManager.PodcastTracingView {

    /**
     * Key compared, ignoring case, against the current metadata's media id in setVisible,
     * isVisibleToUser and updateViews; it stays empty until bind runs.
     */
    var podcastItemId = ""
    var podcastStreamUrlString = ""
    var podcastTitleString = ""
    var podcastSeriesTitleString = ""
    var podcastArtWorkUrlString = ""
    var podcastShareUrlString = ""
    /**
     * Milliseconds, first taken from the episode and then overwritten by the player's duration
     * whenever matching metadata carries one.
     */
    var podcastDuration: Float = 0.0F
    var compositeDisposable: CompositeDisposable? = null

    /**
     * A null anywhere in the metadata chain makes the comparison null, which fails == true, so
     * rows for other episodes leave the mini player alone.
     */
    override fun setVisible(visible: Boolean) {
        if (NBCPlayersManager.getCurrentPodcastMetadata()?.description?.mediaId?.equals(podcastItemId, true) == true) {
            if (visible) {
                NBCPlayersManager.hidePodcastMiniPlayer(true)
                NBCPlayersManager.startTracingPodcastViews()
                d(this, "This is the enter point: PodcastBaseViewHolder -> setVisible: item title: $visible")
            } else {
                NBCPlayersManager.showPodcastMiniPlayerWithDelay()
                NBCPlayersManager.pauseTracingPodcastViews()
                d(this, "This is the enter point: PodcastBaseViewHolder -> setVisible: item title: $visible")
            }
        }
    }

    override fun onMetadataChange(metadata: MediaMetadataCompat?) {
        d(this, "This is the enter point: PodcastBaseViewHolder: onMetadataChange -> metadata: $metadata")
        updateViews(metadata, NBCPlayersManager.getCurrentPodcastPlaybackState())
    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
        d(this, "This is the enter point: PodcastBaseViewHolder: onPlaybackStateChanged -> playback state: $state")
        updateViews(NBCPlayersManager.getCurrentPodcastMetadata(), state)
    }

    override fun getPodcastMediaId(): String {
        return podcastItemId
    }

    /**
     * Decides from the row's x position in the window. With a screen width of 1080, x = -120 and x
     * = 1200 both show the mini player and return false, while x = 500 returns true. A position of
     * exactly (0, 0) is also treated as not visible. The range check includes screenWidth itself.
     */
    override fun isVisibleToUser(): Boolean {
        // Views not showing the current podcast are reported as visible
        var isVisible = true
        if (NBCPlayersManager.getCurrentPodcastMetadata()?.description?.mediaId?.equals(podcastItemId, true) == true) {
            val location = IntArray(2)
            itemView?.let { view ->
                view.getLocationInWindow(location)
                d(this, "This is the enter point: PodcastBaseViewHolder -> isVisibleToUser: item title: $podcastTitleString,\n" +
                        " window x: ${location[0]}, window y: ${location[1]}, " +
                        "itemView x: ${view.x}, itemView y: ${view.width}")

                // Without a context, the width falls back to the view's own right edge in its
                // parent's coordinates.
                val screenWidth = view.context?.let {
                    DisplayUtils.getScreenWidth(it)
                } ?: (view.x + view.width).toInt()

            if (location[0] == 0 && location[1] == 0) {
                NBCPlayersManager.showPodcastMiniPlayer()
                isVisible = false
            } else if (location[0] < 0) {
                NBCPlayersManager.showPodcastMiniPlayer()
                isVisible = false
            } else if (location[0] in 0..screenWidth) {
                // The mini player is hidden only when the manager's root view is the team pager;
                // other view types keep their current mini player state.
                if (NBCPlayersManager.getRootVisibleViewType() == NBCPlayersManager.VisibleViewType.TEAM_PAGER) {
                    NBCPlayersManager.hidePodcastMiniPlayer(true)
                }
                isVisible = true
            } else if (location[0] > screenWidth) {
                NBCPlayersManager.showPodcastMiniPlayer()
                isVisible = false
            }
        }
        }
        return isVisible
    }

    /**
     * Adds this holder to the manager's media controller listeners, so onMetadataChange and
     * onPlaybackStateChanged reach updateViews.
     */
    fun register() {
        NBCPlayersManager.addMediaControllerListener(this)
    }

    /**
     * A null episode or series title turns every string into an empty one and the duration into 0.
     * The refresh at the end lets a freshly bound row reflect an episode that is already playing.
     */
    fun bind(podcastEpisode: PodcastEpisode?, seriesTitle: String?) {
        podcastItemId = podcastEpisode?.getEpisodeId().orEmpty()
        podcastStreamUrlString = podcastEpisode?.mp3Url.orEmpty()
        podcastTitleString = podcastEpisode?.getEpisodeTitle().orEmpty()
        podcastSeriesTitleString = seriesTitle.orEmpty()
        podcastArtWorkUrlString = podcastEpisode?.getCoverImageUrl().orEmpty()
        podcastShareUrlString = podcastEpisode?.getEpisodeShareUrl().orEmpty()
        podcastDuration = podcastEpisode?.getDurationMilliSec() ?: 0F
        updateViews(NBCPlayersManager.getCurrentPodcastMetadata(), NBCPlayersManager.getCurrentPodcastPlaybackState())
    }

    /**
     * Subclasses override this to redraw. Here the base only syncs the duration and registers the
     * row for tracing.
     */
    open fun updateViews(metadata: MediaMetadataCompat?, state: PlaybackStateCompat?) {
        d(this, "This is the enter point: PodcastBaseViewHolder: updateViews -> state name: ${when (state?.state) {
            null -> null
            PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
            PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
            PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
            PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
            PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
            PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
            PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
            PlaybackStateCompat.STATE_CONNECTING -> "STATE_CONNECTING"
            PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
            else -> "UNKNOWN_STATE"
        }}")
        if (metadata?.description?.mediaId?.equals(podcastItemId, true) == true)  {
            // The player's duration replaces the episode's durationMilliSec when the metadata
            // carries one.
            if (metadata.containsKey(MediaMetadataCompat.METADATA_KEY_DURATION)) {
                // The value is read as a long in milliseconds and stored as a float, replacing the
                // duration from getDurationMilliSec.
                podcastDuration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).toFloat()
            }
            d(this, "This is the enter point: PodcastBaseViewHolder: updateViews -> updated duration: $podcastDuration")
        }
        // Runs on every bind and every callback, whether or not the metadata matches this row.
        NBCPlayersManager.addPodcastTracingView(this)
    }

}
