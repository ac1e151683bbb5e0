/*
 * Custom View that draws a horizontal progress bar as two stroked lines across its vertical
 * centre. The first line is a full-width background track. The second is a foreground line whose
 * length is width × progress / progressMax, anchored to the left or right edge depending on the
 * direction. The constructors run init, which reads the XML attributes and then builds both Paints
 * from the resulting field values. After that, each property setter updates the matching Paint and
 * calls invalidate, so onDraw picks up the change. setProgressWithAnimation tweens the progress
 * property, and that setter redraws the bar on every frame.
 */
package com.quatelin.regional.nbc_rsn.common

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.RequiresApi

import com.quatelin.regional.nbc_rsn.R

class HorizontalProgressBar : View {

    //PUBLIC
    enum class StrokeCap { STROKE_CAP_NONE, STROKE_CAP_ROUND }
    enum class ProgressDirection { LEFT, RIGHT }

    /**
     * Drawn length is width × progress / progressMax, so with progressMax 100, progress 50 fills
     * half the width.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    var progressMin = 0
        set(value) {
            field = value
            invalidate()
        }
    var progressMax = 100
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Stroke width in pixels; it is applied to both Paints, and the background and foreground
     * lines share the same thickness.
     */
    var progressBarThickness: Float = 4f
        set(value) {
            field = value
            progressBarForegroundPaint?.strokeWidth = value
            progressBarBackgroundPaint?.strokeWidth = value
            invalidate()
            requestLayout()
        }
    var progressBarForegroundColor: Int = Color.WHITE
        set(value) {
            field = value
            progressBarForegroundPaint?.color = value
            invalidate()
            requestLayout()
        }
    var progressBarBackgroundColor: Int = Color.GRAY
        set(value) {
            field = value
            progressBarBackgroundPaint?.color = value
            invalidate()
            requestLayout()
        }
    var progressBarForegroundStrokeCap: Paint.Cap = Paint.Cap.BUTT
        set(value) {
            field = value
            progressBarForegroundPaint?.strokeCap = value
            invalidate()
            requestLayout()
        }

    //PRIVATE
    private var progressDirection: Int = 1

    private var progressBarForegroundPaint: Paint? = null
    private var progressBarBackgroundPaint: Paint? = null

    /**
     * Animation length in milliseconds, used by setProgressWithAnimation.
     */
    private var progressBarProgressAnimationDuration: Long = 1500

    //MANDATORY CODE FOR THE OVERRIDES
    constructor(context: Context) : super(context) {
        init(context, null, 0, 0)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0, 0)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle, 0)
    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Shared by every constructor. The property setters used while parsing find both Paints still
     * null, so they only store the field values, which the Paint blocks below then read.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        attrs?.let {
            //Here we use the array we defined in attrs.xml
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar, defStyle, defStyleRes)

            progressMin = typedArray.getInt(R.styleable.HorizontalProgressBar_progressMin, progressMin)
            progressMax = typedArray.getInt(R.styleable.HorizontalProgressBar_progressMax, progressMax)
            progress = typedArray.getFloat(R.styleable.HorizontalProgressBar_progress, progress)

            // The attribute value indexes ProgressDirection.values() directly: 0 gives LEFT, 1
            // gives RIGHT, and any other value throws ArrayIndexOutOfBoundsException.
            progressDirection = ProgressDirection.values()[typedArray.getInt(R.styleable.HorizontalProgressBar_direction, progressDirection)].ordinal

            progressBarThickness = typedArray.getDimension(R.styleable.HorizontalProgressBar_progressBarThickness, progressBarThickness)

            progressBarForegroundColor = typedArray.getInt(R.styleable.HorizontalProgressBar_progressBarForegroundColor, progressBarForegroundColor)
            progressBarBackgroundColor = typedArray.getInt(R.styleable.HorizontalProgressBar_progressBarBackgroundColor, progressBarBackgroundColor)

            // Index 0 maps to a BUTT cap and 1 maps to a ROUND cap; any other value throws.
            val strokeCapIndex = StrokeCap.values()[typedArray.getInt(R.styleable.HorizontalProgressBar_progressBarForegroundStrokeCap, 0)]
            when(strokeCapIndex) {
                StrokeCap.STROKE_CAP_NONE -> progressBarForegroundStrokeCap = Paint.Cap.BUTT
                StrokeCap.STROKE_CAP_ROUND -> progressBarForegroundStrokeCap = Paint.Cap.ROUND
            }

            // Read as a float in milliseconds and truncated to Long, so 1500.9 becomes 1500.
            progressBarProgressAnimationDuration = typedArray.getFloat(R.styleable.HorizontalProgressBar_progressBarProgressAnimationDuration, progressBarProgressAnimationDuration.toFloat()).toLong()
            // The TypedArray must be recycled once every attribute has been read.
            typedArray.recycle()
        }

        progressBarForegroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = progressBarForegroundColor
            style = Paint.Style.STROKE
            strokeWidth = progressBarThickness
            strokeCap = progressBarForegroundStrokeCap
        }

        // The background Paint keeps the default cap; only the foreground gets the configurable
        // cap.
        progressBarBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = progressBarBackgroundColor
            style = Paint.Style.STROKE
            strokeWidth = progressBarThickness
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Copying the nullable Paint properties into locals lets the null check smart-cast them
        // for the draw calls.
        val localProgressBarBackgroundPaint = progressBarBackgroundPaint
        val localProgressBarForegroundPaint = progressBarForegroundPaint

        if (canvas == null || localProgressBarForegroundPaint == null || localProgressBarBackgroundPaint == null) {
            return
        }

        val halfHeight = height / 2f

        // Example with width 300, progress 25 and progressMax 100: the fill is 75. For RIGHT the
        // line runs from 0 to 75. For LEFT it runs from 300 − 75 = 225 to 300.
        var x0 = (width * progress) / progressMax
        val directionIndex = ProgressDirection.values()[progressDirection]
        when (directionIndex) {
            ProgressDirection.RIGHT -> x0 = 0f
            ProgressDirection.LEFT -> x0 = width - x0
        }

        var x1 = width.toFloat()
        val directionIndex2 = ProgressDirection.values()[progressDirection]
        when (directionIndex2) {
            ProgressDirection.RIGHT -> x1 = (width * progress) / progressMax
            ProgressDirection.LEFT -> x1 = width.toFloat()
        }

        // The background is drawn first so the foreground line paints over it.
        canvas.drawLine(0f, halfHeight, width.toFloat(), halfHeight, localProgressBarBackgroundPaint)
        canvas.drawLine(x0, halfHeight, x1, halfHeight, localProgressBarForegroundPaint)

    }

    /**
     * ObjectAnimator animates from the current progress to the target by calling setProgress
     * through the "progress" property name. Each frame's setter call invalidates the view, and
     * DecelerateInterpolator slows the change near the end.
     */
    fun setProgressWithAnimation(progress: Float) {
        val animator = ObjectAnimator.ofFloat(this, "progress", progress)
        animator.duration = progressBarProgressAnimationDuration
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }
}
