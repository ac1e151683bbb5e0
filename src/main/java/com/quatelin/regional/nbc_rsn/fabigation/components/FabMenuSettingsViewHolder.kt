/*
 * Binds a fab menu settings card and uses the binding's gradient view for the base holder's
 * gradient. During construction it stores the placeholder view in settingPlaceholderImageView and,
 * when that view is present, has Picasso fill it with the placeholder drawable, scaled with fit
 * and centerCrop.
 */
package com.quatelin.regional.nbc_rsn.fabigation.components

import android.view.View
import android.widget.ImageView
import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.databinding.SettingsItemBinding
import com.squareup.picasso.Picasso

class FabMenuSettingsViewHolder(val binding: SettingsItemBinding) : FabMenuCardViewHolder(binding.root) {
    // fields
    var settingPlaceholderImageView: ImageView? = null

    // override fields and functions
    override val gradientBackground: View
        get() = binding.settingGradient

    init {
        binding.settingPlaceholder.apply {
            settingPlaceholderImageView = this

            this?.let {
                Picasso.get().load(R.drawable.setting_card_placeholder)
                    .fit()
                    .centerCrop()
                    .into(it)
            }
        }
    }
}
