package api

/** The outcome of a call to the verification server. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * message is the thrown exception's message, which may be null.
     */
    data class Failure(val error: ErrorCode, val message: String? = null) : ApiResult<Nothing>()
}
