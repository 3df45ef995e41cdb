/*
 * Hosts the verification screens in a navigation host and gives each started screen the shared
 * toolbar and powered-by view. On create it checks the device for root and finishes with a toast
 * if rooted, hides the toolbar buttons and sets their click handlers, then registers fragment
 * lifecycle callbacks on the nav host's child fragment manager. Toolbar clicks are tracked through
 * Analytics and routed through navigation, which is resolved lazily from the injected scope with
 * this activity as a parameter. When the activity is finishing, onPause unregisters the callbacks
 * and releases the scope.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.di.VerificationActivityScope
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.start_verification.LanguageSelectFragment
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import analytics.Analytics
import di.SdkKoinComponent
import koinsupport.KoinRegistry
import events.ButtonClickEvent
import events.ClickContext
import app.locale.LocaleManager
import org.koin.core.parameter.parametersOf
import prefetch.PrefetchDataHolder
import app.ui.host.PoweredByToolbarView
import security.RootChecker

internal class VerificationActivity : AppCompatActivity(MetamapLayoutIds.metamap_activity_verification), SdkKoinComponent {

    private val scope: VerificationActivityScope by inject()

    private val toolbar: MetamapToolbar by lazy {
        findViewById(DestinationIds.toolbar)
    }
    private val poweredBy: View by lazy {
        findViewById(DestinationIds.llPoweredBy)
    }

    /**
     * Null when no nav host fragment is found, in which case callback registration and
     * unregistration do nothing.
     */
    private val childFragmentManager: FragmentManager? by lazy {
        supportFragmentManager.findFragmentById(DestinationIds.nav_host_fragment)?.childFragmentManager
    }

    private val prefetchDataHolder: PrefetchDataHolder by inject()

    private fun checkDeviceRoot() {
        val isRooted = get<RootChecker>().isRooted()
        if (isRooted) {
            // finish() does not return from onCreate, so toolbar setup and callback registration
            // still run after this.
            Toast.makeText(applicationContext, getString(MetamapStringIds.metamap_device_rooted), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * All three toolbar buttons start hidden; each screen that implements PoweredByToolbarView
     * later receives the toolbar in initToolbar.
     */
    private fun setUpToolbar() {
        toolbar.apply {
            setCloseImageVisible(false)
            setChooseLanguageVisible(false)
            setBackImageVisible(false)
            setOnLanguageClickListener {
                trackEvent("selectLanguageButton")
                navigation.navigate(LanguageSelectFragment.toLanguageSelect())
            }
            setOnCloseClickListener {
                // Only when the prefetched data holds a flow is the click tracked and the exit
                // screen shown; otherwise close ends the activity at once, untracked.
                if (prefetchDataHolder.hasVerificationFlow()) {
                    trackEvent("exitButton")
                    navigation.navigate(ExitFragment.createAction())
                } else finish()
            }
        }
    }

    private fun trackEvent(buttonName: String) {
        // The screen name falls back to "verificationStart" when navigation reports no current
        // screen.
        Analytics.track(
            ButtonClickEvent(
                ClickContext(),
                navigation.getCurrentScreenName() ?: "verificationStart",
                buttonName,
            )
        )
    }

    // Lets every toolbar-aware screen configure the shared toolbar when it starts
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
            if (fragment is PoweredByToolbarView) {
                // Without a flow the background color is left untouched.
                if (prefetchDataHolder.hasVerificationFlow()) toolbar.setToolbarBackgroundColor(prefetchDataHolder.getAppearanceData().getBackgroundColor())
                fragment.initToolbar(toolbar)
                fragment.initPoweredByView(poweredBy, true)
            }
        }

    }

    /**
     * Lazy, so the scope is injected before navigation is resolved from it and bound to this
     * activity.
     */
    val navigation: MetamapNavigation by lazy {
        scope.get {
            parametersOf(this@VerificationActivity)
        }
    }

    val viewModel: VerificationVm by stateViewModel()

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here applies the saved locale before any resources are read,
        // including the rooted-device message.
        super.attachBaseContext(LocaleManager.attachSavedLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkDeviceRoot()
        setUpToolbar()
        // Passing false observes only direct children of the nav host, not fragments nested inside
        // them.
        childFragmentManager?.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    override fun onPause() {
        // Ordinary pauses keep the callbacks and scope; cleanup happens only on the final pause.
        if (isFinishing) {
            childFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
            // The release is skipped when the Koin registry is no longer active.
            if (KoinRegistry.isActive()) scope.releaseScope()
        }
        super.onPause()
    }
}
