package com.bravirex.sdk_components.feature.videokyc

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.bravirex.metamap_sdk.R
import java.util.concurrent.TimeUnit

/**
 * A custom view that mimics a timer with a circular progress indicator.
 *
 * @param context The context in which the view is running.
 * @param attrs The attribute set for the view.
 * @param defStyleAttr The default style attributes.
 */
internal class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var currentSweepAngle: Float = 0f
    private val indicatorPaint: Paint
    private val trackPaint: Paint
    private val clearPaint: Paint

    private var offscreenBitmap: Bitmap? = null
    private var offscreenCanvas: Canvas? = null

    private lateinit var mCircleOuterBounds: RectF
    private lateinit var mCircleInnerBounds: RectF

    /**
     * Initializes the TimerView with the given attributes.
     */
    init {
        var drawIndicatorColor: Int = Color.RED
        var drawTrackColor: Int = Color.GRAY

        attrs?.let {
            (context.obtainStyledAttributes(it, R.styleable.TimerView))
                .apply {
                    drawIndicatorColor =
                        getColor(
                            R.styleable.TimerView_indicatorColor,
                            Color.RED
                        )
                    drawTrackColor = getColor(R.styleable.TimerView_trackColor, Color.GRAY)
                }.recycle()
        }

        indicatorPaint = Paint().apply {
            isAntiAlias = true
            color = drawIndicatorColor
        }

        clearPaint = Paint().apply {
            isAntiAlias = true
            color = Color.TRANSPARENT
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        trackPaint = Paint().apply {
            isAntiAlias = true
            color = drawTrackColor
        }
    }

    /**
     * Keeps the view square by using the width spec for both dimensions.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)

    /**
     * Recreates the offscreen bitmap when the size changes and updates the bounds.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Reallocates only when the size really differs. The bitmap must match the view size,
        // because onDraw copies it at 0,0 without scaling.
        if (w != oldw || h != oldh) {
            offscreenBitmap =
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { this.eraseColor(Color.TRANSPARENT) }
            offscreenCanvas = offscreenBitmap?.let { Canvas(it) }
        }
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds()
    }

    /**
     * Updates the bounds of the view after size change
     */
    private fun updateBounds() {
        // For a width of 200 px the inset is 20 px, so the inner oval spans 20..180 and the ring
        // is 20 px thick.
        val halfStrokeSize = 0.1f.times(width)
        mCircleOuterBounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        mCircleInnerBounds = RectF(
            mCircleOuterBounds.left + halfStrokeSize,
            mCircleOuterBounds.top + halfStrokeSize,
            mCircleOuterBounds.right - halfStrokeSize,
            mCircleOuterBounds.bottom - halfStrokeSize
        )
        invalidate()
    }

    /**
     * Sets the sweep angle for the progress indicator.
     */
    private fun setSweepAngle(sweepAngle: Float) {
        // Progress runs from 0 to 1, so 0.25 becomes a 90 degree sweep.
        currentSweepAngle = 360 * sweepAngle
        invalidate()
    }

    /**
     * Animator for the timer or null
     */
    private var animator: ValueAnimator? = null

    /**
     * Applies the animated value to the sweep angle.
     */
    private fun applyAnimatedValue(
        progress: ValueAnimator
    ) {
        // The cast holds because the animator is built with ofFloat.
        setSweepAngle(progress.animatedValue as Float)
    }

    /**
     * Starts the timer with the specified duration.
     */
    fun startTimer(durationSeconds: Int) {
        // Cancels any running timer first, so two animators never drive the same sweep angle.
        stopTimer()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // The linear interpolator makes the sweep grow evenly. For example, 30 seconds gives a
            // 30000 ms run, about 12 degrees per second.
            duration = TimeUnit.SECONDS.toMillis(durationSeconds.toLong())
            interpolator = LinearInterpolator()
            addUpdateListener(::applyAnimatedValue)
            start()
        }
    }

    /**
     * Stops the timer.
     */
    fun stopTimer() {
        animator?.apply {
            // Resets only a running animator. After a timer ends on its own, the full sweep stays
            // drawn and the animator stays referenced.
            if (isRunning) {
                cancel()
                animator = null
                setSweepAngle(0f)
            }
        }
    }

    /**
     * Draws the timer on the canvas.
     */
    override fun onDraw(argCanvas: Canvas) {
        // Draws nothing until onSizeChanged has created the offscreen canvas; the bounds are set
        // in the same call.
        offscreenCanvas?.apply {
            // The bitmap persists between frames, so it is wiped first; otherwise an old, longer
            // arc would stay visible.
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            when {
                currentSweepAngle > 0f -> {
                    drawArc(mCircleOuterBounds, 270f, currentSweepAngle, true, indicatorPaint)
                    // A negative sweep paints the rest of the circle backwards from the top, so
                    // indicator plus track always cover 360 degrees.
                    drawArc(mCircleOuterBounds, 270f, currentSweepAngle - 360, true, trackPaint)
                    // CLEAR erases the inner oval in the offscreen bitmap only, leaving a ring of
                    // width 0.1 × width. On the view's canvas it would also erase whatever lies
                    // beneath the view.
                    drawOval(mCircleInnerBounds, clearPaint)
                }

                else -> {
                    // With no progress, a sweep of -360 paints the full track ring.
                    drawArc(mCircleOuterBounds, 270f, currentSweepAngle - 360, true, trackPaint)
                    drawOval(mCircleInnerBounds, clearPaint)
                }
            }
            offscreenBitmap?.let {
                argCanvas.drawBitmap(it, 0f, 0f, null)
            }
        }
    }

}
