/*
 * Runs one verification call and returns whichever of three racing outcomes comes first: a timeout
 * error, a socket error event for this verification's path, or, once the call succeeds, a socket
 * input update for the matching input whose status is no longer in progress. All three racers send
 * into one shared channel. The first value received becomes the result, and then the channel and
 * the racers' job are cancelled.
 */
package com.bravirex.sdk_components.common.managers.network

import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import id.MediaErrorMapper
import id.ResultMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import api.ApiResult
import app.verification.StepResult

class NetManager(private val socketManager: SocketManager) {
    suspend fun <T> processVerification(
        verificationType: VerificationType,
        resultMapper: ResultMapper<T>,
        groupId: Int? = null,
        singleRetryEnable: Boolean = false,
        timeoutMillis: Long = 40000,
        verification: suspend () -> ApiResult<*>
    ): StepResult<T> = coroutineScope {

        // With no capacity given, each send suspends until the value is received, so only the
        // value taken by first() is used.
        val channel = Channel<StepResult<T>>()
        // Child of this scope's job, so one racer failing does not cancel the others.
        // coroutineScope waits for this job, so the cancel below is what lets the function return.
        val supervisorJob = SupervisorJob(coroutineContext[Job])
        launch(supervisorJob) {
            // With the default of 40000 ms, the timeout result is a MediaVerificationError.OTHER
            // error.
            delay(timeoutMillis)
            if (channel.isClosedForSend.not()) {
                channel.send(
                    StepResult(
                        null, VerificationError(
                            MediaVerificationError.OTHER, null
                        )
                    )
                )
            }
        }

        launch(supervisorJob) {
            socketManager.errors
                .filterNotNull()
                .filter {
                    // With singleRetryEnable the event's own id is compared with the path;
                    // otherwise the inputID inside its data is compared.
                    val pathInputId = if (singleRetryEnable) it.id else it.data?.inputID
                    verificationType.path == pathInputId
                }
                .collect {
                    if (channel.isClosedForSend.not()) channel.send(resultMapper.mapError(it))
                }
        }

        launch(supervisorJob) {
            when (val result = verification.invoke()) {
                is ApiResult.Success -> {
                    // The first emission is dropped, so a value collected before any post-call
                    // update cannot settle the result.
                    socketManager.inputs
                        .drop(1)
                        .filterNotNull()
                        .map { it.findInput(verificationType, groupId) }
                        .filterNotNull()
                        .filter { it.status?.code != InputStatus.IN_PROGRESS.code }
                        .collect { if (channel.isClosedForSend.not()) channel.send(resultMapper.mapInput(it, socketManager.takeResultData(it))) }
                }

                is ApiResult.Failure -> {
                    if (channel.isClosedForSend.not()) {
                        channel.send(
                            StepResult(
                                null, VerificationError(
                                    MediaErrorMapper.toMediaVerificationError(result.error), null
                                )
                            )
                        )
                    }
                }
            }
        }

        return@coroutineScope channel.consumeAsFlow()
            .first()
            .also {
                // Stops the racers that are still running once a result is taken.
                channel.cancel()
                supervisorJob.cancel()
            }
    }

    /**
     * Both the id and the group must match; a null groupId only matches inputs whose group is
     * null.
     */
    private fun List<Input>.findInput(
        verificationType: VerificationType,
        groupId: Int?
    ) = this.firstOrNull { it.id == verificationType.path && groupId == it.group }

    companion object
}
