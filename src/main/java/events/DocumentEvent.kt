package events

import analytics.AnalyticsEventBase
import com.bravirex.sdk_components.analytics.events.document.DocumentVerificationEventDescription
import mappers.AnalyticsDoc
import verification.UploadState

/** A state of a document page's verification (an upload, its success or its failure). */
class DocumentEvent(
    private val event: UploadState,
    private val step: Int,
    private val doc: AnalyticsDoc
) : AnalyticsEventBase<DocumentVerificationEventDescription>(
    "documentVerification",
    kotlinx.serialization.serializer<DocumentVerificationEventDescription>()
) {
    /**
     * step is the group number the upload screen passes. The state is sent as JSON, and the page
     * fields are copied from AnalyticsDoc unchanged.
     */
    override fun createData() = DocumentVerificationEventDescription(
        event.toJson(), step, doc.documentType, doc.documentName, doc.pages,
        doc.country, doc.region, doc.pageId, doc.documentSubtype
    )
}

/** The upload screen's name for [DocumentEvent]. */
internal fun AnalyticsEvent(event: UploadState, group: Int, doc: AnalyticsDoc) = DocumentEvent(event, group, doc)
