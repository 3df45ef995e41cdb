package example

import android.view.View
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The server's judgement of the connection, sent with the flow, stops it on the VPN or country screen. */
@RunWith(RobolectricTestRunner::class)
class IpRestrictionsFlowTest {

    /** Starts the VPN flow behind a VPN, opens its screen and runs [block]; the VPN is off again afterwards. */
    private fun behindAVpn(block: (StandInServer, FlowDriver) -> Unit) {
        // The VPN is switched on before the driver exists, so the flow's first answer already
        // reports it.
        val server = StandInServer.start()
        server.vpn = true
        val driver = FlowDriver("vpn-flow")
        try {
            driver.waitForScreen("vpnDetectedError")
            block(server, driver)
        } finally {
            // Reset in finally, so a failing block does not leave the VPN on for the tests after
            // it.
            server.vpn = false
        }
    }

    @Test
    fun aVpnShowsItsScreenAndTryAgainPassesOnceTheServerAllowsIt() = behindAVpn { server, driver ->
        assertEquals(View.VISIBLE, driver.flow.get().findViewById<View>(R.id.btnActionTryAgain).visibility)
        // Lifted before the retry, so the retry is the answer that passes.
        server.vpn = false
        driver.click(R.id.btnActionTryAgain)
        driver.waitForScreen("documentSelect")
    }

    @Test
    fun aRestrictedCountryOfAMandatoryCheckShowsItsScreenWithCloseNotSkip() {
        val driver = FlowDriver("ip-restricted-flow")
        driver.waitForScreen("ipRestrictionError")
        val action = driver.flow.get().findViewById<TextView>(R.id.btnActionPrimary)
        // For a mandatory check, the primary action reads Close; the optional flow below uses the
        // same button to skip.
        assertEquals(driver.flow.get().getString(R.string.metamap_label_close), action.text.toString())
    }

    /** The tries left that the VPN screen's state holds (its view model, as the screen reads it). */
    private fun FlowDriver.triesShown(): Int? {
        // The last child fragment of the nav host is the screen shown; the assertion fails if the
        // nav host is missing.
        val screen = flow.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()
        // single() fails if the screen holds no VpnDetectedVM, or more than one.
        val vm = screen.viewModelStore.let { store -> store.keys().map { store[it] } }.filterIsInstance<VpnDetectedVM>().single()
        // Null until the state is Loaded with restriction details.
        return ((vm.state.value as? VpnDetectedVM.UiState.Loaded)?.error?.details as? ErrorDetails.RestrictionErrorDetails)?.triesCount
    }

    @Test
    fun eachRetryBehindAVpnLeavesOneTryFewerAndTheLastHidesTryAgain() = behindAVpn { _, driver ->
        val tryAgain = driver.flow.get().findViewById<View>(R.id.btnActionTryAgain)
        assertEquals(3, driver.triesShown())
        // Three tries at first, then 2, 1 and 0 after each retry; at 0, Try again is hidden.
        for (left in 2 downTo 0) {
            driver.click(R.id.btnActionTryAgain)
            driver.waitFor("$left tries left") { driver.triesShown() == left }
            assertEquals(if (left > 0) View.VISIBLE else View.GONE, tryAgain.visibility)
        }
    }

    @Test
    fun skipOnANonCriticalRestrictedCountryGoesToTheNextStep() {
        val driver = FlowDriver("ip-restricted-optional-flow")
        driver.waitForScreen("ipRestrictionError")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("documentSelect")
    }
}
