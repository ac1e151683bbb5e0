package com.quatelin.regional.nbc_rsn.deeplink

import android.net.Uri

/**
 * The app's own links to its pages, handed on with shared media so that a link opens the page.
 */
object Deeplink {
    private const val SCHEME = "rsn"

    /** The link to a team's matchup page, or null without a team or a component. */
    @JvmStatic
    fun getDeeplinkForMatchup(teamId: String, componentId: String): String? {
        if (teamId.isBlank() || componentId.isBlank()) return null
        return Uri.Builder().scheme(SCHEME).authority("matchup")
            .appendQueryParameter("teamId", teamId)
            .appendQueryParameter("componentId", componentId)
            .build().toString()
    }
}
