/*
 * Groups four string fields, each defaulting to empty, so construction with no arguments works.
 */
package com.quatelin.regional.nbc_rsn.localization.models

data class AppReview(
    val AreYouEnjoyingApp: String = "",
    val Yes: String = "",
    val No: String = "",
    val Postpone: String = "",
)
