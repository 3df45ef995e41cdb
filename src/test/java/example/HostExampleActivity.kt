package example

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.MetamapButton
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.metamap_sdk.metadata.UIConfig

/**
 * The shortest host app: it starts the verification flow, either directly or through the SDK's
 * button in its second layout, and keeps the result the flow hands back.
 */
class HostExampleActivity : Activity() {

    var result: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flowId = intent.getStringExtra(EXTRA_FLOW_ID)
        val clientId = intent.getStringExtra(EXTRA_CLIENT_ID) ?: CLIENT_ID
        val metadata = Metadata.Builder().apply {
            intent.getStringExtra(EXTRA_IDENTITY_ID)?.let { identityId(it) }
            intent.getStringExtra(EXTRA_LANGUAGE)?.let { uiConfig(UIConfig(fixedLanguage = MetamapLanguage.valueOf(it))) }
        }.build()
        if (intent.getBooleanExtra(EXTRA_WITH_BUTTON, false)) {
            setContentView(MetamapButton(this).apply { setParams(this@HostExampleActivity, clientId, flowId, metadata) })
        } else {
            MetamapSdk.startFlow(this, clientId, flowId, metadata)
        }
    }

    @Deprecated("The SDK answers through onActivityResult when started with startFlow(activity, ...)")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        result = "request $requestCode, result code $resultCode, " +
            "verification ${data?.getStringExtra(MetamapSdk.ARG_VERIFICATION_ID)}, identity ${data?.getStringExtra(MetamapSdk.ARG_IDENTITY_ID)}"
    }

    companion object {
        const val CLIENT_ID = "stand-in-client"
        const val EXTRA_FLOW_ID = "flowId"
        const val EXTRA_CLIENT_ID = "clientId"
        const val EXTRA_WITH_BUTTON = "withButton"
        const val EXTRA_IDENTITY_ID = "identityId"
        const val EXTRA_LANGUAGE = "language"
    }
}
