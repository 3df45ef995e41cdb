package api

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/** Runs the call and turns its outcome, or the failure it throws, into an [ApiResult]. */
internal suspend fun <T> safeMultiCall(call: suspend () -> T): ApiResult<T> =
    try {
        ApiResult.Success(call())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the coroutine still cancels instead of being reported
        // as Other.
        throw e
    } catch (e: ResponseException) {
        ApiResult.Failure(ErrorCode.fromStatusCode(e.response.status.value), e.message)
    } catch (e: UnknownHostException) {
        ApiResult.Failure(ErrorCode.NoInternetConnection, e.message)
    } catch (e: HttpRequestTimeoutException) {
        // The specific timeouts are caught before Exception, because the final clause takes
        // everything left over.
        ApiResult.Failure(ErrorCode.NetworkTimeout, e.message)
    } catch (e: ConnectTimeoutException) {
        ApiResult.Failure(ErrorCode.NetworkConnectTimeout, e.message)
    } catch (e: SocketTimeoutException) {
        ApiResult.Failure(ErrorCode.NetworkSocketTimeout, e.message)
    } catch (e: Exception) {
        // Any other exception, including a file or IO error, becomes Other; an Error is not caught
        // here.
        ApiResult.Failure(ErrorCode.Other, e.message)
    }
