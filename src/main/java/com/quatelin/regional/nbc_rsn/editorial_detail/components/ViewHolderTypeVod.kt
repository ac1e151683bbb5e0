/*
 * Fills in missing fields of an editorial item's VOD media source and hands it to the medium
 * persistent player view holder it extends. bind runs four helpers that each edit the item's
 * mediaSource in place, keeping any non-empty value and otherwise copying a fallback. It then
 * flags the source as embedded VOD before passing it to setMediaSource. Each helper returns at
 * once when the item or its mediaSource is null.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.common.components.ViewHolderPersistentPlayerMedium
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem
import com.quatelin.regional.nbc_rsn.persistentplayer.layouts.Medium
import com.quatelin.regional.nbc_rsn.team_feed.components.FragmentLifeCycleListener

/**
 * View holder for a VOD component on an editorial detail page; it passes the adapter, view, pager
 * and view type straight to its parent and keeps only the team itself.
 */
class ViewHolderTypeVod(
        editorialDetailComponentsAdapter: FragmentLifeCycleListener.Interface,
        view: View?,
        private val team: Team,
        viewPager: ViewPager?,
        viewType: Int)
    : ViewHolderPersistentPlayerMedium(
        editorialDetailComponentsAdapter,
        view,
        viewPager,
        viewType),
        FragmentLifeCycleListener {

    /**
     * Returns the team given at construction.
     */
    override fun getTeam(): Team {
        return team
    }

    private var rootConstraintLayout: ConstraintLayout? = null
    private var mMedium: Medium? = null

    init {
        // With a null view both lookups are skipped and the fields stay null.
        rootConstraintLayout = view?.findViewById(R.id.component_editorial_vod_root_constraint_layout)
        mMedium = view?.findViewById(R.id.persistent_player_medium)
    }

    /**
     * currentPosition is only used as a suffix on fallback titles. The helpers mutate the shared
     * mediaSource, so a second bind with the same item keeps the values filled in by the first,
     * since a non-empty title or URL is never replaced.
     */
    fun bind(feedComponent: FeedComponent?, editorialDetailItem: EditorialDetailItem?, currentPosition: Int) {
        setUpMediaSourceTitle(feedComponent, editorialDetailItem, currentPosition)

        setUpMediaSourceImage(editorialDetailItem)

        setUpMediaSourceStreamUrl(editorialDetailItem)

        setUpMediaSourceExternalAdvertiserId(editorialDetailItem)

        // Set after the helpers and before the hand-off, so the parent receives a source marked as
        // embedded; a null item or mediaSource passes null to setMediaSource.
        editorialDetailItem?.mediaSource?.isVodEmbedded = true

        super.setMediaSource(editorialDetailItem?.mediaSource)
    }

    /**
     * Keeps a non-empty mediaSource.title; otherwise sets it from these sources,
     * where a later non-empty one overrides an earlier one:
     * 1) feedComponent.title
     * 2) editorialDetailItem.heroText
     * 3) mediaSource.vodTitle
     */
    private fun setUpMediaSourceTitle(feedComponent: FeedComponent?, editorialDetailItem: EditorialDetailItem?, currentPosition: Int) {

        val mediaSource = editorialDetailItem?.mediaSource ?: return

        val mediaSourceTitle = mediaSource.title
        if (!mediaSourceTitle.isNullOrEmpty()) {
            return
        }

        val feedComponentTitle = feedComponent?.title
        if (!feedComponentTitle.isNullOrEmpty()) {
            // E.g. title "Highlights" at position 3 gives "Highlights___3"; a non-empty heroText
            // "Recap" then replaces it with "Recap___3", and a non-empty vodTitle replaces that
            // with no suffix.
            mediaSource.title = feedComponentTitle + "___" + currentPosition
        }

        val heroText = editorialDetailItem.heroText
        if (!heroText.isNullOrEmpty()) {
            mediaSource.title = heroText + "___" + currentPosition
        }

        val vodTitle = mediaSource.vodTitle
        if (!vodTitle.isNullOrEmpty()) {
            mediaSource.title = vodTitle
        }
    }

    /**
     * Set null image to empty string
     * If no thumbnail source is found, vodThumbImage stays unset
     */
    private fun setUpMediaSourceImage(editorialDetailItem: EditorialDetailItem?) {

        val mediaSource = editorialDetailItem?.mediaSource ?: return

        if (mediaSource.image.isNullOrEmpty()) {
            // Null becomes empty so later readers get a non-null string.
            mediaSource.image = ""
        }

        if (mediaSource.vodThumbImage.isNullOrEmpty()) {

            //Try to get from component asset url
            val componentAssetUrl = editorialDetailItem.componentAssetUrl
            if (!componentAssetUrl.isNullOrEmpty()) {
                mediaSource.vodThumbImage = componentAssetUrl;
            }

            //Try to get from the item's vod thumb image
            val vodThumbImage = editorialDetailItem.vodThumbImage
            // Checked after componentAssetUrl, so when both are non-empty the item's own thumbnail
            // wins.
            if (!vodThumbImage.isNullOrEmpty()) {
                mediaSource.vodThumbImage = vodThumbImage
            }
        }
    }

    private fun setUpMediaSourceStreamUrl(editorialDetailItem: EditorialDetailItem?) {

        val mediaSource = editorialDetailItem?.mediaSource ?: return

        // A stream URL already present is kept; only a null or empty one falls back to the
        // embedded VOD URL, and if that is also empty the field is left as it was.
        if (mediaSource.streamUrl.isNullOrEmpty()) {
            val vodEmbeddedStreamUrl = mediaSource.vodEmbeddedStreamUrl
            if (!vodEmbeddedStreamUrl.isNullOrEmpty()) {
                mediaSource.streamUrl = vodEmbeddedStreamUrl
            }
        }
    }

    private fun setUpMediaSourceExternalAdvertiserId(editorialDetailItem: EditorialDetailItem?) {

        val mediaSource = editorialDetailItem?.mediaSource ?: return

        // Same rule as the stream URL: an existing advertiser id wins over the embedded one, which
        // is copied only when non-empty.
        if (mediaSource.externalAdvertiserId.isNullOrEmpty()) {
            val mediaSourceVodEmbeddedAdvertiserId = mediaSource.vodEmbeddedAdvertiserId
            if (!mediaSourceVodEmbeddedAdvertiserId.isNullOrEmpty()) {
                mediaSource.externalAdvertiserId = mediaSource.vodEmbeddedAdvertiserId
            }
        }
    }

}
