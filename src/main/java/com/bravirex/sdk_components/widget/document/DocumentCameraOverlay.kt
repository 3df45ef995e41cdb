/*
 * Draws a camera overlay that dims the whole view except a rounded document frame, outlines that
 * frame in white, and can draw a preview drawable inset inside it. The frame edges are lazy values
 * derived from the view size, so each is fixed at its first read. The preview setter and onLayout
 * both place the drawable inside those edges. dispatchDraw rebuilds both paths on every frame, and
 * with showOnlyPreviewImage set it draws only the drawable.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bravirex.metamap_sdk.DimenResourceIds
import com.bravirex.metamap_sdk.MetamapSdkColors

class DocumentCameraOverlay(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    private val margin: Int by lazy {
        resources.getDimension(DimenResourceIds._20sdp).toInt()
    }
    private val strokeThickness: Float by lazy {
        resources.getDimension(DimenResourceIds._2sdp)
    }
    private val cornerRadius: Float by lazy {
        resources.getDimension(DimenResourceIds._5sdp)
    }
    /**
     * The frame spans the middle three fifths of the width, ends at 77% of the height, and is 1.6
     * times as tall as it is wide; a 1000×2000 view gives left 200, right 800, height 960, bottom
     * 1540 and top 580.
     */
    private val leftEdge: Float by lazy { width / 5F }
    private val topEdge: Float by lazy { bottomEdge - rectHeight }
    private val rightEdge: Float by lazy { width / 5F * 4 }
    private val bottomEdge: Float by lazy { height * 0.77F }
    private val rectHeight: Float by lazy {
        (rightEdge - leftEdge) * 1.6F
    }
    private val rect = RectF()
    private val overlayPaint: Paint
    private val borderPaint: Paint
    private val overlayTempPath = Path()
    private val borderTempPath = Path()
    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Bounds are set only once layout has given a width, because reading the lazy edges
            // earlier would lock them to a zero size; until then onLayout places the drawable.
            if (width != 0) {
                setDocumentPreviewImageBounds(field)
                invalidate()
            }
        }
    var showOnlyPreviewImage: Boolean = false

    init {
        overlayPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            this.strokeWidth = resources.getDimension(DimenResourceIds._2sdp)
            // Primary text colour at alpha 200 of 255, so the camera image shows dimly through.
            color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, MetamapSdkColors.metamap_primary_text), 200)
        }

        borderPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            this.strokeWidth = strokeThickness
            color = Color.WHITE
        }
    }

    /**
     * Insets the drawable by margin on each side of the frame; with a 20 px margin and the edges
     * above, it gets (220, 600, 780, 1520).
     */
    private fun setDocumentPreviewImageBounds(drawable: Drawable?) {
        drawable?.setBounds(
            leftEdge.toInt() + margin,
            topEdge.toInt() + margin,
            rightEdge.toInt() - margin,
            bottomEdge.toInt() - margin
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (showOnlyPreviewImage) {
            documentPreviewImage?.draw(canvas)
            super.dispatchDraw(canvas)
            return
        }
        overlayTempPath.reset()
        // The outer rectangle runs opposite to the clockwise round rect added below, so under the
        // default winding fill the two cancel and the frame stays undimmed.
        overlayTempPath.moveTo(0F, 0F)
        overlayTempPath.lineTo(0F, height.toFloat())
        overlayTempPath.lineTo(width.toFloat(), height.toFloat())
        overlayTempPath.lineTo(width.toFloat(), 0F)
        overlayTempPath.lineTo(0F, 0F)

        borderTempPath.reset()
        borderTempPath.moveTo(leftEdge, topEdge)
        rect.set(leftEdge, topEdge, rightEdge, bottomEdge)
        borderTempPath.addRoundRect(
            rect,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        borderTempPath.close()
        overlayTempPath.addPath(borderTempPath)

        // The dim overlay is drawn first, then the border on top, then the preview image over
        // both.
        canvas.drawPath(overlayTempPath, overlayPaint)
        canvas.drawPath(borderTempPath, borderPaint)

        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputes the drawable bounds after each layout, which covers a drawable set while the
        // width was still 0.
        setDocumentPreviewImageBounds(documentPreviewImage)
    }
}
