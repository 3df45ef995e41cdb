package startup

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/** A provider that the system creates at the host app's start, only to install the SDK. */
abstract class BaseStartUpProvider : ContentProvider() {

    abstract fun install(application: Application)

    /**
     * The system calls onCreate before Application.onCreate, so install runs first. Returning true
     * marks the provider as loaded.
     */
    override fun onCreate(): Boolean {
        install(context!!.applicationContext as Application)
        return true
    }

    /**
     * No data is served: queries return null, and writes change nothing.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
