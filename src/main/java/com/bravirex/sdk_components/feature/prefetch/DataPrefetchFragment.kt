/*
 * Shows a loading screen with shimmer placeholders while a view model prefetches verification
 * data, then reacts to each result state it emits. Once the view exists, fonts from the view
 * model's config are applied and the state flow is collected while the view is started. Loading
 * starts the shimmers and a restarting timer that swaps two info texts. Failure stops them and
 * fills an error view whose button closes the activity or asks the view model to load again.
 * Completed hands off to the hosting activity's navigation. The toolbar arrives separately through
 * initToolbar and is kept so later states can toggle its logo shimmer.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import app.binding.LoadingBinding as MetamapFragmentDataPrefetchBinding
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.SdkKoinComponent
import kotlinx.coroutines.flow.FlowCollector
import app.locale.LocaleManager
import app.ui.host.PoweredByToolbarView
import result.VerificationResult

internal class DataPrefetchFragment :
    Fragment(R.layout.metamap_fragment_data_prefetch),
    SdkKoinComponent,
    PoweredByToolbarView {

    /**
     * Null until initToolbar runs; every use is null-safe, so states handled before that simply
     * skip the toolbar.
     */
    private var toolbar: MetamapToolbar? = null

    private val binding by viewBinding(MetamapFragmentDataPrefetchBinding::bind)

    /**
     * Null when the host is not a VerificationActivity, in which case a Completed state changes
     * nothing.
     */
    private val verificationActivity: VerificationActivity? by lazy {
        activity as? VerificationActivity
    }

    /**
     * The saved state is seeded from the activity's intent extras, or from an empty bundle when
     * there are none.
     */
    private val dataPrefetchVm by stateViewModel<DataPrefetchVm>(
        state = { requireActivity().intent.extras ?: bundleOf() },
    )

    /**
     * Holds at most one running InfoSwapTimer: replaced on each Loading and cancelled when loading
     * stops.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fixed language, saved by the view model, is applied as the language picker does: the
        // activity is made anew, carrying it (once: the new activity already carries it).
        dataPrefetchVm.config?.fixedLanguage?.let { language ->
            if (LocaleManager.getCurrentLocale(requireContext()).language != language.id) requireActivity().recreate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyFonts()
        observeVerificationDataState()
    }

    private fun observeVerificationDataState() {
        // Collection suspends while the view lifecycle is below STARTED and ends with the view, so
        // a recreated view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            dataPrefetchVm.stateFlow.collect(VerificationStateCollector(this@DataPrefetchFragment))
        }
    }

    @Suppress("LongMethod")
    private fun showError(scenario: VerificationResult.Failure) {
        with(scenario.error) {
            with(binding.errorView) {
                actionButton.text = getString(buttonRes)
                // When detailRes is non-null its value follows the title in parentheses; otherwise
                // the title stands alone.
                errorTitle.text = buildString {
                    append(getString(titleRes))
                    detailRes?.let { append(" ($it)") }
                }
                errorMessage.text = getString(descriptionRes)
                errorImage.setImageResource(iconRes)
                root.visibility = View.VISIBLE

                // Any action other than CLOSE retries the load; the error view is hidden again
                // only when the collector receives Loading.
                actionButton.setOnClickListener {
                    when (action) {
                        VerificationErrorAction.CLOSE -> requireActivity().finish()

                        else -> {
                            dataPrefetchVm.loadFlowData()
                        }
                    }
                }
            }
        }
    }

    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        this.toolbar = metamapToolbar
        metamapToolbar.setCloseImageVisible(true)
        // When the error view is already visible the logo does not shimmer, so a toolbar attached
        // after a Failure does not suggest loading.
        metamapToolbar.setLogoShimmeringVisible(visible = !(binding.errorView.root.isVisible))
    }

    /**
     * Each font is applied only when the config and that font name are both present: the regular
     * font goes to the info and error texts, the bold one to the button.
     */
    private fun applyFonts() {
        dataPrefetchVm.config?.regularFontName?.let { regularFont ->
            val typeface =
                AppearanceManager.loadTypeface(requireContext().applicationContext.assets, regularFont)
            with(binding) {
                loadingInfoText.typeface = typeface
                connectionSlowInfoText.typeface = typeface
                errorView.errorTitle.typeface = typeface
                errorView.errorMessage.typeface = typeface
            }
        }
        dataPrefetchVm.config?.boldFontName?.let { boldFont ->
            val typeface =
                AppearanceManager.loadTypeface(requireContext().applicationContext.assets, boldFont)
            with(binding) {
                errorView.actionButton.typeface = typeface
            }
        }
    }

    /**
     * Runs once for its full duration and then restarts itself in onFinish, so the two texts swap
     * about every 2.5 seconds; ticks do nothing.
     */
    private inner class InfoSwapTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val fragment: DataPrefetchFragment,
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // No implementation
        }

        override fun onFinish() {
            // After the fragment is detached the loop stops here, before the binding is touched.
            if (!fragment.isAdded) {
                countDownTimer?.cancel()
                return
            }
            // Whichever text is currently visible slides out and the other slides in. After
            // stopLoadingAnimations hides both, the first finish takes the else branch, bringing
            // loadingInfoText in.
            if (fragment.binding.loadingInfoText.visibility == View.VISIBLE) {
                fragment.animateTextSwap(
                    fragment.binding.connectionSlowInfoText,
                    fragment.binding.loadingInfoText,
                )
            } else {
                fragment.animateTextSwap(
                    fragment.binding.loadingInfoText,
                    fragment.binding.connectionSlowInfoText,
                )
            }
            // Restarting the same timer is what keeps the swap repeating until it is cancelled.
            countDownTimer?.start()
        }
    }

    /**
     * Maps each emitted VerificationResult to the UI; result types not matched below are ignored.
     */
    private inner class VerificationStateCollector(val fragment: DataPrefetchFragment) :
        FlowCollector<VerificationResult> {

        override suspend fun emit(value: VerificationResult) {
            when (value) {
                is VerificationResult.Failure -> {
                    fragment.stopLoadingAnimations()
                    showError(value)
                }

                is VerificationResult.Loading -> {
                    fragment.startLoadingAnimations()
                    // INVISIBLE rather than GONE keeps the error view's layout space while
                    // loading.
                    fragment.binding.errorView.root.visibility = View.INVISIBLE
                }

                is VerificationResult.Completed -> {
                    fragment.verificationActivity?.let { activity ->
                        activity.navigation?.let { navigation ->
                            fragment.toolbar?.setLogoShimmeringVisible(visible = false)
                            // This screen is popped first; the connection-data destination is
                            // opened when one is found, otherwise navigation returns to the start.
                            navigation.goBack()
                            navigation.findConnectionDataDestination()
                                ?.let(navigation::navigate)
                                ?: navigation.navigateToStart()
                            fragment.stopLoadingAnimations()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Swaps viewA for viewB with a slide-up animation and alpha effect.
     * ViewA slides out to the top.
     * ViewB slides in from below.
     */
    private fun animateTextSwap(viewB: TextView, viewA: TextView) {
        // Both directions use the same distance: the incoming view starts this far below its place
        // and the outgoing one ends this far above it.
        val startTranslationY = requireContext().resources.getDimension(R.dimen._45sdp)
        val endTranslationY = -startTranslationY
        val duration = 700L // Animation duration in milliseconds
        viewA.animate()
            .translationY(endTranslationY)
            .alpha(0f)
            .setDuration(duration)
            .setInterpolator(FastOutSlowInInterpolator())
            .withEndAction { removeOutText(viewA) }
            .start()

        // The incoming view is offset and made transparent before it is shown, so it never appears
        // at its final position before animating.
        viewB.translationY = startTranslationY
        viewB.alpha = 0f
        viewB.visibility = View.VISIBLE
        viewB.animate()
            .translationY(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .alpha(1f)
            .setDuration(duration)
            .start()
    }

    /**
     * Resetting the translation lets this view later be animated in from the offset that
     * animateTextSwap sets.
     */
    private fun removeOutText(viewA: TextView) {
        viewA.translationY = 0f
        viewA.visibility = View.GONE
    }

    /**
     * The previous timer is cancelled first so that repeated Loading states never run two swap
     * loops at once.
     */
    private fun startLoadingAnimations() {
        countDownTimer?.run {
            cancel()
        }
        countDownTimer = InfoSwapTimer(2500L, 1000L, this).apply { start() }
        toolbar?.setLogoShimmeringVisible(true)
        binding.titleShimmer.startShimmer()
        binding.subTitleShimmer.startShimmer()
        binding.termsFirstLineShimmer.startShimmer()
        binding.termsSecondLineShimmer.startShimmer()
        binding.primaryButtonShimmer.startShimmer()
    }

    /**
     * Both info texts are hidden, so the next loading cycle starts from a known state.
     */
    private fun stopLoadingAnimations() {
        with(binding) {
            connectionSlowInfoText.visibility = View.GONE
            loadingInfoText.visibility = View.GONE
        }
        countDownTimer?.run {
            cancel()
        }
        toolbar?.setLogoShimmeringVisible(false)
        binding.titleShimmer.stopShimmer()
        binding.subTitleShimmer.stopShimmer()
        binding.termsFirstLineShimmer.stopShimmer()
        binding.termsSecondLineShimmer.stopShimmer()
        binding.primaryButtonShimmer.stopShimmer()
    }
}
