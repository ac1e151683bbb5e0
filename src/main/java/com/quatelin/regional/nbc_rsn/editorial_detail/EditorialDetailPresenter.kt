/*
 * Loads the selected card's article and hands its rows to the view. It registers itself with the
 * view on construction. start resolves the card, builds the URL from the config, fetches on the IO
 * scheduler and delivers on the main thread, passing rows through splitBodyText first. share sends
 * the card with a title. unsubscribe cancels loads that have not finished.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail

import com.quatelin.regional.nbc_rsn.common.Config
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem
import com.quatelin.regional.nbc_rsn.extensions.e
import com.quatelin.regional.nbc_rsn.utils.NativeShareUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class EditorialDetailPresenter(private val view: EditorialDetailContract.View, private val config: Config?) :
    EditorialDetailContract.Presenter {

    private val disposables = CompositeDisposable()
    private var team: Team? = null
    private var feedComponent: FeedComponent? = null

    init {
        view.setPresenter(this)
    }

    /** Fetches the article of the selected card (its component id in place of "[id]"); a failure closes the page. */
    override fun start(team: Team?, teamFeedComponentList: ArrayList<FeedComponent>, selectedFeedComponentPosition: Int) {
        // team is stored before the position is checked. A null team or an out-of-range position
        // ends start before any fetch, leaving the page without rows and feedComponent unchanged.
        this.team = team ?: return
        val feedComponent = teamFeedComponentList.getOrNull(selectedFeedComponentPosition) ?: return
        this.feedComponent = feedComponent
        // A template such as editorials/[id] with component id 42 becomes editorials/42. Without a
        // config the URL is empty. OkHttp rejects that URL inside the callable, so it reaches the
        // error branch and the page closes.
        val url = config?.editorialDetailsUrl?.replace("[id]", feedComponent.componentId) ?: ""
        disposables.add(EditorialDetailDataManager.getEditorialDetailsFromServer(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ feed ->
                view.showEditorialDetailItems(team, splitBodyText(feed.editorial?.components?.filterNotNull() ?: emptyList()))
            }, { error ->
                e(this, "Editorial Details View: loading error: $error")
                // On failure the page closes without animation.
                view.doExit(false)
            }))
    }

    override fun share(title: String?) {
        // A null or blank title falls back to the card's own title. Nothing is shared when
        // generateShareInfo returns null.
        NativeShareUtils.generateShareInfo(view.fragment, feedComponent,
            if (title.isNullOrBlank()) feedComponent?.title else title, null, team?.teamId)?.let {
            NativeShareUtils.share(it)
        }
    }

    /**
     * clear disposes every pending load but leaves the container usable for a later start.
     */
    override fun unsubscribe() = disposables.clear()

    companion object {
        // These patterns are plain regexes matching literal tags; only the exact forms </p>, <p>
        // and <br /> are split on.
        private val P_END = "</p>".toRegex()
        // The optional newline lets the line break left after a </p> split go with the next <p>.
        private val P_START = "\n?<p>".toRegex()
        private val BR = "<br />".toRegex()

        /**
         * Each body text becomes one row per paragraph and per line break; blank pieces (or a lone
         * non-breaking space) make no row. Only the first row keeps the variation (a drop cap), the
         * rest are regular paragraphs.
         */
        fun splitBodyText(items: List<EditorialDetailItem>): ArrayList<EditorialDetailItem> {
            // Given body "<p>A</p>\n<p>B<br />C</p>", splitting on </p> gives "<p>A", "\n<p>B<br
            // />C" and "". Stripping <p> and then splitting on <br /> gives "A", "B", "C" and "".
            // The blank piece is dropped, so three rows result: A keeps the item's variation and B
            // and C become regular. Items that are not bodytext, compared without case, pass
            // through unchanged, and the order is kept.
            val rows = ArrayList<EditorialDetailItem>()
            items.forEach { item ->
                if (!item.componentType.equals("bodytext", ignoreCase = true)) {
                    rows.add(item)
                    return@forEach
                }
                item.bodyText.split(P_END).map { it.replace(P_START, "") }
                    .flatMap { it.split(BR) }
                    .filterNot { it.isBlank() || it == "\u00A0" }
                    .forEachIndexed { index, paragraph ->
                        rows.add(item.copy(bodyText = paragraph, variation = if (index == 0) item.variation else "regular"))
                    }
            }
            return rows
        }
    }
}
