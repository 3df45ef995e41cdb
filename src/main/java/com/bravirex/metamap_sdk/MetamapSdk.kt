/*
 * Builds the launch Intent for VerificationActivity and starts the verification flow with it. The
 * client id is always stored as an extra, while flow, configuration and encryption configuration
 * ids and metadata are added only when non-null. Both startFlow overloads delegate to
 * createFlowIntent and differ only in how the result returns: the request-code overload goes
 * through startActivityForResult, the other through an ActivityResultLauncher. The last two
 * functions switch NorraToManager on or off.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import norrato.NorraToManager

@Keep
object MetamapSdk {
    const val ARG_PROFILE_ID = "ARG_PROFILE_ID"
    const val ARG_VERIFICATION_ID = "ARG_VERIFICATION_ID"
    const val ARG_IDENTITY_ID = "ARG_IDENTITY_ID"
    const val ARG_PHONE = "ARG_PHONE"
    const val DEFAULT_REQUEST_CODE = 2576

    /**
     * configurationId and encryptionConfigurationId have no defaults, so Kotlin callers must pass
     * them by name and Java callers must supply them in every generated overload.
     */
    @JvmOverloads
    fun createFlowIntent(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String?,
        encryptionConfigurationId: String?,
    ): Intent {
        return Intent(activity, VerificationActivity::class.java).apply {
            putExtra("ARG_CLIENT_ID", clientId)
            // Null ids are left out of the Intent, so the receiver sees the key as absent rather
            // than holding a null value.
            flowId?.let { putExtra("ARG_FLOW_ID", flowId) }
            configurationId?.let { putExtra("ARG_CONFIGURATION_ID", configurationId) }
            encryptionConfigurationId?.let {
                putExtra("ARG_ENCRYPTION_CONFIGURATION_ID", encryptionConfigurationId)
            }

            metadata?.let {
                // The metadata is rebuilt from its config and wrapped in MetadataProxy, then
                // stored as a single extra.
                putExtra("ARG_METADATA", MetadataProxy(Metadata(it.config).config))
            }
        }
    }

    @JvmOverloads
    @Suppress("LongParameterList")
    fun startFlow(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = DEFAULT_REQUEST_CODE,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null,
    ) {
        // The result comes back to this activity's onActivityResult, tagged with requestCode (2576
        // unless the caller passes another).
        activity.startActivityForResult(
            createFlowIntent(
                activity = activity,
                clientId = clientId,
                flowId = flowId,
                metadata = metadata,
                configurationId = configurationId,
                encryptionConfigurationId = encryptionConfigurationId,
            ),
            requestCode,
        )
    }

    @JvmOverloads
    @Suppress("LongParameterList")
    fun startFlow(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null,
    ) {
        // The result goes to the callback the launcher was registered with, so no request code is
        // used here.
        launcher.launch(
            createFlowIntent(
                activity = activity,
                clientId = clientId,
                flowId = flowId,
                metadata = metadata,
                configurationId = configurationId,
                encryptionConfigurationId = encryptionConfigurationId,
            ),
        )
    }

    /**
     * Toggles NorraToManager for flows started after this call.
     */
    fun enableNorraTo() {
        NorraToManager.enable()
    }

    fun disableNorraTo() {
        NorraToManager.disable()
    }
}
