/*
 * Declares the roles of the Instagram embed component: a View the presenter can show, hide and
 * load into, a Presenter started with a post id, and a DataManager that reports a fetched embed to
 * a DataListener.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components

import android.webkit.WebView

import com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components.models.InstagramEmbed

interface InstagramEmbedContract {

    interface View {
        fun setPresenter(presenter: Presenter)
        fun showAllViews()
        fun hideAllViews()
        fun getWebView(): WebView?
    }

    interface Presenter {
        fun start(id: String)
    }

    //DataManagement

    interface DataListener {
        fun onSuccess(instagramEmbed: InstagramEmbed)
        fun onError(error: Throwable)
    }

    interface DataManager {
        fun getInstagramEmbed(instagramId: String, dataListener: DataListener?)
    }

}
