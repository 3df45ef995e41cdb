/*
 * Dims the whole view with a translucent fill except for a head-and-shoulders shaped opening, then
 * outlines that opening with a faint white stroke. Both paths are rebuilt on every dispatchDraw
 * from the cached view centre and fixed dimension resources. As a result, the opening keeps a
 * constant size in scaled units while the dimmed area grows with the view.
 */
package com.bravirex.sdk_components.widget.liveness

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.DimenResourceIds
import com.bravirex.metamap_sdk.MetamapSdkColors

/**
 * Silhouette overlay with a smooth, organic head/shoulder hole.
 */
class VideoOverlay(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private val cx: Float by lazy { width / 2f }
    private val cy: Float by lazy { height / 2f }
    private val strokeThickness: Float by lazy {
        resources.getDimension(DimenResourceIds._2sdp)
    }

    /**
     * An alpha of 200 out of 255 is about 78% opacity, and FILL_AND_STROKE also paints a thin
     * stroke band along both the outer edge and the opening's edge.
     */
    private val overlayPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        strokeWidth = resources.getDimension(DimenResourceIds._2sdp)
        color = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(context, MetamapSdkColors.metamap_primary_text),
            200,
        )
    }

    private val ringPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = ColorUtils.setAlphaComponent(Color.WHITE, 130)
    }

    private val overlayPath = Path()
    private val holePath = Path()

    override fun dispatchDraw(canvas: Canvas) {
        // Start with the full screen background
        overlayPath.reset()
        // The rectangle runs down, right, up and left, which is counterclockwise on screen; the
        // opening is traced the opposite way so that the combined path cancels out inside it.
        overlayPath.moveTo(0f, 0f)
        overlayPath.lineTo(0f, height.toFloat())
        overlayPath.lineTo(width.toFloat(), height.toFloat())
        overlayPath.lineTo(width.toFloat(), 0f)
        overlayPath.lineTo(0f, 0f)

        // Create a smooth organic hole for the face
        holePath.reset()

        // The crown sits 155sdp above centre, and the curves meeting there both have a control
        // point at that same height, so the top arrives flat and rounded.
        val topY = cy - resources.getDimension(DimenResourceIds._155sdp)
        // Because both bottom control points sit at this y, the lower curve reaches its lowest
        // point at its midpoint, at cy plus 0.75 × 165sdp (about 124sdp below centre), not at
        // shoulderY itself.
        val shoulderY = cy + resources.getDimension(DimenResourceIds._165sdp)

        // --- Start Left Side ---
        holePath.moveTo(cx - resources.getDimension(DimenResourceIds._95sdp), cy)

        // Smooth transition from side to top
        holePath.cubicTo(
            cx - resources.getDimension(DimenResourceIds._110sdp), cy - resources.getDimension(DimenResourceIds._110sdp),
            cx - resources.getDimension(DimenResourceIds._60sdp), cy - resources.getDimension(DimenResourceIds._155sdp),
            cx, topY
        )

        // Smooth transition from top to right side
        holePath.cubicTo(
            cx + resources.getDimension(DimenResourceIds._60sdp), cy - resources.getDimension(DimenResourceIds._155sdp),
            cx + resources.getDimension(DimenResourceIds._110sdp), cy - resources.getDimension(DimenResourceIds._110sdp),
            cx + resources.getDimension(DimenResourceIds._95sdp), cy
        )

        // Smooth transition from right side to bottom shoulder
        holePath.cubicTo(
            cx + resources.getDimension(DimenResourceIds._70sdp), shoulderY,
            cx - resources.getDimension(DimenResourceIds._70sdp), shoulderY,
            cx - resources.getDimension(DimenResourceIds._95sdp), cy
        )
        // Closing the path joins the ring stroke back to the left starting point without a gap.
        holePath.close()

        // Under the path's default non-zero winding fill, the opposite directions give the opening
        // a winding count of zero, so it stays unpainted and whatever lies behind the view shows
        // through.
        overlayPath.addPath(holePath)

        canvas.drawPath(overlayPath, overlayPaint)
        // The ring is drawn after the fill so that it sits on top of the overlay's inner edge.
        canvas.drawPath(holePath, ringPaint)

        super.dispatchDraw(canvas)
    }
}
