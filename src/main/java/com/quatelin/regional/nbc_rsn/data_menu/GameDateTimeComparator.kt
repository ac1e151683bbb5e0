/*
 * Orders RotoSchedule entries by gameDateTime, parsing both strings with one fixed pattern on
 * every comparison and comparing the resulting local date-times.
 */
package com.quatelin.regional.nbc_rsn.data_menu

import com.quatelin.regional.nbc_rsn.data_menu.models.RotoSchedule

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class GameDateTimeComparator(
) : Comparator<RotoSchedule> {

    /**
     * The trailing Z is quoted, so it is matched as a literal letter and no time-zone shift is
     * applied.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    override fun compare(o1: RotoSchedule, o2: RotoSchedule): Int =
            compareValues(
                    LocalDateTime.parse(o1.gameDateTime, dateFormatter),
                    LocalDateTime.parse(o2.gameDateTime, dateFormatter)
            )
}
