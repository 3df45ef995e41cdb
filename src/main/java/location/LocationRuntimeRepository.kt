package location

/** Keeps, for the running verification, whether its location was uploaded. */
class LocationRuntimeRepository {
    private var uploaded: Boolean = false

    fun isEnabled(): Boolean = uploaded

    /**
     * Starts false; only this call changes what isEnabled reports.
     */
    fun setUploaded(isUploaded: Boolean) {
        uploaded = isUploaded
    }
}
