/*
 * Fills a two-column grid with one inflated logo view per provider, each bound to its provider and
 * set so that a tap reports that provider to the caller's callback.
 */
package com.quatelin.regional.nbc_rsn.authentication.authentication_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI
import com.quatelin.regional.nbc_rsn.databinding.AuthenticationCompanyLogoBinding

/**
 * The TV providers' logos in two columns; a tap on one hands its provider to [setProviders]'s
 * callback.
 */
class AuthenticationGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    init {
        columnCount = 2
    }

    fun setProviders(mvpds: List<MvpdListAPI.Mvpd>, onSelected: (MvpdListAPI.Mvpd) -> Unit) {
        // Clears the earlier logos, so each call shows only the list it is given.
        removeAllViews()
        for (mvpd in mvpds) {
            AuthenticationCompanyLogoBinding.inflate(LayoutInflater.from(context), this, true).providerLogo.apply {
                bind(mvpd)
                // Each listener keeps its own provider, so a tap reports the tile that was tapped.
                setOnClickListener { onSelected(mvpd) }
            }
        }
    }
}
