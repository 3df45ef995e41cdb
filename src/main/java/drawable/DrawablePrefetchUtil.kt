package drawable

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import api.ApiResult
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import java.util.concurrent.ConcurrentHashMap

/** Downloads the icons of the web steps ahead of time and keeps them by address. */
internal class DrawablePrefetchUtil(
    private val context: Context,
    private val mediaDownloadApi: MediaDownloadApi
) {
    private val drawables = ConcurrentHashMap<String, Drawable>()

    suspend fun fetchAndHold(url: String) {
        val result = mediaDownloadApi.download(url)
        // A failed download leaves no entry for the address.
        if (result is ApiResult.Success) {
            // Bytes that don't decode as an image are dropped: nothing is stored and no error is
            // raised.
            val bitmap = BitmapFactory.decodeByteArray(result.data, 0, result.data.size) ?: return
            drawables[url] = BitmapDrawable(context.resources, bitmap)
        }
    }
}
