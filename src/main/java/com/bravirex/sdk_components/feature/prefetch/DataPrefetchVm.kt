/*
 * Drives the prefetch stage of a verification and publishes its progress through stateFlow. It
 * reads launch arguments from the saved state and obtains a token and prefetched data through the
 * repository. It then connects the socket and waits for the verification flow to arrive. Both
 * steps run one after another inside loadJob on a single-thread dispatcher. The prefetch holder is
 * the store shared by the socket listeners, the state saver and this class, and it is saved into
 * the saved state at each stage.
 */
package com.bravirex.sdk_components.feature.prefetch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature.webcontainer.withWebSteps
import countries.BiometricRuntimeRepository as BiometricRuntimeRepo
import di.SdkKoinComponent
import drawable.DrawablePrefetchUtil
import flowdata.FlowDataResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import prefetch.PrefetchDataHolder
import prefetch.PrefetchStateSaver
import result.VerificationResult
import app.locale.LocaleManager
import app.locale.SignalsCollector as SignalsManager

internal class DataPrefetchVm(
    private val savedState: SavedStateHandle,
    private val socketManager: SocketManager,
    private val dataPrefetchRepo: DataPrefetchRepo,
    private val biometricRuntimeRepo: BiometricRuntimeRepo,
    private val prefetchDataSaveStateHandler: PrefetchStateSaver,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val signalsManager: SignalsManager,
    private val drawablePrefetchUtil: DrawablePrefetchUtil
) : ViewModel(), SdkKoinComponent {

    /**
     * Arguments are read lazily from the saved state, and each nullable one is passed to the
     * repository as it is, even when absent.
     */
    private val metadataProxy by lazy {
        savedState.get<MetadataProxy?>("ARG_METADATA")
    }

    private val clientId by lazy {
        savedState.get<String?>("ARG_CLIENT_ID")
    }

    private val flowId by lazy {
        savedState.get<String?>("ARG_FLOW_ID")
    }

    private val configurationId by lazy {
        savedState.get<String>("ARG_CONFIGURATION_ID")
    }

    private val encryptionConfigurationId by lazy {
        savedState.get<String>("ARG_ENCRYPTION_CONFIGURATION_ID")
    }

    /**
     * The first read copies the metadata config into the holder and caches the result, so later
     * holder changes are not seen through config.
     */
    private val configState by lazy {
        prefetchDataHolder.config = metadataProxy?.config
        prefetchDataHolder.config
    }


    private val mutableStateFlow = MutableStateFlow<VerificationResult>(VerificationResult.Loading)
    val stateFlow: StateFlow<VerificationResult> =
        mutableStateFlow

    /**
     * Token requests and socket collection run on one dedicated thread named RequestHandler.
     */
    private val requestDispatcher = newSingleThreadContext("RequestHandler")

    private var loadJob: Job? = null

    /**
     * Stops the connect and error listeners from being added again when loadVerificationFlow runs
     * a second time, as after a retry; the JSON handler is simply set anew each time.
     */
    private var listenersAdded = false

    val config: Config?
        get() = configState

    init {
        // A fixed language from the config replaces the saved language before any loading starts.
        config?.fixedLanguage?.id?.let(LocaleManager::setSavedLanguage)

        // When prefetch data is already in the saved state (a restored view model), its
        // verification is taken up again: the socket is joined anew, as after a fresh request.
        if (savedState.contains("ARG_DATA_PREFETCH")) {
            mutableStateFlow.value = VerificationResult.Loading
            // The !! requires that this key holds non-null PrefetchedData.
            prefetchDataHolder.prefetchedData = savedState.get<PrefetchedData>("ARG_DATA_PREFETCH")!!
            loadJob = viewModelScope.launch(requestDispatcher) { loadVerificationFlow() }
        } else {
            loadFlowData()
        }
    }

    private suspend fun loadVerificationFlow() {

        // Saving before connecting puts the prefetch data in the saved state, so a restored view
        // model takes the branch in init.
        prefetchDataSaveStateHandler.savePrefetchData(prefetchDataHolder, savedState)

        socketManager.connect()
        if (!listenersAdded) {
            listenersAdded = true
            // On each connect, signals for the prefetched verification id are collected and
            // enqueued as a socket event.
            socketManager.addConnectListener {
                val signals =
                    signalsManager.collect(prefetchDataHolder.prefetchedVerificationId)
                socketManager.enqueueEvent(signals.eventName, signals.payload)

            }
            socketManager.addErrorListeners {
                mutableStateFlow.value =
                    VerificationResult.Failure(MediaVerificationError.SOCKET_ERROR)
            }
        }
        socketManager.setJsonParseExceptionHandler {
            mutableStateFlow.value =
                VerificationResult.Failure(MediaVerificationError.JSON_PARSE_EXCEPTION)
        }

        // collect suspends for as long as the job runs, handling each socket state in turn.
        socketManager.state.collect {
            when (it) {
                is FlowDataResult.Success -> {
                    with(prefetchDataHolder) {
                        // Web steps are merged into the flow before the image fetch, because that
                        // fetch reads the held flow's steps.
                        verificationFlow = it.verificationFlow.withWebSteps(it.webContainerConfig)
                        initialInputs = it.initialInputs
                        webContainerConfig = it.webContainerConfig
                    }
                    fetchAndHoldWebContainerImages()
                    it.sdkConfig?.let { sdkConfig -> prefetchDataHolder.sdkConfig = sdkConfig }
                    // The holder is saved before Completed is published, so the saved state is
                    // already full when observers react.
                    prefetchDataSaveStateHandler.save(prefetchDataHolder, savedState)
                    mutableStateFlow.value = VerificationResult.Completed
                }

                is FlowDataResult.Failure -> {
                    // A failure only stores its countries; stateFlow keeps its current value.
                    prefetchDataHolder.countries = it.countries
                }

                else -> {
                    //do nothing
                }
            }
        }
    }

    private suspend fun fetchAndHoldWebContainerImages(){
        prefetchDataHolder.verificationFlow.verificationSteps.filterIsInstance<WebVerificationStep>().forEach {
            drawablePrefetchUtil.fetchAndHold(it.iconURI)
        }
    }

    fun loadFlowData() {
        // Cancelling the earlier job also ends its socket collection, so a repeat call acts as a
        // retry with one job running.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(requestDispatcher) {
            if (mutableStateFlow.value !is VerificationResult.Loading) {
                mutableStateFlow.value = VerificationResult.Loading
            }

            val currentState = dataPrefetchRepo.createAuthTokenIfNeeded(
                clientId, flowId, metadataProxy, config, configurationId, encryptionConfigurationId
            )
            mutableStateFlow.value = currentState
            // Only a Success goes on to store runtime data and open the socket; any other result
            // stays as the published state.
            if (currentState is VerificationResult.Success) {
                biometricRuntimeRepo.storeRuntimeData(currentState.runtimeData)
                prefetchDataHolder.prefetchedData = currentState.prefetchedData
                loadVerificationFlow()
            }
        }
    }

    override fun onCleared() {
        // The socket and the held data stay alive once the flow has completed
        if (mutableStateFlow.value !is VerificationResult.Completed) {
            socketManager.disconnect()
            prefetchDataHolder.reset()
        }
        super.onCleared()
    }

}
