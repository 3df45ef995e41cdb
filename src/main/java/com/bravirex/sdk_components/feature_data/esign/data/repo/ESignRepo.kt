/*
 * Downloads the PDFs to be e-signed into an "esign" folder under the app data directory, records
 * when each was read, and submits the e-sign step. Both `accept` and `sign` go through
 * NetManager.processVerification as an E_SIGN verification, with ESignAcceptStep mapping the
 * result and the verification id taken from PrefetchDataHolder. `downloadDoc` creates the folder
 * itself, so it needs no earlier setup call, and `release` deletes every downloaded file.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import android.app.Application
import api.ApiResult
import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import esignaccept.ESignAcceptStep
import prefetch.PrefetchDataHolder
import app.verification.StepResult
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class ESignRepo(
    application: Application,
    private val eSignApi: ESignApi,
    private val netManager: NetManager,
    private val mediaDownloadApi: MediaDownloadApi,
    private val prefetchDataHolder: PrefetchDataHolder,
) {
    /**
     * Lazy, so the data directory is looked up only on first use.
     */
    private val pdfDirectory: File by lazy {
        File("${AppFileManager.getDataDir(application)}/esign")
    }

    suspend fun accept(
        inputId: String,
        headers: Map<String, String>,
        payload: String
    ): StepResult<String> {
        return netManager.processVerification(
            verificationType = VerificationType.E_SIGN,
            resultMapper = ESignAcceptStep()
        ) {
            // `payload` is sent as raw JSON.
            eSignApi.submitESign(
                verificationId = prefetchDataHolder.prefetchedVerificationId,
                inputId = inputId,
                headers = headers,
                json = payload
            )
        }
    }

    /**
     * Clears earlier downloads by removing the folder and its contents; `downloadDoc` creates the
     * folder again before it writes.
     */
    fun ensurePdfDirectory() {
        pdfDirectory.mkdirs()
        pdfDirectory.deleteRecursively()
    }

    suspend fun downloadDoc(doc: DocToSign): String? {
        // Keeps only the text after "location="; if that marker is missing, substringAfter returns
        // the whole url unchanged, so "a?location=b" gives "b".
        val url = doc.url.substringAfter("location=")
        val response = mediaDownloadApi.download(url)
        // Any non-Success result, or an error before this point, makes the method return null.
        if (response is ApiResult.Success<ByteArray>) {
            val contents = response.data
            pdfDirectory.mkdirs()
            // The file name is doc.id, then random digits, then ".pdf", so downloading the same
            // document twice gives two separate files; File.createTempFile throws if doc.id is
            // shorter than three characters.
            val localFile = File.createTempFile(
                /* prefix = */ doc.id,
                /* suffix = */ ".pdf",
                /* directory = */ pdfDirectory
            )
            localFile.writeBytes(contents)
            return localFile.path
        }
        return null
    }

    fun buildIdWithTimestamp(docToSign: DocToSign): Pair<String, String> {
        val timeFormatter = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        )
        // Set to GMT so that the literal 'Z' in the pattern is accurate; the output is UTC with
        // milliseconds.
        timeFormatter.timeZone = TimeZone.getTimeZone("GMT")
        val currentTime = timeFormatter.format(Date())
        return docToSign.id to currentTime
    }

    /** Deletes the downloaded documents. */
    fun release() {
        pdfDirectory.deleteRecursively()
    }

    /** The document's id and the time it was read. */
    fun getDocumentEntry(doc: DocToSign): Pair<String, String> = buildIdWithTimestamp(doc)

    /** Downloads the document; its local path, or null when it could not be had. */
    suspend fun downloadDocument(doc: DocToSign): String? = downloadDoc(doc)

    /** Signs the documents read (id to read time) with the full name, at [signedAt]. */
    suspend fun sign(fullName: String, readDetails: Map<String, String>, signedAt: String): StepResult<*> =
        netManager.processVerification(
            verificationType = VerificationType.E_SIGN,
            resultMapper = ESignAcceptStep()
        ) {
            eSignApi.accept(prefetchDataHolder.prefetchedVerificationId, fullName, readDetails, signedAt)
        }
}
