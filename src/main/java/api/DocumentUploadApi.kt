package api

import app.urls.UrlProvider
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import io.ktor.client.HttpClient
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Uploads one page of a document (a photo or a PDF) as the verification's document-photo input,
 * with the page's document, country, region and page number beside the file.
 */
class DocumentUploadApi(client: HttpClient, urlManager: UrlProvider) : MediaUploadApi(client, urlManager) {

    /**
     * The page is sent as MediaType.DOCUMENT, with its page data as inputData.
     */
    suspend fun upload(verificationId: String, filePath: String, docPage: DocPage<*>): ApiResult<Unit> =
        uploadMedia(verificationId, MediaType.DOCUMENT, filePath, docPage.toInputData())
}

/**
 * The input data of a page: document type, country, region, page (1 is the front), the document's
 * extra fields (its subtype), the taxpayer number of a national id and the type of a proof of
 * residency, each only when there is one.
 */
internal fun DocPage<*>.toInputData(): String = buildJsonObject {
    val doc = document
    put("type", doc.id)
    // A missing country or region is left out rather than written as null.
    doc.country?.let { put("country", it.code) }
    doc.region?.let { put("region", it) }
    put("page", page)
    // Extra fields are put after the fixed keys, so a field with the same name replaces type,
    // country, region or page.
    doc.extraFields?.forEach { (key, value) -> put(key, value) }
    (doc as? NationalId)?.metadata?.taxpayerNumber?.let { put("taxpayerNumber", it) }
    (doc as? ProofOfResidency)?.porType?.let { put("porType", it.value) }
}.toString()
