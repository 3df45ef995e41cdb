/*
 * Turns each VideoUploadVm UI state into analytics and navigation on the owning
 * VideoUploadFragment. On Success it tracks an event, moves to the next step and deletes the
 * recorded video. On Error it tracks the error code and steps back, with an extra step back and
 * file deletion for face video errors, then opens the mapped error screen.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import analytics.Analytics
import analytics.biometry.BiometryUploadAnalyticsEvent
import payload.ErrorEventPayload
import payload.SuccessEventPayload
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.deleteFile
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import id.MediaErrorMapper
import kotlinx.coroutines.flow.FlowCollector

internal class VideoUploadStateCollector(
    private val fragment: VideoUploadFragment
) : FlowCollector<VideoUploadVm.UiState> {
    override suspend fun emit(value: VideoUploadVm.UiState) {
        handleState(value)
    }

    private suspend fun handleState(state: VideoUploadVm.UiState) {
        when (state) {
            is VideoUploadVm.UiState.Success -> {
                Analytics.track(BiometryUploadAnalyticsEvent(SuccessEventPayload(), fragment.biometryType.value))
                fragment.navigation.goToNextStep()
                // The file is deleted after navigation has been requested, using the fragment's
                // videoPath.
                AppFileManager.deleteFile(fragment.videoPath)
            }

            is VideoUploadVm.UiState.Error -> {
                val verificationError = state.error.type
                Analytics.track(
                    BiometryUploadAnalyticsEvent(
                        
                            ErrorEventPayload(
                                verificationError.code,
                                null,
                                0
                            ),
                        fragment.biometryType.value
                    )
                )
                // The first goBack leaves the upload screen for every error.
                fragment.navigation.goBack()
                // Face video errors pop a second screen and delete the recording.
                if (verificationError in VideoUploadFragment.Companion.faceVideoErrors) {
                    fragment.navigation.goBack()
                    AppFileManager.deleteFile(fragment.videoPath)
                }
                // The error screen is pushed after the pops, so it sits on top of the screen they
                // lead to.
                fragment.navigation.navigate(
                    BaseErrorFragment.createScreen(
                        MediaErrorMapper.toErrorScreenInput(
                            verificationError,
                            fragment.requireContext()
                        )
                    )
                )
            }

            else -> {
            }
        }
    }
}
