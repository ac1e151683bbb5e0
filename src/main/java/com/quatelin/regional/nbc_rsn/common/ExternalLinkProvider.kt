package com.quatelin.regional.nbc_rsn.common

/**
 * Something that holds an address to open outside the app.
 */
interface ExternalLinkProvider {
    val externalLink: String
}
