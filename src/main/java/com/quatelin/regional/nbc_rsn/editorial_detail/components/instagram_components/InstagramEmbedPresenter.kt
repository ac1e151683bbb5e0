/*
 * Connects a view to the shared data manager. start requests the embed with the presenter itself
 * as listener. A result reveals the view and loads the embed HTML into its WebView, and an error
 * hides the view.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components

import com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.intent.InstagramEmbedWebViewClient
import com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.models.InstagramEmbed
import com.quatelin.regional.nbc_rsn.extensions.e

class InstagramEmbedPresenter(private val view: InstagramEmbedContract.View?) : InstagramEmbedContract.Presenter, InstagramEmbedContract.DataListener {

    init {
        // The view receives its presenter here, so constructing the presenter is enough to wire
        // both sides.
        view?.setPresenter(this)
    }

    override fun start(id: String) {
        InstagramEmbedDataManager.getInstagramEmbed(id, this)
    }

    override fun onSuccess(instagramEmbed: InstagramEmbed) {
        view?.showAllViews()
        view?.getWebView()?.let { webView ->
            webView.settings?.javaScriptEnabled = true
            webView.settings?.domStorageEnabled = true
            webView.settings?.allowContentAccess = true
            webView.settings?.javaScriptCanOpenWindowsAutomatically = true
            webView.webViewClient = InstagramEmbedWebViewClient()
            // The Instagram base URL lets relative links and scripts in the HTML resolve against
            // that site. If html is null, the view is shown but nothing is loaded.
            instagramEmbed.html?.let { html ->
                webView.loadDataWithBaseURL("https://www.instagram.com/", html, "text/html", "UTF-8", "")
            }
        }
    }

    override fun onError(error: Throwable) {

        e("This is the enter point: Instagram embedded component loading error: $error")
        //Just hide the view:
        view?.hideAllViews()

    }

}
