package example

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.MetamapButton
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.metamap_sdk.metadata.UIConfig

/**
 * The shortest host app: it starts the verification flow, either directly or through the SDK's
 * button in its second layout (res/layout/host_example_button.xml), and keeps the result the flow
 * hands back.
 */
class HostExampleActivity : Activity() {

    /**
     * Null until the flow answers the host.
     */
    var result: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flowId = intent.getStringExtra(EXTRA_FLOW_ID)
        val clientId = intent.getStringExtra(EXTRA_CLIENT_ID) ?: CLIENT_ID
        val colors = intent.getIntArrayExtra(EXTRA_BUTTON_COLORS)
        // Must name a MetamapLanguage constant: valueOf throws on any other string.
        val language = intent.getStringExtra(EXTRA_LANGUAGE)?.let { MetamapLanguage.valueOf(it) }
        val metadata = Metadata.Builder().apply {
            intent.getStringExtra(EXTRA_IDENTITY_ID)?.let { identityId(it) }
            // UIConfig is set only when colours or a language are given. colors needs at least two
            // entries, the button colour then the text colour.
            if (colors != null || language != null) uiConfig(UIConfig(colors?.get(0), colors?.get(1), fixedLanguage = language))
        }.build()
        if (intent.getBooleanExtra(EXTRA_WITH_BUTTON, false)) {
            // On this path, the flow starts only when the button is clicked.
            setContentView(R.layout.host_example_button)
            findViewById<MetamapButton>(R.id.hostButton).apply {
                colors?.let { setButtonColor(it[0]); setTextColor(it[1]) }
                setParams(this@HostExampleActivity, clientId, flowId, metadata)
            }
        } else {
            // Started for a result, so the answer arrives in onActivityResult below.
            MetamapSdk.startFlow(this, clientId, flowId, metadata)
        }
    }

    @Deprecated("The SDK answers through onActivityResult when started with startFlow(activity, ...)")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing extra prints as "null"; for example, "identity null" when the flow sent no
        // identity.
        result = "request $requestCode, result code $resultCode, " +
            "verification ${data?.getStringExtra(MetamapSdk.ARG_VERIFICATION_ID)}, identity ${data?.getStringExtra(MetamapSdk.ARG_IDENTITY_ID)}"
    }

    companion object {
        const val CLIENT_ID = "stand-in-client"
        const val EXTRA_FLOW_ID = "flowId"
        const val EXTRA_CLIENT_ID = "clientId"
        const val EXTRA_WITH_BUTTON = "withButton"
        const val EXTRA_IDENTITY_ID = "identityId"
        /** The button and text colours: through Metadata's UIConfig, and the button's setters. */
        const val EXTRA_BUTTON_COLORS = "buttonColors"
        const val EXTRA_LANGUAGE = "language"
    }
}
