package com.quatelin.regional.nbc_rsn.extensions

import android.content.res.Resources
import androidx.core.graphics.ColorUtils
import timber.log.Timber

/** Debug log tagged with the owner's class name. */
fun d(any: Any, value: String) {
    Timber.tag(any.javaClass.simpleName).d(value)
}

/** Debug log without an owner. */
fun d(value: String) {
    Timber.d(value)
}

/** Error log tagged with the owner's class name. */
fun e(owner: Any, msg: String?) {
    Timber.tag(owner.javaClass.simpleName).e(msg)
}

fun e(owner: Any, t: Throwable) {
    Timber.tag(owner.javaClass.simpleName).e(t)
}

/** Error log without an owner. */
fun e(value: String) {
    Timber.e(value)
}

/** dp to pixels on this display. */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Pixels to dp on this display. */
fun toDp(px: Number): Float = px.toFloat() / Resources.getSystem().displayMetrics.density

/**
 * This colour with its lightness moved to [brightness] (0..1), as "#RRGGBB": the odds bars use it
 * to keep a team colour readable on their background.
 */
fun Int.getContrastVersionOfColor(brightness: Float): String? {
    val hsl = FloatArray(3)
    ColorUtils.colorToHSL(this, hsl)
    hsl[2] = brightness.coerceIn(0f, 1f)
    return String.format("#%06X", 0xFFFFFF and ColorUtils.HSLToColor(hsl))
}
