package com.bravirex.sdk_components.feature.location.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.location.model.LocationData
import app.location.LocationRequestMapper
import location.LocationRuntimeRepository
import location.LocationFetchListener
import location.LocationService
import timer.CountdownTimer
import location.LocationRequest
import timer.LocationTimer
import timer.TimerCallback
import app.support.LocationPermissionHelper

internal class LocationViewModel(
    private val locationUploadRepository: LocationUploadRepository,
    private val dispatcher: CoroutineDispatchers,
    private val locationRuntimeRepo: LocationRuntimeRepository,
    private val locationService: LocationService
) : ViewModel(), TimerCallback, LocationFetchListener {

    private val permissionStateHolder: MutableStateFlow<PermissionState> =
        MutableStateFlow(PermissionState.Undetermined)
    public val permissionState: StateFlow<PermissionState>
        get() = permissionStateHolder

    private val locationStateHolder: MutableStateFlow<LocationState> =
        MutableStateFlow(LocationState.Idle)
    public val locationState: StateFlow<LocationState>
        get() = locationStateHolder
    private var timer: LocationTimer? = null

    val coroutineDispatcher: CoroutineDispatcher
        get() = dispatcher.main

    private var accuracy: Float = 0F

    val isLocationUploaded get() = locationRuntimeRepo.isUploaded()
    val isPermissionUndetermined: Boolean
        get() = permissionState.value == PermissionState.Undetermined

    fun isAccurateEnough(location: LocationData, expectedAccuracy: Float): Boolean {
        val accuracyInMeters = location.accuracyInMeter
        // A null accuracy is never accurate enough, and the bound is inclusive: with 10F expected,
        // 10.0 passes and 10.1 does not.
        return accuracyInMeters != null && accuracyInMeters <= expectedAccuracy
    }

    fun setLocationState(state: LocationState) {
        // Writes go through setValueIfChanged, so setting the current state again makes no change.
        LocationPermissionHelper.setValueIfChanged(locationStateHolder, state)
    }

    fun updateUploadStatus(isUploaded: Boolean) {
        locationRuntimeRepo.setUploaded(isUploaded)
    }

    fun setPermissionState(newState: PermissionState) {
        LocationPermissionHelper.setValueIfChanged(permissionStateHolder, newState)
    }

    fun uploadLocation(
        locationData: LocationData,
        isFlowCompleted: Boolean
    ) {
        setLocationState(LocationState.Uploading)

        // The mapping, upload and both state writes run on the io dispatcher; Uploading is set
        // before the launch, so observers see it before any result arrives.
        viewModelScope.launch(dispatcher.io) {
            val requestModel = LocationRequestMapper.toRequestBody(locationData)
            val result = locationUploadRepository.uploadLocation(requestModel, isFlowCompleted)
            // A non-null error always wins, so the upload flag is set false and the state becomes
            // Error; only a null error counts as success, whatever else the result holds.
            val newState = result.error?.let {
                updateUploadStatus(false)
                LocationState.Error(it)
            } ?: run {
                updateUploadStatus(true)
                LocationState.Success
            }
            setLocationState(newState)
        }
    }

    /**
     * Handles location from GPS and filters it based on the required accuracy.
     * If the location is accurate enough, it stops tracking and sends the location to the backend.
     *
     * @param locationDataFromGPS The raw location data received from the GPS.
     */
    fun handleLocation(
        locationDataFromGPS: LocationData,
        accuracy: Float
    ) {
        val isAccurateEnough = isAccurateEnough(locationDataFromGPS, accuracy)
        // Fixes below the accuracy are dropped silently and tracking continues until a good fix
        // arrives or the timer finishes.
        if (isAccurateEnough) {
            // Tracking stops before the upload starts, so a later fix cannot trigger a second
            // upload; the upload is sent with isFlowCompleted set to false.
            stopTracking()
            uploadLocation(locationDataFromGPS, false)
        }
    }

    /**
     * Running out of time without an accurate fix ends in Stopped, not Error, and nothing is
     * uploaded.
     */
    override fun onFinish() {
        setLocationState(LocationState.Stopped)
        stopTracking()
    }

    override fun onTick(millisUntilFinished: Long) {
        // No-op
    }

    fun sendLocation(
        locationData: LocationData,
        isFlowCompleted: Boolean
    ) {
        uploadLocation(
            locationData = locationData,
            isFlowCompleted = isFlowCompleted
        )
    }

    /**
     * Clearing the field keeps repeat calls harmless, since onFinish and stopTracking may both
     * reach here.
     */
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    fun resetState() {
        setLocationState(LocationState.Idle)
    }

    /**
     * Starts a countdown timer using the provided timer metadata.
     * This method converts the total seconds and interval seconds to milliseconds and initializes the location timer.
     * @param timerMetadata The metadata for the location timer, including total seconds and interval seconds.
     */
    fun startTimer(
        timerMetadata: LocationRequest
    ) {
        val millisInFuture = LocationPermissionHelper.toMillis(timerMetadata.totalSeconds)
        val millisInInterval = LocationPermissionHelper.toMillis(timerMetadata.intervalSeconds)

        // The field is replaced without cancelling an earlier timer; call cancelTimer first if one
        // may still be running.
        timer = createTimer(millisInFuture, millisInInterval, this)
        timer?.start()
    }

    /**
     * Creates a new instance of [LocationTimer] with the given parameters.
     *
     * @param millisInFuture Total time in milliseconds for the countdown.
     * @param countDownInterval Interval in milliseconds at which the countdown updates.
     * @param callback Callback to receive countdown events.
     * @return A new [LocationTimer] instance.
     */
    fun createTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        callback: TimerCallback
    ): LocationTimer {
        return CountdownTimer(
            millisInFuture,
            countDownInterval,
            callback
        )
    }

    fun startLocationService(callback: LocationFetchListener, accuracy: Float) {
        // Resets the state to Idle so a Success, Error or Stopped from a previous attempt does not
        // carry over.
        setLocationState(LocationState.Idle)
        this.accuracy = accuracy
        locationService.start(callback)
    }

    /**
     * The service starts before the timer, so the countdown covers the whole fetch; with this view
     * model as listener, fixes go through handleLocation.
     */
    fun startLocationUpdates(timerMetadata: LocationRequest, accuracy: Float) {
        startLocationService(this, accuracy)
        startTimer(timerMetadata)
    }

    fun stopLocationService() {
        locationService.stop()
    }

    fun stopTracking() {
        stopLocationService()
        cancelTimer()
    }

    /**
     * Builds flow data with false and the minimum Float and Int values rather than values taken
     * from a fix.
     */
    fun createFlowData(): LocationIntelligenceFlowData {
        return LocationIntelligenceFlowData(
            false,
            Float.MIN_VALUE,
            Integer.MIN_VALUE
        )
    }

    /**
     * Uses the accuracy stored by startLocationService, so that call must come before any fix is
     * delivered.
     */
    override fun onLocationChange(locationData: LocationData) {
        handleLocation(locationData, accuracy)
    }

    /**
     * Failed fetches leave the state untouched; the timer finishing is what ends a failed attempt.
     */
    override fun onLocationFetchException(exception: Exception) {
        // Fetch errors are ignored
    }

    sealed class LocationState {
        object Stopped : LocationState()
        object Idle : LocationState() // Default state (e.g., no actions performed)
        object Uploading : LocationState() // Currently uploading location data
        object Success : LocationState() // Upload completed successfully
        data class Error(val error: VerificationError) :
            LocationState() // Upload failed with an error
    }

    sealed class PermissionState {
        object Undetermined : PermissionState()
        data class Granted(private val permission: String? = null) : PermissionState()
        data class Deny(private val permission: String? = null) : PermissionState()
        data class NeverAskAgain(private val permission: String? = null) : PermissionState()
    }
}
