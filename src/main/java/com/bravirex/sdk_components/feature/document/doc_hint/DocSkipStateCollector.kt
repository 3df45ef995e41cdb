/*
 * Turns each DocSkipVm view state into a call on DocumentHintFragment. The fragment creates this
 * collector and collects the view model's state flow in its view lifecycle scope, so every emit
 * uses the fragment's views and context while the view exists.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import android.widget.Toast
import com.bravirex.metamap_sdk.R
import kotlinx.coroutines.flow.FlowCollector

internal class DocSkipStateCollector(
    private val fragment: DocumentHintFragment
) : FlowCollector<DocSkipVm.ViewState> {

    /**
     * The Initial state builds the screen and Loading hides the actions; Success moves on to the
     * next step.
     */
    override suspend fun emit(value: DocSkipVm.ViewState) {
        when (value) {
            is DocSkipVm.ViewState.Initial -> fragment.setValues()
            is DocSkipVm.ViewState.Loading -> fragment.showLoading()
            is DocSkipVm.ViewState.Success -> fragment.navigation.goToNextStep()

            is DocSkipVm.ViewState.Error -> {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.metamap_label_something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
                // The toast is built from the fragment's context first, and only then is the view
                // model asked to reset.
                fragment.docSkipVm.reset()
            }
        }
    }
}
