/*
 * Footer row showing a loading spinner whose animation asset is set once when the holder is built;
 * visibility calls from the adapter are ignored.
 */
package com.quatelin.regional.nbc_rsn.podcast.components

import androidx.recyclerview.widget.RecyclerView

import com.quatelin.regional.nbc_rsn.common.VisibilityListener
import com.quatelin.regional.nbc_rsn.databinding.PodcastLoaderListItemBinding

class PodcastLoadingViewHolder(binding: PodcastLoaderListItemBinding) :
        RecyclerView.ViewHolder(binding.root), VisibilityListener {

    init {
        binding.loadingSpinner.setAnimation("peacock_animation_black.json")
    }

    override fun setVisible(visible: Boolean) {
    }
}
