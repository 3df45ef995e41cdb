/*
 * Shows the screen reached after a location fetch timed out, where the user can retry, skip, or
 * turn on GPS. A retry starts the view model's location service and a timeout timer. Fixes come
 * back through LocationFetchListener, and the first fix within the flow's required accuracy stops
 * tracking and is uploaded. Upload progress arrives as LocationState values. The Error, Success
 * and Stopped states reset the view model, hide the loading dialog and re-enable retry. A settings
 * launcher, registered at construction, checks GPS again when the user returns and either retries
 * or shows the GPS alert again.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import app.binding.PrimaryActionSkipBinding as MetamapFragmentLocationFetchTimeoutErrorBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel.LocationState
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import errors.ErrorFactory
import app.support.LocationPermissionHelper
import app.location.model.LocationData
import app.location.model.LocationDataFactoryKt.createWithoutLocation
import location.LocationRequest
import location.LocationFetchListener
import navigation.Destination

internal class LocationFetchTimeOutErrorFragment : BaseVerificationFragment(R.layout.metamap_fragment_location_fetch_timeout_error), LocationFetchListener {

    override val screenName = "locationFetchTimeOutErrorFragment"

    private val binding by viewBinding(MetamapFragmentLocationFetchTimeoutErrorBinding::bind)

    private val viewModel: LocationViewModel by viewModel()

    private lateinit var locationIntelligenceFlowData: LocationIntelligenceFlowData

    /**
     * This is also passed back to startLocationService on each retry, as 0F before any fix has
     * been accepted.
     */
    private var lastLocation: LocationData? = null // Last location that met the required accuracy

    /**
     * This is lazy so the context is read only on first use, not at construction. If it is null,
     * retryLocationFetch skips the GPS check, the loading dialog and the timer.
     */
    private val locationManager by lazy {
        context?.getSystemService<LocationManager>()
    }

    private var loadingDialog: Dialog? = null

    /**
     * This is registered in a field initializer because registerForActivityResult must be called
     * before the fragment is created.
     */
    private val resolutionForResult = registerResolutionLauncher(
        onGPSSettingOnHandler = ::handleRetryClick,
        onGPSSettingOFFHandler = ::showGPSSettingAlert,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createNavigation is the writer of this argument, and `!!` throws if the fragment was
        // opened without it.
        locationIntelligenceFlowData = requireArguments().getParcelable<LocationIntelligenceFlowData>(ARG_LOCATION_INTELLIGENCE_KEY)!!
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Opened as the flow's location step once the location is uploaded: the flow goes on past it.
        if (viewModel.isLocationUploaded) return navigation.goToNextStep()
        // State collection starts only when the view did not already move on to the next step.
        onApiStateChanged()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    private fun onApiStateChanged() {
        // launchWhenStarted suspends collection while the view is below STARTED, so state changes
        // are not applied to the binding or dialog while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.locationState.collect { state ->
                when (state) {
                    is LocationState.Uploading -> showLoadingState(true)
                    is LocationState.Error -> handleApiError(state.error.type)
                    is LocationState.Success -> handleApiSuccess()
                    is LocationState.Stopped -> showContent()
                    is LocationState.Idle -> showLocationDisabled()
                }
            }
        }
    }

    private fun setupSkipButton() {
        // Skipping uploads a LocationData that has only device, SDK and time, with the second
        // argument true, while accepted fixes pass false.
        binding.utvSkip.setOnClickListener {

            val time = LocationPermissionHelper.getCurrentTimeMillis()
            val device = LocationPermissionHelper.getDeviceName()
            val sdk = LocationPermissionHelper.getSdkVersionName()

            viewModel.sendLocation(
                createWithoutLocation(device, sdk, time),
                true,
            )
        }
    }

    /**
     * This runs for Stopped and clears the state back so the same state is not handled twice.
     */
    fun showContent() {
        viewModel.resetState()
        showLoadingState(false)
        binding.btnRetry.isEnabled = true
    }

    /**
     * This runs for Idle and shows Skip only when the location step is not mandatory. Listeners
     * are set again on each Idle emission, which replaces the earlier ones.
     */
    fun showLocationDisabled() {
        with(binding) {
            ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
            utvSkip.isVisible = !locationIntelligenceFlowData.isMandatory

            btnRetry.setOnClickListener {
                handleRetryClick()
            }
        }
        setupSkipButton()
    }

    /**
     * The error screen is built from the error's own icon, title, description and button
     * resources. The state is reset before navigating and again after it.
     */
    fun handleApiError(error: MediaVerificationError) {
        showLoadingState(false)
        viewModel.resetState()
        binding.btnRetry.isEnabled = true
        val errorDestination =
            BaseErrorFragment.createScreen(
                ErrorFactory.create(
                    error.iconRes,
                    getString(error.titleRes),
                    getString(error.descriptionRes),
                    getString(error.buttonRes),
                    mediaVerificationError = error,
                ),
            )

        navigation.navigate(errorDestination)
        viewModel.resetState()
    }

    fun handleApiSuccess() {
        showLoadingState(false)
        viewModel.resetState()
        binding.btnRetry.isEnabled = true
        navigation.goToNextStep()
    }

    fun handleRetryClick() {
        retryLocationFetch()
    }

    fun showLoadingState(isLoading: Boolean) {
        // The helper returns the dialog to keep. Storing it lets the next call update or dismiss
        // the same instance rather than stacking dialogs.
        loadingDialog = LocationPermissionHelper.updateLocationDialog(this, loadingDialog, isLoading, appearanceManager)
    }

    override fun onLocationChange(locationData: LocationData) {
        // Fixes that have no accuracy value are ignored.
        val accuracy = locationData.accuracyInMeter ?: return
        // For example, with a required accuracy of 50, a fix of 30 is accepted and uploaded, while
        // a fix of 80 is dropped and the next update is awaited.
        if (accuracy <= locationIntelligenceFlowData.accuracy) {
            // Tracking is stopped and the dialog is hidden before the upload, which then shows its
            // own loading state through Uploading.
            resetLoading()
            lastLocation = locationData
            viewModel.sendLocation(locationData, false)
        }
    }

    /**
     * Any fetch exception is treated as GPS being unavailable, so the user is sent toward location
     * settings.
     */
    override fun onLocationFetchException(exception: Exception) {
        showGPSSettingAlert()
    }

    private fun retryLocationFetch() {
        // The service starts before the GPS check, so it runs even when GPS is off. The loading
        // dialog, the disabled Retry button and the timer appear only when GPS is on.
        viewModel.startLocationService(this, lastLocation?.accuracyInMeter ?: 0F)
        locationManager?.let {
            if (LocationPermissionHelper.isGpsEnabled(it)) {
                showLoadingState(true)
                binding.btnRetry.isEnabled = false
                viewModel.startTimer(
                    LocationRequest(
                        locationIntelligenceFlowData.locationTimeOut,
                    ),
                )
            }
        }
    }

    private fun resetLoading() {
        showLoadingState(false)
        viewModel.stopTracking()
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which opens the system location
     * settings through resolutionForResult.
     */
    fun showGPSSettingAlert(): AlertDialog? {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.metamap_location_intelligence_gps_dialog_message))
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.metamap_lable_ok)) { _, _ ->
            val enableGpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            resolutionForResult.launch(enableGpsIntent)
        }
        val alert = builder.create()
        alert?.show()
        return alert
    }

    // Registers the launcher that returns from the location settings screen
    private fun registerResolutionLauncher(
        onGPSSettingOnHandler: () -> Unit,
        onGPSSettingOFFHandler: () -> Unit,
    ): ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        // Check if location services are now enabled
        if (locationManager?.let { LocationPermissionHelper.isGpsEnabled(it) } == true) {
            onGPSSettingOnHandler()
        } else {
            onGPSSettingOFFHandler()
        }
    }

    companion object {
        private const val ARG_LOCATION_INTELLIGENCE_KEY = "argLocationIntelligenceKey"

        /**
         * This bundles the flow data under the key that onCreate reads back.
         */
        fun createNavigation(locationIntelligenceFlowData: LocationIntelligenceFlowData) =
            Destination(
                R.id.toLocationFetchTimeOutError,
                bundleOf(
                    ARG_LOCATION_INTELLIGENCE_KEY to locationIntelligenceFlowData,
                ),
            )
    }
}
