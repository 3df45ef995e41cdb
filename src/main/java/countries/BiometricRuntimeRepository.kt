package countries

/** Keeps what the biometric steps learn while the verification runs. */
internal class BiometricRuntimeRepository {

    /** The text of the last voice liveness error the server reported, if any. */
    var voiceError: String? = null
        private set

    fun reportVoiceError(error: String) {
        voiceError = error
    }
}
