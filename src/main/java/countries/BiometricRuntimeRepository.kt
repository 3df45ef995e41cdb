package countries

/** Keeps what the biometric steps learn while the verification runs. */
internal class BiometricRuntimeRepository {

    /** The text of the last voice liveness error the server reported, if any. */
    var voiceError: String? = null
        private set

    fun reportVoiceError(error: String) {
        voiceError = error
    }

    /** What the created verification hands the biometric steps (the voice liveness digits). */
    var runtimeData: String? = null
        private set

    fun storeRuntimeData(data: String?) {
        runtimeData = data
    }

    /** The digits the user reads aloud in the voice liveness step: the text the server handed over. */
    fun generateDigits(): String = runtimeData.orEmpty()

    /** The digits to read, shown before recording. */
    fun getHintText(): String = generateDigits()
}
