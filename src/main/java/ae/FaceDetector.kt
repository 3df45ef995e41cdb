package ae

import android.graphics.Bitmap

/**
 * Tells whether a picture holds at least one face, on the platform's android.media.FaceDetector
 * (which takes RGB_565 bitmaps of even width).
 */
class FaceDetector {

    fun detect(bitmap: Bitmap): Boolean {
        // The platform detector takes only RGB_565, so the picture is converted into a new bitmap
        // and the caller's bitmap is left untouched.
        var image = bitmap.copy(Bitmap.Config.RGB_565, false)
        // An odd width is stretched by one pixel, for example 641 to 642, because the detector
        // needs an even width.
        if (image.width % 2 == 1) {
            image = Bitmap.createScaledBitmap(image, image.width + 1, image.height, false)
        }
        val detector = android.media.FaceDetector(image.width, image.height, 1)
        return detector.findFaces(image, arrayOfNulls(1)) > 0
    }
}
