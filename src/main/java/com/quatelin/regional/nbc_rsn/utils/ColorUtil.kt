package com.quatelin.regional.nbc_rsn.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

object ColorUtil {

    /** [previousColor], unless [color] is that same color: then [oppositeColor]. */
    fun getOppositeBlueOrRedColor(color: Int, previousColor: Int, oppositeColor: Int): Int =
        if (color == previousColor) oppositeColor else previousColor

    /** Top-to-bottom gradient from [startColor] to [endColor] ("#RRGGBB" strings). */
    fun makeGradientDrawableForMatchupDetailHero(startColor: String, endColor: String): GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        )
}
