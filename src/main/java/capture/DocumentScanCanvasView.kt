package capture

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

/**
 * Draws the outline of the document that smart capture found in the camera frame: the detected
 * corner points, scaled from the analysed frame ([showPoints] width and height) to this view.
 */
class DocumentScanCanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.GREEN
    }
    private val path = Path()
    private var points: List<Point> = emptyList()
    private var frameWidth = 0f
    private var frameHeight = 0f

    /** Removes the outline. */
    fun clear() {
        points = emptyList()
        invalidate()
    }

    /** Shows the outline through [points], given in a frame of [width] x [height]. */
    fun showPoints(width: Float, height: Float, points: List<Point>) {
        this.frameWidth = width
        this.frameHeight = height
        this.points = points
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fewer than two points draws nothing, and a zero frame size would scale to infinity.
        if (points.size < 2 || frameWidth <= 0f || frameHeight <= 0f) return
        // For example, a 640x480 frame on a 1280x960 view gives a scale of 2, so the point (100,
        // 50) is drawn at (200, 100).
        val scaleX = width / frameWidth
        val scaleY = height / frameHeight
        // The path is reused across draws, so it is reset instead of allocated inside onDraw.
        path.reset()
        points.forEachIndexed { index, point ->
            val x = point.x * scaleX
            val y = point.y * scaleY
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        // Closing the path joins the last point back to the first, which gives a closed outline.
        path.close()
        canvas.drawPath(path, paint)
    }
}
