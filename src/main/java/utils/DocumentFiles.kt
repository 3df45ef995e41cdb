package utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.support.DocumentPickerContract
import app.support.ImageBinder
import app.support.ImageResult
import app.support.ItemPickerHost
import app.support.PdfLoadResult
import app.support.TextureVideoBinder
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import extensions.setDebouncedClickListener
import mediaresults.ImageLoadResult
import java.io.File

/** The document screens' name for [ItemPickerHost]. */
typealias ItemPicker = ItemPickerHost

/** The proof-of-residence screen's name for [ItemPickerHost]. */
typealias ItemPickScreen = ItemPickerHost

/** The document screens' name for [DocumentPickerContract]. */
typealias DocumentPickContract = DocumentPickerContract

/** The proof-of-residence screen's name for [DocumentPickerContract]. */
typealias ImagePickContract = DocumentPickerContract

/** True when this file is a PDF. */
fun File.isPdf(): Boolean = TextureVideoBinder.isPdf(this)

/** The resolution a picked page of the document [documentId] is decoded or rendered at. */
fun imageConfig(documentId: String, isPdf: Boolean): Int = ImageBinder.getTargetDpi(documentId, isPdf)

/** Renders the first page of a PDF to a JPEG; any other file comes back by its own path. */
fun prepareFile(context: Context, file: File, minDpi: Int): PdfLoadResult =
    ImageBinder.renderDocumentPage(context, file, minDpi)

/** Decodes the image at [path], upright and scaled to [targetDpi]. */
fun decodeBitmap(path: String, targetDpi: Int): ImageResult = ImageBinder.decodeScaledBitmap(path, targetDpi)

/** A new JPEG path in the SDK's data directory. */
fun createImagePath(context: Context): String = ImageBinder.getJpgPath(context, System.currentTimeMillis().toString())

/** Writes [bitmap] as a JPEG to the path [fileName], keeping the EXIF tags of the image at [path]. */
fun saveBitmap(bitmap: Bitmap, path: String, fileName: String) =
    ImageBinder.saveJpegWithExif(bitmap, path, fileName)

/** Deletes the file at [path], if there is one. */
internal fun AppFileManager.deleteFile(path: String?) {
    // A null path is skipped. The delete result is ignored, so a missing file is no failure.
    path?.let { File(it).delete() }
}

/**
 * Opens the error screen for an image that could not be decoded or is too small, and tells the
 * caller so; a decoded image returns false.
 */
internal suspend fun BaseVerificationFragment.showErrorIfFailure(result: ImageResult): Boolean =
    when (result) {
        is ImageResult.Failure -> showErrorIfFailure(ImageLoadResult.DecodingFailure)
        is ImageResult.Skipped -> showErrorIfFailure(ImageLoadResult.SmallImage)
        else -> false
    }

/** Shows the image file at [path] in this view. */
fun ImageView.setImage(path: String) = ImageBinder.loadFileIntoView(this, path)

/** Runs [action] with this view on a click, ignoring the repeated clicks of a double tap. */
fun View.setOnSafeClickListener(action: (View) -> Unit) = setDebouncedClickListener { action(this) }

/** A new JPEG path in the SDK's data directory (see [createImagePath]). */
fun Context.defaultStorageDir(): String = createImagePath(this)

/** Renders the first page of [file] when it is a PDF, at the resolution of the document [documentId]. */
fun Context.loadPreview(file: File, documentId: String): PdfLoadResult =
    ImageBinder.renderDocumentPage(this, file, ImageBinder.getTargetDpi(documentId, false))

/** Decodes the image at [path] at the resolution of the document [documentId]. */
fun createPreview(path: String, documentId: String): ImageResult =
    ImageBinder.decodeScaledBitmap(path, ImageBinder.getTargetDpi(documentId, false))

/** A new JPEG path in the SDK's data directory, for a page about to be saved (see [createImagePath]). */
fun Context.tempDirectory(): String = createImagePath(this)

/** The path of the file [name].jpg in the SDK's data directory (the camera's temp file for "temp"). */
fun createTempPath(context: Context, name: String): String = ImageBinder.getFileInAppDir(context, name, ".jpg").path

/** Decodes the image at [path] at the resolution of the document [documentId]. */
fun loadBitmap(path: String, documentId: String): ImageResult = createPreview(path, documentId)

/** Renders [file] when it is a PDF, at the resolution of the document [documentId]. */
fun loadPdf(context: Context, file: File, documentId: String): PdfLoadResult = context.loadPreview(file, documentId)

/** Deletes the camera's temp file (temp.jpg in the SDK's data directory). */
fun Fragment.clearTempFiles() {
    // Nothing is deleted without an attached context. The path must match the camera's
    // createTempPath(context, "temp").
    context?.let { File(createTempPath(it, "temp")).delete() }
}
