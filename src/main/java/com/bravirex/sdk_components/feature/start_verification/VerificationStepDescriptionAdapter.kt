/*
 * Builds the list of step previews shown before verification starts and binds each one to a view
 * holder. The list is computed lazily, once, from the flow's steps. It drops completed steps,
 * steps excluded by the given input-state classes, and repeated non-web step types, so later
 * changes to the flow are not reflected. The row layout depends on how many rows there are, so
 * fewer steps get larger items.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import app.verification.InputState
import verification.ui.StepDescription
import verification.ui.StepDescriptionViewHolder
import verificationui.isExcludedBy

class VerificationStepDescriptionAdapter(
    verificationFlow: VerificationFlow,
    private val appearanceManager: AppearanceManager,
    private val excludingFlowList: List<Class<out InputState>>
) : RecyclerView.Adapter<StepDescriptionViewHolder>() {
    /**
     * Duplicates are checked only against steps already added. For steps [A completed, A, Web,
     * Web], the result is [second A, Web, Web].
     */
    private val verificationStepsDescription: List<StepDescription> by lazy {
        mutableListOf<StepDescription>().apply {
            verificationFlow.getVerificationSteps().forEach {
                // Web steps may repeat; any other step type is listed only once.
                val isAlreadyExist = this.any { stepDescription ->
                    stepDescription.step.javaClass == it.javaClass && it.javaClass != WebVerificationStep::class.java
                }
                val isExcluded = it.isExcludedBy(excludingFlowList)
                if (!isAlreadyExist && !isExcluded && !it.isCompleted) {
                    add(StepDescription.create(it))
                }
            }
        }
    }

    override fun getItemCount() = verificationStepsDescription.size

    override fun onBindViewHolder(holder: StepDescriptionViewHolder, position: Int) {
        holder.bind(verificationStepsDescription[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StepDescriptionViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // itemCount is the whole list size, so every row uses the same layout: 1 step gets big, 2
        // or 3 get mid, and 0 or 4+ get small.
        val layout = when (itemCount) {
            1 -> R.layout.metamap_item_verification_preview_big
            2, 3 -> R.layout.metamap_item_verification_preview_mid
            else -> R.layout.metamap_item_verification_preview_small
        }
        return StepDescriptionViewHolder(layoutInflater.inflate(layout, viewGroup, false), appearanceManager)
    }
}
