package shadows

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream

/**
 * A stand-in for the platform's native PDF engine (pdfium), which Robolectric lacks: it reads the
 * page count and page size from the file's text and draws nothing.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class ShadowPdfProcessor {
    private var pages = 0
    private var size = listOf(0, 0)

    @Implementation
    fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        pages = Regex("/Type\\s*/Page\\b").findAll(text).count()
        size = Regex("/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)").find(text)?.groupValues?.drop(1)?.map(String::toInt) ?: size
    }

    @Implementation fun getNumPages() = pages
    /**
     * Ignores index: every page gets the first MediaBox, not its own as pdfium does.
     */
    @Implementation fun getPageWidth(index: Int) = size[0]
    @Implementation fun getPageHeight(index: Int) = size[1]
    @Implementation fun retainPage(index: Int) {}
    @Implementation fun releasePage(index: Int) {}
    @Implementation fun ensurePdfDestroyed() {}
    @Implementation
    fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, hide: Boolean) {}
}
