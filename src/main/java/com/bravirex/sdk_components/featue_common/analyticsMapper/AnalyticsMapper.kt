package com.bravirex.sdk_components.featue_common.analyticsMapper

import app.verification.InputState
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The step as analytics sees it: its input id and whether it is completed.
 */
internal fun InputState.toAnalyticsJsonElement(): JsonElement = buildJsonObject {
    // These keys are the payload analytics receives; renaming one changes the data sent.
    put("inputId", inputId)
    put("completed", isCompleted)
}
