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
 * colour inside its one-pixel edge (a scaled copy of a flat page has a darker edge).
 */
@Implements(FaceDetector::class)
class ShadowFaceDetector {
    @RealObject lateinit var real: FaceDetector

    /**
     * Unlike the platform, it never checks bitmap size or array length against the constructor's.
     */
    @Implementation
    fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int {
        val edge = if (bitmap.width > 2 && bitmap.height > 2) 1 else 0
        val width = bitmap.width - 2 * edge
        val height = bitmap.height - 2 * edge
        val pixels = IntArray(width * height).also { bitmap.getPixels(it, 0, width, edge, edge, width, height) }
        if (faces.isEmpty() || pixels.all { it == pixels[0] }) return 0
        faces[0] = ReflectionHelpers.callConstructor(FaceDetector.Face::class.java, from(FaceDetector::class.java, real)).apply {
            ReflectionHelpers.setField(this, "mConfidence", FaceDetector.Face.CONFIDENCE_THRESHOLD)
            ReflectionHelpers.setField(this, "mMidPointX", bitmap.width / 2f)
            ReflectionHelpers.setField(this, "mMidPointY", bitmap.height / 2f)
        }
        return 1
    }
}
