/*
 * Custom view that draws a progress ring. Setting progress or either colour redraws it, and onDraw
 * fits the ring to the view's current size on each draw.
 */
package com.quatelin.regional.nbc_rsn.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring: the background colour all round, the foreground colour over progress percent of it,
 * clockwise from the top.
 */
class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    var progressMax = 100
    /**
     * The default stroke is 4 dp converted to pixels, for example 11 px at a density of 2.75.
     */
    var progressBarThickness: Float = 4f * resources.displayMetrics.density
    var progressBarForegroundColor: Int = Color.WHITE
        set(value) {
            field = value
            foregroundPaint.color = value
            invalidate()
        }
    var progressBarBackgroundColor: Int = Color.GRAY
        set(value) {
            field = value
            backgroundPaint.color = value
            invalidate()
        }

    /**
     * These are declared after the colour fields, so they start with those defaults; the round cap
     * rounds the ends of the arc.
     */
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; color = progressBarForegroundColor }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = progressBarBackgroundColor }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval's path, so insetting by half its width keeps the whole
        // ring inside the view.
        val inset = progressBarThickness / 2f
        oval.set(inset, inset, width - inset, height - inset)
        foregroundPaint.strokeWidth = progressBarThickness
        backgroundPaint.strokeWidth = progressBarThickness
        canvas.drawOval(oval, backgroundPaint)
        // The arc starts at -90°, the top. For example, progress 25 of 100 sweeps 90°, to the
        // right-hand side. With useCenter false it draws an arc, not a wedge.
        canvas.drawArc(oval, -90f, 360f * progress / progressMax, false, foregroundPaint)
    }
}
