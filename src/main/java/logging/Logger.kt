package logging

import android.util.Log

/** The SDK's debug log. */
object Logger {
    @JvmStatic
    fun log(message: String) {
        // Every message goes at debug level under one fixed tag.
        Log.d("MetamapSdk", message)
    }
}
