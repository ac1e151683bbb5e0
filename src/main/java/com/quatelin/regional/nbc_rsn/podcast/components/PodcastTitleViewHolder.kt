/*
 * Header row showing the podcast title, description, an optional top image and an exit button. The
 * adapter calls bind for position 0, which overwrites both texts every time.
 */
package com.quatelin.regional.nbc_rsn.podcast.components

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.common.VisibilityListener
import com.quatelin.regional.nbc_rsn.databinding.PodcastTitleListItemBinding
import com.quatelin.regional.nbc_rsn.podcast.PodcastFragment
import com.squareup.picasso.Picasso

class PodcastTitleViewHolder(binding: PodcastTitleListItemBinding) :
    RecyclerView.ViewHolder(binding.root), VisibilityListener {

    val title: TextView = binding.podcastTitle
    val description: TextView = binding.podcastDescription
    val exitButton: ImageView = binding.podcastExitButton
    val topImage: ImageView = binding.podcastTopImage

    fun bind(fragment: PodcastFragment?, title: String, description: String, imageUrl: String?) {
        this.title.text = title
        this.description.text = description
        // Picasso loads only a non-null URL, so with no URL the view keeps whatever image it
        // already holds.
        imageUrl?.let { url ->
            Picasso.get().load(url).into(topImage) }
        // A null fragment makes the click do nothing; otherwise it calls doExit(true).
        this.exitButton.setOnClickListener {
            fragment?.doExit(true)
        }
    }

    /**
     * Header rows ignore attach and detach notifications from the adapter.
     */
    override fun setVisible(visible: Boolean) {
    }
}
