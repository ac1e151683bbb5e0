/*
 * Shows an Instagram post inside an editorial list row, with the row acting as the View for its
 * own presenter. Each bind hides the row, sizes the container once from its laid-out width, and
 * starts loading the item's instagramId. The row reappears only when the presenter reports
 * success. It stays hidden on error or when the item has no id.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail.components.instagram_components

import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.quatelin.regional.nbc_rsn.R
import com.quatelin.regional.nbc_rsn.editorial_detail.components.ViewHolderEditorialTypeBase
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem

class ViewHolderTypeInstagram(view: View?, viewType: Int) : ViewHolderEditorialTypeBase(view, viewType), InstagramEmbedContract.View {

    //Views:
    private var rootConstraintLayout: ConstraintLayout? = null
    private var instagramContainerFrameLayout: FrameLayout? = null
    private var instagramWebView: WebView? = null

    private var instagramEmbedPresenter: InstagramEmbedContract.Presenter? = null

    //Default resize values:
    private val displayDensityDefaultValue: Float = 3.5F
    /**
     * These are the density used when system metrics are unavailable and the divisor that turns
     * density into the container's height-to-width ratio.
     */
    private val displayDensityDivisorDefaultValue: Float = 1.8F

    init {
        rootConstraintLayout = view?.findViewById(R.id.component_editorial_instagram_root_constraint_layout)
        instagramContainerFrameLayout = view?.findViewById(R.id.component_editorial_instagram_container_frame_layout)
        instagramWebView = view?.findViewById(R.id.component_editorial_instagram_web_view)

        // The presenter's init calls setPresenter, so the holder keeps it in
        // instagramEmbedPresenter and the constructor's result needs no assignment.
        InstagramEmbedPresenter(this)
    }

    private fun prepareInstagramAndShow(editorialDetailItem: EditorialDetailItem?) {
        // The row is hidden first so a recycled row does not show the previous post while the new
        // one loads.
        hideAllViews()
        resizeInstagramContainerHeight()
        editorialDetailItem?.instagramId?.let {
            instagramEmbedPresenter?.start(it)
        }
    }

    private fun resizeInstagramContainerHeight() {
        instagramContainerFrameLayout?.let { instagramContainerFrameLayout ->
            instagramContainerFrameLayout.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed at the first layout, so it runs once per bind. Each
                    // bind adds a fresh one.
                    instagramContainerFrameLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    if (instagramContainerFrameLayout.width > 0) {
                        // Height is width times density divided by 1.8. At width 1000 and density
                        // 2.625 that gives 1458, and with the 3.5 fallback it gives 1944. A zero
                        // width is skipped, which leaves the height unchanged.
                        instagramContainerFrameLayout.layoutParams.height = (instagramContainerFrameLayout.width.toFloat() * ((Resources.getSystem()?.displayMetrics?.density
                                ?: displayDensityDefaultValue) / displayDensityDivisorDefaultValue)).toInt()
                        instagramContainerFrameLayout.invalidate()
                        instagramContainerFrameLayout.requestLayout()
                    }
                }
            })
        }

    }

    override fun bind(editorialDetailItem: EditorialDetailItem?) {
        super.bind(editorialDetailItem)
        prepareInstagramAndShow(editorialDetailItem)
    }

    //region - Implementation - InstagramEmbedContract.View

    override fun setPresenter(presenter: InstagramEmbedContract.Presenter) {
        this.instagramEmbedPresenter = presenter
    }

    override fun showAllViews() {
        rootConstraintLayout?.visibility = View.VISIBLE
    }

    override fun hideAllViews() {
        rootConstraintLayout?.visibility = View.GONE
    }

    override fun getWebView(): WebView? {
        return instagramWebView
    }

    //endregion - Implementation - InstagramEmbedContract.View

}
