package com.bravirex.sdk_components.feature.webcontainer

import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

/**
 * The flow with a web step for each web container of the join room: those ordered BEFORE go
 * ahead of the flow's own steps, the others after them, each in the order the configs came.
 */
internal fun VerificationFlow.withWebSteps(configs: List<WebContainerConfig>): VerificationFlow {
    if (configs.isEmpty()) return this
    val (before, after) = configs.map {
        it.order to WebVerificationStep(it.inputID, it.retrievingURI, it.iconURI, it.translationURI, null, null)
    }.partition { it.first == WebContainerConfig.Order.BEFORE }
    // The flow offers no getter for its name or pinned countries: its copy keeps every field but the steps (mask bit 4).
    return VerificationFlow.`copy$default`(
        this, null, null, before.map { it.second } + verificationSteps + after.map { it.second }, false,
        null, null, null, null, null, null, 0x3FB, null
    )
}
