package params

import app.verification.StepResult
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import id.ResultMapper

/** Outcome of a custom document page upload: the same reading as a document page's. */
internal class CustomDocParams : ResultMapper<DocUploadResponse>() {
    /**
     * Both readings are passed to the document page mapper, so a change there also changes custom
     * documents.
     */
    private val pageParams = DocUploadParams()

    override fun mapError(requestExceptionResponse: VerificationErrorResponse): StepResult<DocUploadResponse> =
        pageParams.mapError(requestExceptionResponse)

    /**
     * With no result data, a success carries only the input's id.
     */
    override fun mapInput(input: Input): StepResult<DocUploadResponse> = pageParams.mapInput(input)
}
