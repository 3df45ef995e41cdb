package app.barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.pdf417.PDF417Writer
import decoding.BitGrid
import imaging.BinaryImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BarcodeDetectorTest {
    private fun pdf417(): BitMatrix = PDF417Writer().encode("hello barcode", BarcodeFormat.PDF_417, 300, 120)

    private fun assertOneBarcode(result: DetectionResult) {
        assertEquals(1, result.points.size)
        // Corner 0 is the start pattern's top left and corner 3 the stop pattern's bottom right.
        // Corner 3 must lie below and right of corner 0.
        val (startTopLeft, stopBottomRight) = result.points[0].let { it[0] to it[3] }
        assertTrue(startTopLeft.x < stopBottomRight.x && startTopLeft.y < stopBottomRight.y)
    }

    @Test
    fun findsStartAndStopPatterns() {
        assertOneBarcode(BarcodeDetector.detect(BinaryImage(BitGrid(pdf417())), null, false))
    }

    @Test
    fun findsAnUpsideDownBarcodeOnTheRotatedGrid() {
        val upsideDown = pdf417().apply { rotate180() }
        val result = BarcodeDetector.detect(BinaryImage(BitGrid(upsideDown)), null, false)
        assertOneBarcode(result)
        val (w, h) = upsideDown.width to upsideDown.height
        // The returned bits are the input turned back by 180 degrees: bit (x, y) equals input bit
        // (w-1-x, h-1-y).
        assertTrue((0 until w).all { x -> (0 until h).all { y -> result.bits.get(x, y) == upsideDown.get(w - 1 - x, h - 1 - y) } })
    }

    @Test
    fun findsNothingInABlankImage() {
        assertTrue(BarcodeDetector.detect(BinaryImage(BitGrid(BitMatrix(200, 80))), null, false).points.isEmpty())
    }
}
