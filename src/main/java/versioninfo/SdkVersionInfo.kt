package versioninfo

/** The SDK's version, set once at start-up. */
object SdkVersionInfo {
    private var current: String = ""

    /**
     * Each call overwrites the previous value, and nothing here prevents a second call.
     */
    fun setVersion(version: String) {
        current = version
    }

    fun getVersion(): String = current

    fun version(): String = current
}
