package com.quatelin.regional.nbc_rsn.fabigation

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The FAB menu's horizontal card list. A horizontal fling moves one card: a fling to the left
 * (positive velocity) goes to the next card, one to the right to the previous.
 */
class FabMenuRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var fabMenuInterface: FabMenuInterface? = null

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        when {
            velocityX > 0 -> fabMenuInterface?.flingLeft()
            velocityX < 0 -> fabMenuInterface?.flingRight()
            else -> return super.fling(velocityX, velocityY)
        }
        return true
    }
}
