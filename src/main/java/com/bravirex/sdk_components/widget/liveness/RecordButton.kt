/*
 * Draws a circular record control whose look and click handling depend on two fields, armed and
 * sweepAngle, which dispatchDraw reads on every redraw. startCountdown starts two independent
 * clocks: a one-shot timer that sets armed after countdownMs, and an animator that grows
 * sweepAngle from 0 to 360 over recordingMs, each invalidating the view. setOnStopClick forwards
 * clicks only while armed, and reset clears both fields and redraws.
 */
package com.bravirex.sdk_components.widget.liveness

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.DimenResourceIds
import com.bravirex.metamap_sdk.MetamapSdkColors

/**
 * Circular record button.
 *
 * Always draws a translucent white ring, a progress arc that sweeps clockwise
 * while [startCountdown]'s animation runs, and a red stop square. Until the
 * countdown elapses the square is smaller and dimmed; once it elapses the
 * button becomes armed (larger, fully opaque square) and clicks are delivered.
 */
class RecordButton(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    /**
     * These lazy sizes are computed once on first access, normally the first draw, so they keep
     * the dimensions the view had at that moment.
     */
    private val cx: Float by lazy { width / 2f }
    private val cy: Float by lazy { height / 2f }
    private val strokeThickness: Float by lazy {
        resources.getDimension(DimenResourceIds._4sdp)
    }
    private val stopRectCornerRadius: Float by lazy {
        resources.getDimension(DimenResourceIds._3sdp)
    }
    private val halfThickness: Float by lazy { strokeThickness / 2 }
    /**
     * Example: a 200px tall view gives an 80px armed square and an inactive one of about 66.7px,
     * both centred on cx and cy.
     */
    private val stopRectSize: Float by lazy { height / 2.5f }
    private val stopRectInactiveSize: Float by lazy { height / 3f }
    private val stopButtonColor: Int by lazy {
        ContextCompat.getColor(context, MetamapSdkColors.metamap_color_red)
    }
    private val stopRect = RectF()

    private var armed = false
    private var sweepAngle = 0

    private val ringPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        // An alpha of 100 out of 255 is roughly 39% opacity; the same value dims the inactive stop
        // square.
        color = ColorUtils.setAlphaComponent(Color.WHITE, 100)
    }
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = Color.WHITE
    }
    private val rect: RectF by lazy {
        RectF(
            halfThickness,
            halfThickness,
            width - halfThickness,
            height - halfThickness
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The radius is reduced by half the stroke so that the centred stroke ends exactly at the
        // top and bottom edges; for example, height 200 with an 8px stroke gives radius 96, with
        // the outer edge at 100.
        canvas.drawCircle(cx, cy, height / 2f - halfThickness, ringPaint)
        // 270 degrees is twelve o'clock and a positive sweep runs clockwise, so the arc fills from
        // the top as sweepAngle grows.
        canvas.drawArc(rect, 270f, sweepAngle.toFloat(), false, progressPaint)

        val rectSize = if (armed) stopRectSize else stopRectInactiveSize
        val half = rectSize / 2
        stopRect.set(cx - half, cy - half, cx + half, cy + half)

        val currentColor = if (armed) stopButtonColor else ColorUtils.setAlphaComponent(
            stopButtonColor, 100,
        )

        fillPaint.color = currentColor

        canvas.drawRoundRect(stopRect, stopRectCornerRadius, stopRectCornerRadius, fillPaint)

        super.dispatchDraw(canvas)
    }

    fun setOnStopClick(block: () -> Unit) {
        // This replaces any click listener already set, and taps before the countdown has elapsed
        // are dropped rather than queued.
        setOnClickListener {
            if (armed) block()
        }
    }

    fun startCountdown(countdownMs: Long, recordingMs: Long) {
        // Using countdownMs as both the total and the interval leaves onTick with nothing to do;
        // only onFinish matters, and it arms the button.
        object : CountDownTimer(countdownMs, countdownMs) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                armed = true
                invalidate()
            }
        }.start()

        // This runs independently of the timer above, so the arc can complete before or after the
        // button arms, depending on the two durations.
        ValueAnimator.ofInt(0, 360).apply {
            duration = recordingMs
            addUpdateListener { animation ->
                sweepAngle = animation.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    /**
     * Returns to the dimmed small square with no arc, and clicks are ignored again until a later
     * countdown arms the button.
     */
    fun reset() {
        armed = false
        sweepAngle = 0
        invalidate()
    }
}
