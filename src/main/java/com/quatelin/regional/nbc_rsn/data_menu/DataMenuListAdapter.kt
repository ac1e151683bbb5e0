/*
 * Shows a fixed list of items in a RecyclerView, with the caller supplying two lambdas: one
 * inflates the row's view binding, the other fills that binding from the item and its position.
 * The showList extension sets a vertical linear layout and attaches the adapter in one call.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of the data menu's screens: one row layout, each row bound from its item.
 */
class DataMenuListAdapter<T, B : ViewBinding>(
        private val items: List<T>,
        private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
        private val bind: (B, T, Int) -> Unit
) : RecyclerView.Adapter<DataMenuListAdapter.Holder<B>>() {

    /**
     * Keeps the row's binding so onBindViewHolder can reach the row's views directly.
     */
    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * Passing false leaves attaching the row to RecyclerView, which adds each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position], position)

    companion object {
        /** Lists the items in this RecyclerView, one under the other. */
        fun <T, B : ViewBinding> RecyclerView.showList(items: List<T>, inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
                                                       bind: (B, T, Int) -> Unit) {
            layoutManager = LinearLayoutManager(context)
            adapter = DataMenuListAdapter(items, inflate, bind)
        }
    }
}
