package mappers

import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage

/** What analytics events tell about a document page. */
class AnalyticsDoc(
    val documentType: String,
    val documentName: String?,
    val pages: Int,
    val country: String?,
    val region: String?,
    val pageId: String,
    val documentSubtype: String?
)

/** The analytics description of this page: its document, country, region and page number. */
fun DocPage<*>.toAnalyticsDoc(): AnalyticsDoc {
    /**
     * pages is a custom document's own count, otherwise 2 if two-sided and 1 if not. Page 1 of a
     * two-sided ID gives pages 2 and pageId "1".
     */
    val doc = document
    return AnalyticsDoc(
        documentType = doc.id,
        documentName = doc.title,
        pages = if (doc is CustomDoc) doc.pages else if (doc.isTwoSided) 2 else 1,
        country = doc.country?.code,
        region = doc.region,
        pageId = page.toString(),
        documentSubtype = doc.extraFields?.get("documentSubtype")
    )
}

/** The upload screen's name for [toAnalyticsDoc]. */
fun DocPage<*>.mapToUploadType(): AnalyticsDoc = toAnalyticsDoc()
