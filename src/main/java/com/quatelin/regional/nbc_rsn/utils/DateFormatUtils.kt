package com.quatelin.regional.nbc_rsn.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateFormatUtils {

    /** "HH:mm:ss" (or "mm:ss") as milliseconds; 0 when a part is not a number. */
    fun getEpochFromHHmmss(time: String): Long =
        time.split(":").fold(0L) { total, part -> total * 60 + (part.trim().toLongOrNull() ?: return 0L) } * 1000L

    /** [date] parsed with [format], or null when it is missing or does not match. */
    fun getDateAsCalendarForFormat(date: String?, format: String): Calendar? {
        if (date.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(format, Locale.ENGLISH).parse(date)?.let { parsed ->
                Calendar.getInstance().apply { time = parsed }
            }
        } catch (e: ParseException) {
            null
        }
    }

    /** For example "March 5, 2030". */
    fun getCurrentMonthDayYearText(): String =
        SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)

    /** For example "Mar 5". */
    fun getCurrentThreeLetterMonthDayText(): String =
        SimpleDateFormat("MMM d", Locale.ENGLISH).format(Calendar.getInstance().time)

    /** How long ago a "yyyy-MM-dd'T'HH:mm:ss'Z'" (UTC) date was: "5m ago", "3h ago", "2d ago". */
    fun getTimeAgoText(date: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val then = try {
            format.parse(date)?.time
        } catch (e: ParseException) {
            null
        } ?: return ""
        val elapsed = (System.currentTimeMillis() - then).coerceAtLeast(0L)
        return when {
            elapsed < TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(elapsed)}m ago"
            elapsed < TimeUnit.DAYS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toHours(elapsed)}h ago"
            else -> "${TimeUnit.MILLISECONDS.toDays(elapsed)}d ago"
        }
    }
}
