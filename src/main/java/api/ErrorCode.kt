package api

/** Why a call to the verification server failed. */
sealed class ErrorCode {
    /** The server refused the request (4xx). */
    data class HttpError(val code: Int) : ErrorCode()

    /** The server failed (5xx). */
    data class ServerError(val code: Int) : ErrorCode()

    object NoInternetConnection : ErrorCode()

    object NetworkTimeout : ErrorCode()

    object NetworkConnectTimeout : ErrorCode()

    object NetworkSocketTimeout : ErrorCode()

    object Other : ErrorCode()

    companion object {
        @JvmStatic
        fun fromStatusCode(code: Int): ErrorCode = if (code >= 500) ServerError(code) else HttpError(code)
    }
}
