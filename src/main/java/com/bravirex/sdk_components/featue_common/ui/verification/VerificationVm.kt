/*
 * Drives a verification screen's list of inputs from the socket connection and keeps the shared
 * prefetch holder alive across process recreation. Construction runs startSession, which restores
 * the holder from the saved state, resets analytics and connects the socket; only after that do
 * two collectors start in viewModelScope. One collector turns validation errors into analytics
 * signals. The other patches the connection-data input from verification results or swaps in whole
 * input lists. onCleared undoes the session setup and resets the holder.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import analytics.AnalyticsSink
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import di.SdkKoinComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch.PrefetchDataHolder
import prefetch.PrefetchStateSaver
import socket.SocketEvent
import app.support.FlavorProvider

internal class VerificationVm(
    private val analyticsRegistry: AnalyticsSink,
    private val savedStateHandle: SavedStateHandle,
    private val prefetchDataSaveStateHandler: PrefetchStateSaver,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val socketManager: SocketManager
) : ViewModel(), SdkKoinComponent {

    /**
     * Resolved from Koin on first use, which happens only in the PROD branches.
     */
    private val crashReporter: CrashReporter by lazy { getKoin().get<CrashReporter>() }


    /**
     * Seeded on first read, which comes after startSession has restored the holder, so the seed
     * reflects any restored inputs.
     */
    private val mutableInputsFlow: MutableStateFlow<List<Input>> by lazy {
        MutableStateFlow(prefetchDataHolder.initialInputs)
    }

    /**
     * With no replay, an emission made while nothing collects is dropped.
     */
    private val mutableAnalyticsValidationErrorFlow: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow() }

    // --- PUBLIC
    val inputsFlow: StateFlow<List<Input>> get() = mutableInputsFlow
    val initialInputs: List<Input> by lazy { prefetchDataHolder.initialInputs }
    val prefetchedData: PrefetchedData by lazy { prefetchDataHolder.prefetchedData }
    /**
     * A getter, so unlike the lazy values above it re-reads the holder on each access.
     */
    val verificationFlow: VerificationFlow get() = prefetchDataHolder.verificationFlow

    init {
        // Runs before the collectors launch, so the holder is restored and the socket connection
        // is started first.
        startSession()

        with(viewModelScope) {
            // start listening for validation errors
            launch {
                // Each non-null error emits true; null values are ignored.
                socketManager.inputsValidationErrorFlow.collect { error ->
                    if (error != null) mutableAnalyticsValidationErrorFlow.emit(true)
                }
            }

            // update the connection data input from verification results and replace inputs on inputs events
            launch {
                socketManager.state.collect { event ->
                    if (event is SocketEvent.VerificationResultEvent) {
                        val vResult = event.result
                        val id = VerificationType.CONNECTION_DATA.path
                        // A null verificationData fails this comparison, so the result is skipped.
                        if (vResult.verificationData?.inputId == id) {
                            // Example: an error with optional null yields Input(id, ERROR, null,
                            // null, InputError(code, false, null)); a null error yields a SUCCESS
                            // input with no error.
                            val input = vResult.error?.let { error ->
                                Input(
                                    id,
                                    InputStatus.ERROR, null, null,
                                    InputError(
                                        error.code,
                                        vResult.optional ?: false, null
                                    )
                                )
                            } ?: Input(id, InputStatus.SUCCESS, null, null, null)
                            // Only entries whose id matches are replaced and order is kept; if
                            // none match, the contents are unchanged.
                            mutableInputsFlow.value = mutableInputsFlow.value.map {
                                if (it.id == id) input else it
                            }
                        }
                    }
                    if (event is SocketEvent.InputsEvent) {
                        // Replaces the whole list, overwriting any earlier per-input update.
                        mutableInputsFlow.value = event.inputs
                    }
                }
            }
        }
    }

    fun setCurrentScreen(screenName: String) {
        prefetchDataHolder.screenName = screenName
    }

    fun saveState() {
        prefetchDataSaveStateHandler.save(prefetchDataHolder, savedStateHandle)
    }

    private fun startSession() {
        // Restore comes first so later reads of the holder see the saved data.
        prefetchDataSaveStateHandler.restore(prefetchDataHolder, savedStateHandle)
        analyticsRegistry.reset()

        if (FlavorProvider.INSTANCE.flavorType == FlavorType.PROD) {
            crashReporter.registerUncaughtExceptionHandler()
        }

        // Skips connecting when a connection is already open.
        if (!socketManager.isConnected()) {
            socketManager.connect()
        }
    }

    override fun onCleared() {
        if (FlavorProvider.INSTANCE.flavorType == FlavorType.PROD) {
            crashReporter.unregisterUncaughtExceptionHandler()
        }
        // The holder is reset only after the socket is disconnected.
        socketManager.disconnect()
        prefetchDataHolder.reset()
        super.onCleared()
    }
}
