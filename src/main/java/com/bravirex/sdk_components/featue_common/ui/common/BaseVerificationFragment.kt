/*
 * Serves as the base for verification step screens, connecting each one to injected services, the
 * navigation object from the activity scope and the VerificationVm shared across the activity. On
 * creation it saves view-model state, marks the current screen and logs a navigation event. On
 * view creation it registers back handling and applies appearance settings to the root view. The
 * host calls the toolbar and powered-by hooks, and the two result checks send media failures to an
 * error screen on the main thread.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.navigation.NavigationState
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.di.VerificationActivityScope
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import analytics.Analytics
import events.ButtonClickEvent
import events.ClickContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import id.MediaErrorMapper
import mediaresults.ImageLoadResult
import app.support.PdfLoadResult
import prefetch.PrefetchDataHolder
import screenevents.NavigationEvent
import app.ui.host.PoweredByToolbarView

internal abstract class BaseVerificationFragment(@LayoutRes layoutResId: Int) : Fragment(layoutResId),
    PoweredByToolbarView, KoinComponent {

    protected val activityScope: VerificationActivityScope by inject()

    private val prefetchDataHolder: PrefetchDataHolder by inject()

    /**
     * Read once from the arguments. Missing arguments or a missing key both give false. This flag
     * makes system back open the exit screen and hides the toolbar back arrow.
     */
    private val newStepStarted by lazy {
        arguments?.getBoolean(ARG_NEW_STEP_STARTED, false) ?: false
    }

    /**
     * Lazy because requireActivity() throws before the fragment is attached. It is resolved from
     * the activity scope with the activity as a parameter.
     */
    val navigation: MetamapNavigation by lazy {
        activityScope.get { parametersOf(requireActivity()) }
    }

    protected val appearanceManager: AppearanceManager by inject()

    /**
     * Obtained from the activity, so every step fragment in that activity shares one
     * VerificationVm and its flow.
     */
    protected val verificationVm: VerificationVm by lazy { requireActivity().getViewModel() }

    protected val verificationFlow: VerificationFlow get() = verificationVm.verificationFlow

    /**
     * Enabled from the start. onViewCreated registers it against the view lifecycle, so it is
     * dropped when the view is destroyed.
     */
    protected val backPressedCallback = object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            // A freshly started step leaves the flow through the exit screen
            if (newStepStarted) {
                navigation.navigate(ExitFragment.createAction())
                return
            }
            navigation.goBack()
        }
    }

    /**
     @return Unique identifier of the screen used for analytics.
     **/
    abstract val screenName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verificationVm.saveState()
        // A null bundle means a first creation and is logged as OPENED. Recreation with saved
        // state is logged as REOPENED.
        val reopen =
            if (savedInstanceState == null) NavigationState.OPENED else NavigationState.REOPENED
        verificationVm.setCurrentScreen(screenName)
        Analytics.log(NavigationEvent(screenName, reopen))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("${screenName} screen opened")
        // The dispatcher gives the most recently added enabled callback priority, so this screen's
        // handler wins while its view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // The cast requires the layout root to be a ViewGroup, otherwise it throws
        // ClassCastException.
        appearanceManager.applyAppearance(view as ViewGroup)
    }

    /**
     * Subclasses can override this. The toolbar back click always logs a click event and calls
     * goBack, whereas system back goes through backPressedCallback and may open the exit screen
     * instead.
     */
    open fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.LIGHT)
        toolbar.setBackImageVisible(!newStepStarted)
        toolbar.setCloseImageVisible(true)
        toolbar.setChooseLanguageVisible(false)
        toolbar.setOnBackClickListener {
            Analytics.log(ButtonClickEvent(ClickContext(), screenName, "backButton"))
            navigation.goBack()
        }
    }

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        configureToolbar(metamapToolbar)
    }

    /**
     * Returns true only after navigating to an error screen. For example, a DecodingFailure result
     * maps to BITMAP_DECODING_ERROR, while any other unlisted result returns false and does
     * nothing.
     */
    suspend fun showErrorIfFailure(result: ImageLoadResult): Boolean {
        val error = when (result) {
            is ImageLoadResult.DecodingFailure -> {
                MediaVerificationError.BITMAP_DECODING_ERROR
            }

            is ImageLoadResult.SmallImage -> {
                MediaVerificationError.DOCUMENT_SMALL_IMAGE_SIZE
            }

            else -> {
                return false
            }
        }
        // Callers may be on a background dispatcher, so navigation and requireContext() run on
        // Main. requireContext() throws if the fragment has detached meanwhile.
        withContext(Dispatchers.Main) {
            val errorScreenInput = MediaErrorMapper.toErrorScreenInput(
                error,
                requireContext()
            )
            navigation.navigate(BaseErrorFragment.createScreen(errorScreenInput))
        }
        return true
    }

    suspend fun showErrorIfFailure(result: PdfLoadResult): Boolean {
        if(result !is PdfLoadResult.Idle) {
            return false
        }
        val error = MediaVerificationError.DOCUMENT_PDF_TRANSFORMATION_FAILURE
        // Same main-thread switch as the image variant, with a fixed PDF transformation error.
        withContext(Dispatchers.Main) {
            val errorScreenInput = MediaErrorMapper.toErrorScreenInput(error, requireContext())
            navigation.navigate(BaseErrorFragment.createScreen(errorScreenInput))
        }
        return true
    }

    override fun initPoweredByView(poweredBy: View, showDarkText: Boolean) {
        // Visible only when the appearance flag is set and the flow has a logo URL. Colour and
        // logo are applied even when the view is hidden.
        poweredBy.isVisible =
            appearanceManager.getAppearanceData().isShouldDisplayedPoweredByMetamap && verificationFlow.logoUrl != null
        val tvPoweredBy = poweredBy.findViewById<TextView>(R.id.tvPoweredBy)
        val ivLogo = poweredBy.findViewById<ImageView>(R.id.ivBrandLogo)
        // Dark text pairs the secondary text colour with the dark-text logo. Otherwise white text
        // goes with the light-text logo.
        val (textColor, logoRes) = if (showDarkText) {
            ContextCompat.getColor(requireContext(), R.color.metamap_secondary_text) to
                R.drawable.metamap_logo_dark_text_vector
        } else {
            ContextCompat.getColor(requireContext(), R.color.metamap_white) to
                R.drawable.metamap_logo_light_text_vector
        }

        tvPoweredBy.setTextColor(textColor)
        ivLogo.setImageResource(logoRes)
    }

    companion object {
        /**
         * Argument key read by newStepStarted.
         */
        const val ARG_NEW_STEP_STARTED = "ARG_NEW_STEP_STARTED"
    }
}
