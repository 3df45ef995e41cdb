/*
 * Fetches translations for every web step of a verification flow and writes them into those step
 * objects in place. The state starts at Loading and stays there until
 * fillWebContainerStepsTranslations is called. It becomes Ready when the background job starts and
 * Completed once every web step has been handled, so readers should use step.translation only
 * after Completed.
 */
package com.bravirex.sdk_components.feature.start_verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.Language
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.locale.LocaleManager

internal class StartVerificationViewModel(
    private val translationsRepo: TranslationsRepo,
) : ViewModel() {

    private val mutableState = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = mutableState

    fun fillWebContainerStepsTranslations(verificationFlow: VerificationFlow) {
        val defaultLanguageCode = Language.ENGLISH.code
        viewModelScope.launch(Dispatchers.Default) {
            // Ready is set before any fetch, so it means work has begun, not that translations
            // exist.
            mutableState.value = UiState.Ready

            val webVerificationSteps = verificationFlow.getVerificationSteps().filterIsInstance<WebVerificationStep>()
            // Fetches run one at a time. A null map, or a map with neither the saved language nor
            // the default English code, leaves translation null.
            for (item in webVerificationSteps) {
                val translationsMap = translationsRepo.fetchTranslationsForMerlin(item.translationURI)
                // Fall back to the default language when the current one has no translation.
                item.translation = translationsMap?.get(LocaleManager.getSavedLanguage())
                    ?: translationsMap?.get(defaultLanguageCode)
            }
            mutableState.value = UiState.Completed
        }
    }

    sealed class UiState {
        object Ready : UiState()
        object Loading : UiState()
        object Completed : UiState()
    }
}
