package com.bravirex.sdk_components.common.managers.reusage

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import app.verification.InputState
import com.bravirex.sdk_components.common.models.clean.reusage.ReusageData
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow

/**
 * Centralized **re-usage** service that decides how Metamap handles re-verification scenarios.
 *
 * Responsibilities:
 *  - Knowing whether re-usage is enabled by tenant flags,
 *  - Detecting which verification steps are “skippable”/re-usable,
 *  - Optionally delaying the proceed action and moving reusable steps to the front of the flow,
 *  - Applying backend-provided [ReusageData] by marking steps against the reused inputs.
 */
class ReUsageManager(
    private val prefetchDataHolder: PrefetchDataHolder,
) {
    private var pendingReusageAction: () -> Unit = {}
    private var reusageTimer: CountDownTimer? = null
    private var reusageApplied = false

    /**
     * Current list of reusage names.
     *
     * - Returns List<String>? (null if no reusage data).
     */
    val reusageNames: List<String>?
        get() = prefetchDataHolder.reusageData?.reusageNames

    /**
     * Current reusage identifier.
     *
     * - Returns reusage ID string or null.
     */
    val reusageId: String?
        get() = prefetchDataHolder.reusageData?.reusageId

    /** Can reusage run? Needs both global + verification flags. */
    private fun canUseReusage(): Boolean {
        val flags = prefetchDataHolder.prefetchedData.tokenData.tags
        return flags.contains("can-use-reusage") && flags.contains("can-use-verification-reusage")
    }

    /**
     * Are there any steps that can be skipped?
     * Flags concrete input types from the current flow.
     */
    private fun hasSkippableSteps(steps: List<InputState>): Boolean {
        val insideAppVideoIndex = steps.indexOfFirst {
            it is BiometryUpload && it.biometryType == BiometryType.SELFIE_VIDEO
        }
        val emailIndex = steps.indexOfFirst { it is EmailVerification }
        val smsIndex = steps.indexOfFirst { it is SmsUpload }
        val webConfigStep = steps.filterIsInstance<WebVerificationStep>().firstOrNull()
        // A web verification step counts only when the web container config holds the matching
        // input id.
        val webConfigEnabled = prefetchDataHolder.webContainerConfig
            .any { it.inputID == InputIdType.IDEMIA_WEB_CONFIG_ID.value }

        // inside-app verification (video-selfie) | email | sms | web-sdk.
        return (insideAppVideoIndex >= 0 || emailIndex >= 0 || smsIndex >= 0
                || (webConfigEnabled && webConfigStep != null))
    }

    /** Do we even have extra steps compared to what backend says is already verified? */
    private fun hasExtraSteps(): Boolean {
        val reusageData = prefetchDataHolder.reusageData ?: return false
        if (!reusageData.isReusable) return false

        val completedInputs = reusageData.inputs
        val stepsInResponse = prefetchDataHolder.verificationFlow.verificationSteps
        // Skips the leading steps before comparing: one step normally, two when a location
        // intelligence step is present, as reorderSteps keeps it first. The list must hold at
        // least that many steps or subList throws.
        val leadingStepCount =
            if (stepsInResponse.any { it is LocationIntelligenceStep }) 2 else 1
        val stepsInResponseList =
            stepsInResponse.subList(leadingStepCount, stepsInResponse.size).map { it.inputId }
        // Example: five steps with a location intelligence step leaves three to compare; with two
        // reused inputs there are extra steps.
        return stepsInResponseList.size > completedInputs.size
    }

    /** Only start the delay timer if re-usage is possible for this step; otherwise run [body] right away. */
    fun proceedWithReusage(inputId: String?, body: () -> Unit) {
        // The action is kept so a later applyReusageData call or the timer can run it; a newer
        // call replaces an older pending action.
        pendingReusageAction = body
        if (canReuseStep(inputId)) startDelayTimer() else pendingReusageAction()
    }

    /** Starts the 15s delay; if the timer isn't cancelled, the pending action runs automatically. */
    private fun startDelayTimer() {
        // The timer is created on the main looper thread, so callers on any thread can start it.
        Handler(Looper.getMainLooper()).post {
            // Cancels a timer from an earlier call so only one countdown can run the pending
            // action.
            reusageTimer?.cancel()
            // Waits 15 seconds; ticks are ignored and only onFinish runs the action.
            reusageTimer = object : CountDownTimer(15_000, 1_000) {
                override fun onTick(ms: Long) = Unit
                override fun onFinish() {
                    val action = pendingReusageAction
                    pendingReusageAction = {}
                    action()
                }
            }.also { timer ->
                timer.start()
            }
        }
    }

    /** Returns true if this input type can be re-used and re-usage is possible in current flow. */
    private fun canReuseStep(inputId: String?): Boolean {
        val hasSkippable = hasSkippableSteps(prefetchDataHolder.verificationFlow.verificationSteps)
        val reusable = inputId == InputIdType.SELFIE_VIDEO.value
                || inputId == InputIdType.EMAIL_ADDRESS_WITH_CONFIRMATION_CODE.value
                || inputId == InputIdType.PHONE_NUMBER_WITH_CONFIRMATION_CODE.value
                || inputId == InputIdType.IDEMIA_WEB_CONFIG_ID.value

        // All three must hold: tenant flags, a skippable step in the flow, and an input id of one
        // of the four reusable types.
        return canUseReusage() && hasSkippable && reusable
    }

    /**
     * Moves re-usable/skippable steps to the front of the flow (after a location intelligence step, if present).
     * They are moved in the order voice-liveness, sms, email, video-selfie, web-sdk, so the last one moved ends up first.
     */
    fun reorderSteps(steps: List<InputState>): List<InputState> {
        // Without both reusage flags the input list is returned unchanged and not copied.
        if (!canUseReusage()) return steps
        val mutableSteps = steps.toMutableList()
        val movingInputs = listOf<(InputState) -> Boolean>(
            { it is BiometryUpload && it.biometryType == BiometryType.VOICE_LIVENESS },
            { it is SmsUpload },
            { it is EmailVerification },
            { it is BiometryUpload && it.biometryType == BiometryType.SELFIE_VIDEO },
            { it is WebVerificationStep && it.inputId == InputIdType.IDEMIA_WEB_CONFIG_ID.value })

        // Each match is reinserted at the front, so the later predicates win: with sms, email and
        // video-selfie all present, the result starts video-selfie, email, sms.
        movingInputs.forEach { matchCriteria ->
            val index = mutableSteps.indexOfFirst(matchCriteria)
            if (index >= 0) moveStep(index, mutableSteps)
        }
        return mutableSteps
    }

    /**
     * Helper for [reorderSteps]: pops one step and reinserts it at index 1 when the list
     * contains a location intelligence step, otherwise at index 0.
     */
    private fun moveStep(index: Int, mutableList: MutableList<InputState>): List<InputState> {
        if (index >= 0) {
            val inputState = mutableList[index]
            mutableList.removeAt(index)
            // Checked after removal, so a location intelligence step keeps index 0 and moved steps
            // go right behind it.
            val hasLocationStep = mutableList.any { it is LocationIntelligenceStep }
            mutableList.add(
                if (hasLocationStep) 1
                else 0, inputState
            )
        }

        return mutableList
    }

    /**
     * Stores the backend data and, when it is reusable, marks as completed each verification step
     * that a reused input matches. Runs the pending action afterwards.
     */
    fun applyReusageData(reusageData: ReusageData) {
        // Stops the countdown so the pending action is not run a second time by the timer after
        // running below.
        reusageTimer?.cancel()
        reusageTimer = null
        prefetchDataHolder.reusageData = reusageData
        if (reusageData.isReusable) {
            val stepsInResponse = prefetchDataHolder.verificationFlow.verificationSteps
            val completedInputs = reusageData.inputs
            stepsInResponse.forEach { stepInputState ->
                stepInputState.isCompleted = completedInputs.any { completedInput ->
                    if (stepInputState is DocumentVerificationStep) {
                        // Document steps must also match on group, so two document steps sharing
                        // an input id are told apart.
                        completedInput.id == stepInputState.inputId && completedInput.group == stepInputState.group
                    } else {
                        completedInput.id == stepInputState.inputId
                    }
                }
            }
            // The copy is stored back so the holder's flow object changes even though the steps
            // were edited in place.
            prefetchDataHolder.verificationFlow = VerificationFlow.`copy$default`(
                prefetchDataHolder.verificationFlow, null, null, stepsInResponse, false, null, null, null, null, null, null, 1019, null
            )
        }
        // Runs whether or not the data is reusable, so the flow goes on in both cases.
        pendingReusageAction()
    }

    /**
     * Returns whether there are more steps in the flow than reused inputs.
     * Only the first positive result is reported; later calls return false.
     */
    fun consumeReusageOnce(): Boolean {
        // Once a positive result was returned, every later call returns false; negative results do
        // not set the flag.
        if (reusageApplied) return false
        val has = hasExtraSteps()
        if (has) reusageApplied = true
        return has
    }

    companion object
}
