/*
 * Drives the document upload screen: upload logs an analytics event, then sends custom documents
 * and all other documents to separate repository calls. Each upload resets the shared state to
 * Idle and runs the repository call on the IO dispatcher with the prefetched verification id. It
 * then writes Error or Success into the state flow that the UI reads through getState. An
 * INPUT_LOCKED error ends as Success on both paths.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.verification.StepResult
import countries.ConsentRepository
import countries.CountryRepository
import analytics.Analytics
import mappers.toAnalyticsDoc
import events.DocumentEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import actions.UploadAction
import prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.remote.model.DocUploadResponse
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import org.koin.core.component.KoinComponent

internal class DocUploadVm(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val documentConsentRuntimeRepo: ConsentRepository,
    private val countryRepo: CountryRepository,
) : ViewModel(), KoinComponent {

    /**
     * Single source of upload status, written on the calling thread when an upload starts and from
     * the IO coroutine when it finishes.
     */
    private val state = MutableStateFlow<UploadState>(UploadState.Idle)

    fun getState(): StateFlow<UploadState> = state

    sealed class UploadState {
        object Idle : UploadState()
        data class Error(val error: VerificationError) : UploadState()
        /**
         * Data stays null after a custom document upload, because that path never passes the
         * response on.
         */
        data class Success(val docUploadResponse: DocUploadResponse? = null) : UploadState()
    }

    /**
     * Documents added here are the ones isConsentNeeded inspects to decide whether a
     * credit-check consent is still required.
     */
    fun addDocument(doc: Document) {
        documentConsentRuntimeRepo.documents.add(doc)
    }

    fun findCountry(countryCode: String): Country? {
        return countryRepo.findCountry(countryCode)
    }


    fun upload(docPageStep: DocPageStep<*>) {
        // Tracked before the upload starts, so the event is logged even when the upload later
        // fails.
        Analytics.track(
            DocumentEvent(
                event = UploadAction(),
                step = docPageStep.group,
                doc = docPageStep.docPage.toAnalyticsDoc()
            )
        )
        if (docPageStep.docPage.document is CustomDoc) {
            // The cast rests on the CustomDoc check above; generic type arguments are erased, so
            // the cast is not checked at runtime.
            uploadCustomDocument(docPageStep as DocPageStep<CustomDoc>)
        } else {
            uploadDocument(docPageStep)
        }
    }

    private fun uploadCustomDocument(docPageStep: DocPageStep<CustomDoc>) {
        // Reset before each upload because Success() equals an earlier Success(), and a StateFlow
        // skips equal values; without this step, a second successful upload would not reach
        // collectors.
        state.value = UploadState.Idle
        viewModelScope.launch(Dispatchers.IO) {
            val result: StepResult<DocUploadResponse> = docUploadRepository.uploadCustomDoc(
                verificationId = prefetchDataHolder.prefetchedVerificationId,
                docStep = docPageStep
            )
            // An input-locked error is treated as a successful upload
            state.value =
                result.error?.let {
                    // Any other error type becomes Error, and result.data is ignored on this path.
                    if (it.type != MediaVerificationError.INPUT_LOCKED) {
                        UploadState.Error(it)
                    } else UploadState.Success()
                }
                    ?: run {
                        UploadState.Success()
                    }
        }
    }

    private fun uploadDocument(docPageStep: DocPageStep<*>) {
        state.value = UploadState.Idle
        viewModelScope.launch(Dispatchers.IO) {
            val result: StepResult<DocUploadResponse> = docUploadRepository.uploadDoc(
                verificationId = prefetchDataHolder.prefetchedVerificationId,
                docStep = docPageStep
            )

            // Same mapping as the custom path, except that result.data is carried into Success,
            // even when the error is INPUT_LOCKED.
            state.value = result.error?.let {
                if (it.type != MediaVerificationError.INPUT_LOCKED) {
                    UploadState.Error(it)
                } else UploadState.Success(result.data)
            } ?: run {
                UploadState.Success(result.data)
            }
        }
    }
}
