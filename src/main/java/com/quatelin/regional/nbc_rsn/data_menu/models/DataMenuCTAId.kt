/*
 * Fixed set of data menu choices; NONE has ordinal zero.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

enum class DataMenuCTAId {
    NONE,
    ROSTER,
    SCORE,
    SCHEDULE,
    STANDINGS,
    ODDS
}
