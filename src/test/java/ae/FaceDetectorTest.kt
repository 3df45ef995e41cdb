package ae

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaceDetectorTest {

    @Test
    fun plainOddWidthPictureHasNoFace() {
        // A uniform grey 101×80 bitmap has an odd width and no features, so no face may be
        // reported.
        val bitmap = Bitmap.createBitmap(101, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        assertFalse(FaceDetector().detect(bitmap))
    }
}
