/*
 * Keeps the VPN-detected screen's state as a flow that starts as Loaded with a connection-data
 * error and can be refreshed by a retry. The first error comes from the prefetched inputs.
 * tryAgain switches to Loading, reruns the connection-data verification through NetManager with
 * ConnectionApi, and publishes the outcome as a new Loaded state.
 */
package com.bravirex.sdk_components.feature.iprestrictions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mapper.ConnectionDataMapper
import prefetch.PrefetchDataHolder

class VpnDetectedVM(
    private val netManager: NetManager,
    private val connectionApi: ConnectionApi,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    /**
     * Takes its details from the mapped error of the prefetched connection-data input; when that
     * input is missing or maps to no error, default restriction details are used instead.
     */
    private val verificationError = VerificationError(
        MediaVerificationError.CONNECTION_DATA_VPN_DETECTED,
        prefetchDataHolder.initialInputs.find { it.id == VerificationType.CONNECTION_DATA.path }
            ?.let { ConnectionDataMapper().mapInput(it).error?.details } ?: ErrorDetails.RestrictionErrorDetails()
    )
    sealed class UiState {
        data class Loaded(val error: VerificationError?) : UiState()
        object Loading : UiState()
    }


    /**
     * Starts already Loaded, so the screen shows the error before any retry happens.
     */
    private val mutableState = MutableStateFlow<UiState>(UiState.Loaded(verificationError))
    val state: StateFlow<UiState>
        get() = mutableState

    fun tryAgain() {
        // Loading is set synchronously, before the coroutine starts, so the screen can show
        // progress at once.
        mutableState.value = UiState.Loading
        viewModelScope.launch {
            val processResult =
                netManager.processVerification<Any>(VerificationType.CONNECTION_DATA, ConnectionDataMapper()) {
                    connectionApi.connect(prefetchDataHolder.prefetchedData.verificationId)
                }
            // A generic failure is reported as no specific error
            mutableState.value = UiState.Loaded(if (processResult.error?.type == MediaVerificationError.OTHER) null else processResult.error)
        }
    }
}
