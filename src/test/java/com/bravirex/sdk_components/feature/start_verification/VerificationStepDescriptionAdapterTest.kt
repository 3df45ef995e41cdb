package com.bravirex.sdk_components.feature.start_verification

import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationPatterns
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VerificationStepDescriptionAdapterTest {

    /**
     * Two document steps of one type count as a single native step, the two web steps count once
     * each, and the excluded consent step and the completed SMS step add nothing, so 1 + 2 = 3.
     */
    @Test
    fun listsEachNativeStepOnceEveryWebStepAndNoExcludedOrCompletedStep() {
        fun web(type: String) = WebVerificationStep(type, "https://r", "https://i", "https://t", null, null)
        // The SMS step is marked completed after it is built, so it is present in the flow but
        // must still be left out of the list.
        val steps = listOf(
            DocumentVerificationStep(emptyList(), 0, false, "document-photo"),
            DocumentVerificationStep(emptyList(), 1, false, "document-photo"),
            web("a"), web("b"),
            ConsentVerificationStep(false),
            SmsUpload(false).apply { isCompleted = true }
        )
        val appearance = AppearanceData(false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false)
        val flow = VerificationFlow(
            "id", "flow", steps, false, emptyList(), emptyList(), null, null,
            VerificationPatterns(false, false), appearance
        )
        val adapter = VerificationStepDescriptionAdapter(
            flow, AppearanceManager(RuntimeEnvironment.getApplication(), appearance),
            listOf(ConsentVerificationStep::class.java)
        )
        assertEquals(3, adapter.itemCount)
    }
}
