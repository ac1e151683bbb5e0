/*
 * Splits the article page into three roles. The view shows rows and closes the page. The presenter
 * starts a load from a card list, shares, and stops loads. The data manager fetches the feed as an
 * Observable.
 */
package com.quatelin.regional.nbc_rsn.editorial_detail

import androidx.fragment.app.Fragment
import com.quatelin.regional.nbc_rsn.common.EditorialDetailsFeed
import com.quatelin.regional.nbc_rsn.common.FeedComponent
import com.quatelin.regional.nbc_rsn.common.Team
import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem
import io.reactivex.Observable

interface EditorialDetailContract {

    interface View {
        val fragment: Fragment
        fun setPresenter(presenter: Presenter)
        fun showEditorialDetailItems(team: Team, items: ArrayList<EditorialDetailItem>)
        fun doExit(animated: Boolean)
    }

    interface Presenter {
        /**
         * selectedFeedComponentPosition indexes teamFeedComponentList; a null team is allowed.
         */
        fun start(team: Team?, teamFeedComponentList: ArrayList<FeedComponent>, selectedFeedComponentPosition: Int)
        fun share(title: String?)
        fun unsubscribe()
    }

    interface DataManager {
        fun getEditorialDetailsFromServer(url: String): Observable<EditorialDetailsFeed>
    }
}
