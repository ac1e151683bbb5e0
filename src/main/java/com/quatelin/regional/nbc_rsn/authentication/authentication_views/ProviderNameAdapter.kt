package com.quatelin.regional.nbc_rsn.authentication.authentication_views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI
import com.quatelin.regional.nbc_rsn.databinding.AuthenticationCompanyNameBinding

/**
 * The TV providers by name, narrowed by [filter] to those whose name holds the search text; a tap
 * on a name hands its provider to [setProviders]'s callback, as a tap on its logo does.
 */
class ProviderNameAdapter : RecyclerView.Adapter<ProviderNameAdapter.NameViewHolder>() {

    class NameViewHolder(val binding: AuthenticationCompanyNameBinding) : RecyclerView.ViewHolder(binding.getRoot())

    private var providers = emptyList<MvpdListAPI.Mvpd>()
    private var shown = emptyList<MvpdListAPI.Mvpd>()
    private var search = ""
    private var onSelected: (MvpdListAPI.Mvpd) -> Unit = {}

    fun setProviders(mvpds: List<MvpdListAPI.Mvpd>, onSelected: (MvpdListAPI.Mvpd) -> Unit) {
        providers = mvpds
        this.onSelected = onSelected
        filter(search)
    }

    fun filter(text: CharSequence) {
        search = text.toString().trim()
        shown = providers.filter { it.displayName.orEmpty().contains(search, ignoreCase = true) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NameViewHolder(AuthenticationCompanyNameBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        val mvpd = shown[position]
        holder.binding.companyName.text = mvpd.displayName
        holder.itemView.setOnClickListener { onSelected(mvpd) }
    }

    override fun getItemCount() = shown.size
}
