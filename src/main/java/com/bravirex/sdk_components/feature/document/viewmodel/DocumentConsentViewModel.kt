/*
 * Decides whether a credit-check consent must be signed, and uploads it. isConsentNeeded combines
 * the prefetched consent list, the documents held in the consent repository and the flow's
 * credit-check flags. uploadConsent sends the first prefetched consent with the given signing time
 * and reports Loading, then Error or Success, through the state flow from getState.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import countries.ConsentRepository
import di.SdkKoinComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch.PrefetchDataHolder
import dispatchers.CoroutineDispatchers
import util.isBrazilianDoc
import util.isColombianDoc
import util.isTaxIdDoc
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import org.koin.core.component.inject

internal class DocumentConsentViewModel(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: CoroutineDispatchers,
) : ViewModel(), SdkKoinComponent {


    /**
     * Resolved lazily through Koin on first access, unlike the constructor dependencies.
     */
    private val consentRepo: ConsentRepository by inject()

    private val state = MutableStateFlow<ConsentState>(ConsentState.Idle)

    fun getState(): StateFlow<ConsentState> = state

    sealed class ConsentState {
        object Idle : ConsentState()
        data class Error(val error: VerificationError) : ConsentState()
        object Loading : ConsentState()
        object Success : ConsentState()
    }

    /**
     * The trailing comparison turns a null let result into false: when consents is null, the block
     * does not run, and null == true is false.
     */
    fun isConsentNeeded() = prefetchDataHolder.prefetchedData.consents?.let { consentDetailsList ->
        val documentDetails = consentRepo.documents
        val allowedFlowSettings = prefetchDataHolder.verificationFlow.verificationPatterns

        // A document counts when its credit check is enabled, for example brazilCreditCheck true
        // with a tax ID document. A null flag counts as off, and an empty document list gives
        // false.
        documentDetails.any { doc ->
            ((allowedFlowSettings.brazilCreditCheck == true) && (doc.isBrazilianDoc() || doc.isTaxIdDoc()))
                .or(
                    ((allowedFlowSettings.colombianCreditCheck == true) && doc.isColombianDoc())
                )
        } && consentDetailsList.isNotEmpty() == true
    } == true

    /**
     * This assumes consents is non-null and non-empty, which isConsentNeeded guarantees when it
     * returns true. Otherwise `!!` or first() throws before the state changes.
     */
    fun uploadConsent(signedAt: String) {
        val consentDetail =
            prefetchDataHolder.prefetchedData.consents!!.first()
        // Set on the calling thread before the coroutine starts, so the UI sees Loading at once.
        state.value = ConsentState.Loading
        viewModelScope.launch(dispatcher.io) {
            val result = docUploadRepository.uploadConsent(
                verificationId = prefetchDataHolder.prefetchedVerificationId,
                consentData = consentDetail,
                signedAt = signedAt
            )
            state.value = result.error?.let {
                ConsentState.Error(it)
            } ?: run {
                ConsentState.Success
            }
        }
    }
}
