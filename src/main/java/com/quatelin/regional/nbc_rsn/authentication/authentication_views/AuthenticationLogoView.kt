/*
 * Binds an image view to one provider: its name becomes the spoken description, and Picasso loads
 * its logo into the view.
 */
package com.quatelin.regional.nbc_rsn.authentication.authentication_views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI
import com.squareup.picasso.Picasso

/** One TV provider's logo, named by the provider for accessibility. */
class AuthenticationLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun bind(mvpd: MvpdListAPI.Mvpd) {
        contentDescription = mvpd.displayName
        // A null or empty logo address starts no Picasso request, but the name is set either way.
        if (!mvpd.logoUrl.isNullOrEmpty()) {
            Picasso.get().load(mvpd.logoUrl).into(this)
        }
    }
}
