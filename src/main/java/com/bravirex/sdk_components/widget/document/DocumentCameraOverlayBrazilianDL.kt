/*
 * Draws a camera overlay that dims everything outside a rounded window sized from the view width,
 * with a border drawable over the window and an optional preview image centered inside it. Each
 * size is lazy and fixed from width and height at its first read, so none may be read before
 * layout. dispatchDraw paints the dimming, border, image and then children, in that order.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bravirex.metamap_sdk.MetamapDrawables
import kotlin.math.roundToInt
import app.support.FileUtils

class DocumentCameraOverlayBrazilianDL
constructor(
    context: Context, attributeSet: AttributeSet?
) : View(context, attributeSet) {

    private val rectAspectRatio: Float = 1.2570533f

    // The window is grown by this on every side so that the centered 2000 px stroke, which reaches
    // 1000 px inward, ends 1 px inside the visible window edge and covers everything outside it.
    private val rectOutset: Float = 999f

    private val margin: Int by lazy { FileUtils.dpToPx(context, 32f) }

    private val rectWidth by lazy { width - (margin * 2) }

    // The added 1000 matches the stroke half-width, so the inner edge of the dimming keeps a
    // radius of rectWidth * 4 / 401, about 4 px for a 401 px window.
    private val cornerRadius: Float by lazy { (rectWidth * 4f / 401) + 1000f }

    private val rectHeight by lazy { (rectWidth * rectAspectRatio).roundToInt() }

    private val marginTop: Float by lazy {
        // Places the window slightly above center, never closer than half a margin to the top;
        // margin / 2 is integer division. Height 1000, window 422 and margin 32 give 289 - 16 =
        // 273.
        Math.max((height - rectHeight) / 2f - margin / 2, margin / 2f)
    }

    private val rect: RectF by lazy {
        RectF(
            /* left = */ margin - rectOutset,
            /* top = */ marginTop - rectOutset,
            /* right = */  margin + rectWidth + rectOutset,
            /* bottom = */ marginTop + rectHeight + rectOutset
        )
    }

    private var documentPreviewImage: Drawable? = null

    private var documentPreviewImageAspectRatio: Float = rectAspectRatio

    private val documentPreviewImageWidth: Int by lazy {
        rectWidth - (margin * 2)
    }

    private val documentPreviewImageHeight: Float by lazy {
        documentPreviewImageWidth * documentPreviewImageAspectRatio
    }

    // Centers the image vertically within the window.
    private val documentPreviewImageMarginTop: Int by lazy {
        (marginTop + ((rectHeight - documentPreviewImageHeight) / 2f)).roundToInt()
    }

    private val brDrivingLicenceCornerVector by lazy {
        VectorDrawableCompat.create(
            context.resources,
            MetamapDrawables.metamap_ic_bg_br_dl_borders,
            null
        ).apply {
            this?.setBounds(
                margin,
                marginTop.roundToInt(),
                margin + rectWidth,
                marginTop.roundToInt() + rectHeight
            )
        }
    }

    private val paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2000f

        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        brDrivingLicenceCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)

        super.dispatchDraw(canvas)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        documentPreviewImage?.setBounds(
            margin * 2,
            documentPreviewImageMarginTop,
            width - margin * 2,
            documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
        )
    }

    fun setDocumentPreviewImage(drawable: Drawable?) {
        documentPreviewImage = drawable

        // Skips bounds before layout so that the lazy sizes are not fixed from a zero width;
        // onLayout sets them later.
        if (width != 0) {
            documentPreviewImage?.setBounds(
                margin * 2,
                documentPreviewImageMarginTop,
                width - margin * 2,
                documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt()
            )

            invalidate()
        }
    }

    fun getDocumentPreviewImage(): Drawable? = documentPreviewImage
}
