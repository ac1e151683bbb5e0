/*
 * Stops link taps inside the embed from navigating the WebView itself; a request matching the web
 * URL pattern is sent to an ACTION_VIEW intent started from the view's context.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.intent

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class InstagramEmbedWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request still returns true, so nothing loads in the WebView.
        val url = request?.url ?: return true
        if (Patterns.WEB_URL.matcher(url.toString()).matches()) {
            openWeb(view, url)
        }
        return true
    }

    private fun openWeb(view: WebView?, url: Uri) {
        view?.let {
            Intent(Intent.ACTION_VIEW).apply {
                data = url
            }.also {
                view.context?.startActivity(it)
            }
        }
    }
}
