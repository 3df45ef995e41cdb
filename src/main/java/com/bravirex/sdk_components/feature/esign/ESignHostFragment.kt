/*
 * Runs the e-sign step as a host for one child document screen at a time. On first creation it
 * shows document 0 and records a start event, then follows two streams from ESignVM. Each document
 * number from stepChannel replaces the child screen. A Verified sign state moves on to touch-sign
 * or to the next step, and an Error state records a failure and opens an error screen. The toolbar
 * back button and system back both go through backCallback, which is registered in onViewCreated.
 */
package com.bravirex.sdk_components.feature.esign

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.coroutineScope
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import id.MediaErrorMapper
import events.FailureType
import events.ESignEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.Destination
import types.StartType

internal class ESignHostFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_e_sign_host) {

    companion object {
        @JvmStatic
        fun destination() = Destination(R.id.toESignHost, bundleOf())
    }

    override val screenName: String = "pleaseReadCarefullyHost"

    private val viewModel by viewModel<ESignVM>()

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(true)
        toolbar.setOnBackClickListener {
            backCallback.handleOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first() throws if the flow holds no ESignVerificationStep. The step is only read here,
        // for the document count in the start event.
        val eSignStep = verificationFlow.verificationSteps.filterIsInstance<ESignVerificationStep>().first()
        // Runs only on a fresh create, because the child manager restores its own fragments and
        // back stack after recreation. Running it again would replace the restored document with
        // document 0 and track a second start event.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                showSignDocument(this, 0)
            }
            Analytics.track(
                ESignEvent(
                    StartType(),
                    eSignStep.docsToSign.size,
                )
            )
        }
        // Starts in onCreate, so the collectors are bound to the fragment's lifecycle rather than
        // to its view.
        collectStates()
    }

    // Pops the signed documents first; only hands back navigation to the host once none are left.
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else {
                // Turns the base callback back on, since onViewCreated disabled it, before handing
                // it the press.
                backPressedCallback.isEnabled = true
                backPressedCallback.handleOnBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Switches off the base class's back handling so system back reaches backCallback.
        // backCallback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        backPressedCallback.isEnabled = false
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    private fun collectStates() {
        // launchWhenResumed pauses collection while the fragment is below RESUMED, so no
        // transaction is committed after state is saved.
        lifecycle.coroutineScope.launchWhenResumed {
            viewModel.stepChannel.collect { docNum ->
                withContext(Dispatchers.Main) {
                    childFragmentManager.commit {
                        showSignDocument(this, docNum)
                        // Document 0 stays the root and is never added to the back stack. For
                        // example, after documents 1 and 2 the stack holds two entries, and two
                        // back presses return to document 0.
                        if (docNum != 0) {
                            addToBackStack(docNum.toString())
                        }
                    }
                }
            }
        }
        lifecycle.coroutineScope.launchWhenResumed {
            viewModel.signState.collect { eSignViewState ->
                withContext(Dispatchers.Main) {
                    when (eSignViewState) {
                        is ESignVM.ESignState.Verified -> {
                            // Verified routes to touch-sign first only when the view model
                            // requires it; otherwise the flow advances directly.
                            if (viewModel.isTouchSignRequired) {
                                navigation.navigate(ESignatureTouchSignFragment.touchSignDestination())
                            } else {
                                navigation.goToNextStep()
                            }
                        }
                        is ESignVM.ESignState.Error -> {
                            // The same error type supplies both the analytics title and the error
                            // screen content.
                            val error = eSignViewState.error.type
                            Analytics.track(
                                ESignEvent(
                                    FailureType(),
                                    viewModel.stepCount,
                                    getString(error.titleRes),
                                )
                            )
                            navigation.navigate(BaseErrorFragment.createScreen(MediaErrorMapper.toErrorScreenInput(error, requireContext())))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun showSignDocument(transaction: FragmentTransaction, docNum: Int) {
        // The fragment tag is the document number, matching the back-stack entry name used above.
        transaction.replace(R.id.fragmentContainer, SignDocFragment.newInstance(docNum), docNum.toString())
    }
}
