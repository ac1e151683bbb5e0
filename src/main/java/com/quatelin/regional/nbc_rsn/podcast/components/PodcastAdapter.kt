/*
 * Builds a list with a title header at position 0 and episodes from position 1, plus a loader
 * footer at position episodes.size + 1 while isLoadingMore is set. getItemCount and
 * getItemViewType both derive from that flag and the episode count, so the flag and the notify
 * calls must change together. Series text, image URL and team colour are stored here and read when
 * rows are created or bound. Rows implementing PodcastBaseViewHolder are told when they attach to
 * or detach from the window.
 */
package com.quatelin.regional.nbc_rsn.podcast.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.databinding.PodcastListItemBinding
import com.quatelin.regional.nbc_rsn.databinding.PodcastLoaderListItemBinding
import com.quatelin.regional.nbc_rsn.databinding.PodcastTitleListItemBinding
import com.quatelin.regional.nbc_rsn.podcast.PodcastFragment
import com.quatelin.regional.nbc_rsn.podcast.models.PodcastEpisode
import com.quatelin.regional.nbc_rsn.podcastplayer.layouts.PodcastBaseViewHolder

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class PodcastAdapter(val fragment: WeakReference<PodcastFragment>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEWTYPE_TITLE: Int = 1
        private const val VIEWTYPE_PODCAST: Int = 2
        private const val VIEWTYPE_LOADER: Int = 3
    }

    /**
     * Passed to episode rows when they are created, so setTeamColour affects only rows built
     * afterwards.
     */
    private var teamColour: Int = 0
    /**
     * Set by showLoadingMoreSpinner and cleared by hideLoadingMoreSpinner and addItems; it adds
     * one row to the count.
     */
    private val isLoadingMore = AtomicBoolean(false)
    private val episodes = ArrayList<PodcastEpisode>()
    private var podcastTitle: String = ""
    private var podcastDescription: String = ""
    private var podcastImageUrl: String? = null

    /**
     * With 3 episodes while loading, the count is 5: position 0 is the header, 1 to 3 are episodes
     * and 4 is the loader. When not loading, the count is 4, so position 4 never occurs.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> // Header
                VIEWTYPE_TITLE
            episodes.size + 1 -> // Loader footer while more episodes are loading
                if (isLoadingMore.get()) {
                    VIEWTYPE_LOADER
                } else {
                    VIEWTYPE_PODCAST
                }
            else ->
                VIEWTYPE_PODCAST
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEWTYPE_TITLE -> createTitleViewHolder(parent)
            VIEWTYPE_PODCAST -> createPodcastViewHolder(parent)
            else -> createLoadingViewHolder(parent)
        }
    }

    private fun createTitleViewHolder(parent: ViewGroup): PodcastTitleViewHolder {
        return PodcastTitleViewHolder(
            PodcastTitleListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    private fun createPodcastViewHolder(parent: ViewGroup): PodcastViewHolder {
        return PodcastViewHolder(
            PodcastListItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false), teamColour
        )
    }

    private fun createLoadingViewHolder(parent: ViewGroup): PodcastLoadingViewHolder {
        return PodcastLoadingViewHolder(
            PodcastLoaderListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return if (isLoadingMore.get()) episodes.size + 2 else episodes.size + 1
    }

    /**
     * Subtracting 1 skips the header to index the episode. fragment.get() is null once the
     * fragment is collected, and the loader row gets no binding.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is PodcastViewHolder && episodes.size > 0) {
            val episode = episodes[position - 1]
            viewHolder.bind(fragment.get(), episode, podcastTitle)
        } else if (viewHolder is PodcastTitleViewHolder) {
            viewHolder.bind(fragment.get(), podcastTitle, podcastDescription, podcastImageUrl)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is PodcastBaseViewHolder) {
            holder.setVisible(true)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is PodcastBaseViewHolder) {
            holder.setVisible(false)
        }
    }

    fun setPodcastSeriesInfo(title: String, description: String) {
        this.podcastTitle = title
        this.podcastDescription = description
    }

    fun setTeamColour(colour: Int) {
        this.teamColour = colour
    }

    fun setPodcastImageUrl(imageUrl: String) {
        this.podcastImageUrl = imageUrl
    }

    /**
     * getAndSet returns the previous value, so a second call finds true and returns before
     * inserting again.
     */
    fun showLoadingMoreSpinner() {
        // A footer row that already shows is not added twice.
        if (isLoadingMore.getAndSet(true)) return
        notifyItemInserted(episodes.size + 1)
    }

    /**
     * A full refresh is used because the footer row may or may not be present.
     */
    fun hideLoadingMoreSpinner() {
        isLoadingMore.set(false)
        notifyDataSetChanged()
    }

    /**
     * addItems sorts each batch newest first and appends it, so index 0 is the newest episode of
     * the first batch added.
     */
    fun getLatestEpisode(): PodcastEpisode? {
        return if (episodes.isEmpty()) {
            null
        } else {
            episodes[0]
        }
    }

    /**
     * Only the incoming batch is sorted by getMillis, descending; rows already present keep their
     * order. Clearing the flag drops the loader row from the count before the refresh.
     */
    fun addItems(podcasts: List<PodcastEpisode>) {
        isLoadingMore.set(false)
        episodes.addAll(podcasts.sortedByDescending { it.getMillis() })
        notifyDataSetChanged()
    }
}
