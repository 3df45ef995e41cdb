package shadows

import android.graphics.Bitmap
import android.media.FaceDetector
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/**
 * A stand-in for the platform's native face detector, which Robolectric lacks (it finds no face in
 * any picture): it sees one face, at the picture's centre, in any picture that is not one flat
 * colour.
 */
@Implements(FaceDetector::class)
class ShadowFaceDetector {
    @RealObject lateinit var real: FaceDetector

    @Implementation
    fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        if (faces.isEmpty() || pixels.all { it == pixels[0] }) return 0
        faces[0] = ReflectionHelpers.callConstructor(FaceDetector.Face::class.java, from(FaceDetector::class.java, real)).apply {
            ReflectionHelpers.setField(this, "mConfidence", FaceDetector.Face.CONFIDENCE_THRESHOLD)
            ReflectionHelpers.setField(this, "mMidPointX", bitmap.width / 2f)
            ReflectionHelpers.setField(this, "mMidPointY", bitmap.height / 2f)
        }
        return 1
    }
}
