/*
 * Gson model of an article feed; a missing key leaves editorial or components null.
 */
package com.quatelin.regional.nbc_rsn.common

import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem

/** An article's feed: `{ "editorial": { "components": [...] } }`. */
data class EditorialDetailsFeed(val editorial: EditorialDetail? = null) {
    data class EditorialDetail(val components: ArrayList<EditorialDetailItem?>? = null)
}
