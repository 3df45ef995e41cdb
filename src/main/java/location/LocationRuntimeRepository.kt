/*
 * Holds a single in-memory flag that is false until setUploaded(true) is called; nothing keeps it
 * beyond this instance.
 */
package location

/** Keeps, for the running verification, whether its location was uploaded. */
class LocationRuntimeRepository {
    private var uploaded: Boolean = false

    fun isUploaded(): Boolean = uploaded

    fun setUploaded(isUploaded: Boolean) {
        uploaded = isUploaded
    }
}
