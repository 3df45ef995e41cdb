package documents

import analytics.AnalyticsEventBase
import com.bravirex.sdk_components.analytics.events.document.DocumentVerificationEventDescription
import com.bravirex.sdk_components.common.models.clean.DocPage
import events.DocumentEvent
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import mappers.AnalyticsDoc
import mappers.toAnalyticsDoc
import verification.UploadState

/** A click that picks an item (a document or a country) by its id. */
class ClickedItem(val item: String) : UploadState("click") {
    override fun toJson(): JsonElement = buildJsonObject {
        put("name", name)
        put("item", item)
    }
}

/** A document screen was opened. */
class PageContext : UploadState("pageView")

/** A page was obtained from a media source ("camera" or "gallery"). */
class MediaSourceContext(val source: String) : UploadState("mediaObtained") {
    override fun toJson(): JsonElement = buildJsonObject {
        put("name", name)
        put("source", source)
    }
}

/** The user passed a document's end page (skipped the document). */
class PassedEndPage : UploadState("passedEndPage")

/** A document screen event, for the step [group] or for the page [documentData]. */
class PageViewEvent(
    private val event: UploadState,
    private val group: Int = 0,
    private val documentData: AnalyticsDoc? = null
) : AnalyticsEventBase<DocumentVerificationEventDescription>(
    "documentVerification",
    kotlinx.serialization.serializer<DocumentVerificationEventDescription>()
) {
    override fun createData() = DocumentVerificationEventDescription(
        event.toJson(), group, documentData?.documentType, documentData?.documentName, documentData?.pages,
        documentData?.country, documentData?.region, documentData?.pageId, documentData?.documentSubtype
    )
}

/** The analytics description of a document page. */
fun DocPage<*>.toDocumentData(): AnalyticsDoc = toAnalyticsDoc()

/** The page whose end page an [EndPageEvent] reports. */
fun endPageTypeOf(page: DocPage<*>): AnalyticsDoc = page.toAnalyticsDoc()

/** A document's end page reached in the step [group]. */
fun EndPageEvent(event: UploadState, group: Int, doc: AnalyticsDoc) = DocumentEvent(event, group, doc)

/** A page obtained from the media source [code]. */
fun MediaSourceEvent(code: String) = MediaSourceContext(code)

/** A page of [docType] obtained from [source]. */
fun DocumentUploadEvent(source: MediaSourceContext, docType: AnalyticsDoc) = PageViewEvent(source, documentData = docType)

/** Analytics names of document pages. */
object DocPageUtils {
    fun toDocTypeName(page: DocPage<*>): AnalyticsDoc = page.toAnalyticsDoc()
}

/** The camera screen's name for [MediaSourceContext]. */
fun MediaSourceData(code: String) = MediaSourceContext(code)

/** A page of [mediaId] obtained from [source]. */
fun MediaEvent(source: MediaSourceContext, mediaId: AnalyticsDoc) = PageViewEvent(source, documentData = mediaId)

/** The analytics description of a document page (see [toDocumentData]). */
fun DocPage<*>.toAnalyticsId(): AnalyticsDoc = toAnalyticsDoc()
