package events

import app.analytics3.VerificationAnalyticsEvent
import kotlinx.serialization.json.JsonElement
import verification.UploadState

/**
 * The navigation's name for the step analytics event, with the argument names it calls it by.
 */
internal fun StepEvent(
    event: UploadState,
    eventData: JsonElement,
    selectedDocuments: List<List<String>>,
    numberOfStepsLeft: Int,
    selectedBiometryType: String,
) = VerificationAnalyticsEvent(event, eventData, selectedDocuments, numberOfStepsLeft, selectedBiometryType)
