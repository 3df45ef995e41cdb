package com.bravirex.sdk_components.common.models.socket.response.reusage

import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** The socket's re-usage data for a returning user. */
@Serializable
data class ReusageDataResponse(
    @get:JvmName("getIsReused") val isReused: Boolean? = null,
    @Serializable(with = InputResponseListSerializer::class) val inputs: List<InputResponse>? = null,
    val tags: List<String>? = null,
    val sessionId: String? = null
)

/** The inputs' list through the hand-written serializer of [InputResponse]. */
object InputResponseListSerializer : KSerializer<List<InputResponse>> by ListSerializer(InputResponse.Serializer.INSTANCE)
