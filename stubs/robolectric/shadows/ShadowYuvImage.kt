package shadows

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.OutputStream

/**
 * A stand-in for the platform's native JPEG encoder of YUV pictures, which Robolectric lacks: it
 * turns an NV21 picture's pixels into colours and compresses them through Bitmap.
 */
@Implements(YuvImage::class)
class ShadowYuvImage {
    @RealObject lateinit var real: YuvImage

    @Implementation
    fun compressToJpeg(rectangle: Rect, quality: Int, stream: OutputStream): Boolean {
        // Unlike the platform, YUY2 gives false here, and row strides are ignored.
        if (real.yuvFormat != ImageFormat.NV21) return false
        val width = real.width
        val yuv = real.yuvData
        val chroma = width * real.height
        val pixels = IntArray(rectangle.width() * rectangle.height()) { i ->
            val x = rectangle.left + i % rectangle.width()
            val y = rectangle.top + i / rectangle.width()
            val c = chroma + y / 2 * width + x / 2 * 2
            val luma = 1.164f * ((yuv[y * width + x].toInt() and 0xff) - 16)
            val v = (yuv[c].toInt() and 0xff) - 128
            val u = (yuv[c + 1].toInt() and 0xff) - 128
            fun clamp(f: Float) = f.toInt().coerceIn(0, 255)
            (0xff shl 24) or (clamp(luma + 1.596f * v) shl 16) or (clamp(luma - 0.813f * v - 0.391f * u) shl 8) or clamp(luma + 2.018f * u)
        }
        return Bitmap.createBitmap(pixels, rectangle.width(), rectangle.height(), Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
