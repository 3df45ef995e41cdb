/*
 * Lets a RecyclerView's content be pinch-zoomed between 1x and 3x and panned by dragging. Each
 * touch event passes through a ScaleGestureDetector, whose listener updates the scale and the pan
 * limits, while onTouchEvent turns drags into offsets clamped to those limits. dispatchDraw then
 * shifts and scales the canvas before the children draw. The pan limits come from the size
 * recorded in onMeasure, so zooming needs a measure pass first.
 */
package com.bravirex.sdk_components.widget.pinch_recycler_view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PinchRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var scale = 1f
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private var translateX = 0f
    private var translateY = 0f
    private var minTranslateY = 0f
    private var minTranslateX = 0f

    private var viewWidth = 0f
    private var viewHeight = 0f

    /**
     * Built lazily, on the first touch event that reaches onTouchEvent.
     */
    private val scaleDetector by lazy { ScaleGestureDetector(this.context, PinchScaleListener()) }

    private var activePointerId = -1

    private inner class PinchScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale *= detector.scaleFactor
            // Keep the zoom factor between 1x and 3x
            scale = 1f.coerceAtLeast(scale.coerceAtMost(3f))
            // Offsets may range from minTranslate up to 0, so the zoomed edge never pulls inside
            // the view; for example, a width of 400 at scale 2 gives 400 - 800 = -400.
            minTranslateX = viewWidth - viewWidth * scale
            minTranslateY = viewHeight - viewHeight * scale
            translateX = translateX.coerceIn(minTranslateX, 0f)
            translateY = translateY.coerceIn(minTranslateY, 0f)
            invalidate()
            return true
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // At 1x no panning is possible, so the offsets reset and the content returns to the
        // origin.
        if (scale == 1f) {
            translateX = 0f
            translateY = 0f
        }
        // Translating before scaling keeps the offsets in unscaled view pixels, the same units as
        // the clamp limits.
        canvas.translate(translateX, translateY)
        canvas.scale(scale, scale)
        super.dispatchDraw(canvas)
        canvas.restore()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(translateX, translateY)
        canvas.scale(scale, scale)
        canvas.restore()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Stored from the spec size whatever the measure mode, for the pan limits.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // RecyclerView's own handling runs first, then the scale detector sees every event too.
        super.onTouchEvent(ev)

        val action = ev.action

        scaleDetector.onTouchEvent(ev)
        val x = ev.x
        val y = ev.y
        val pointerIndex: Int
        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = x
                lastTouchY = y
                // Tracked so that a later POINTER_UP can tell whether this finger lifted.
                activePointerId = ev.getPointerId(0)
            }
            MotionEvent.ACTION_MOVE -> {
                pointerIndex = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val newX = ev.getX(pointerIndex)
                val newY = ev.getY(pointerIndex)
                // The movement since the last event is added to the offset, then clamped to the
                // range set in onScale.
                val dx = newX - lastTouchX
                val dy = newY - lastTouchY
                translateX += dx
                translateY += dy
                // Keep the scaled content within the view bounds
                if (translateX > 0) {
                    translateX = 0f
                } else if (translateX < minTranslateX) {
                    translateX = minTranslateX
                }
                if (translateY > 0) {
                    translateY = 0f
                } else if (translateY < minTranslateY) {
                    translateY = minTranslateY
                }
                lastTouchX = newX
                lastTouchY = newY
                invalidate()
            }
            MotionEvent.ACTION_UP -> activePointerId = -1
            MotionEvent.ACTION_CANCEL -> activePointerId = -1
            MotionEvent.ACTION_POINTER_UP -> {
                pointerIndex = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                if (ev.getPointerId(pointerIndex) != activePointerId) {
                    return true
                }
                // When the tracked finger lifts, tracking moves to another pointer and the last
                // position resets to it, so the next move adds no sudden jump.
                val newPointerIndex = if (pointerIndex == 0) 1 else 0
                lastTouchX = ev.getX(newPointerIndex)
                lastTouchY = ev.getY(newPointerIndex)
                activePointerId = ev.getPointerId(newPointerIndex)
            }
        }

        // Always consuming keeps the rest of the gesture coming to this view.
        return true
    }

    companion object
}
