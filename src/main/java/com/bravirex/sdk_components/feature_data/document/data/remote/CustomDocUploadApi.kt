package com.bravirex.sdk_components.feature_data.document.data.remote

import api.ApiResult
import api.toInputData
import app.urls.UrlProvider
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient

/** Uploads one page of a flow's custom document as its custom-document-photo input. */
class CustomDocUploadApi(client: HttpClient, urlManager: UrlProvider) : MediaUploadApi(client, urlManager) {

    suspend fun upload(verificationId: String, filePath: String, docPage: DocPage<CustomDoc>): ApiResult<Unit> =
        uploadMedia(verificationId, MediaType.CUSTOM_DOCUMENT, filePath, docPage.toInputData())
}
