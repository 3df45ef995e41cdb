package example

import android.view.View
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The server's judgement of the connection, sent with the flow, stops it on the VPN or country screen. */
@RunWith(RobolectricTestRunner::class)
class IpRestrictionsFlowTest {

    @Test
    fun aVpnShowsItsScreenAndTryAgainPassesOnceTheServerAllowsIt() {
        val server = StandInServer.start()
        server.vpn = true
        val driver = FlowDriver("vpn-flow")
        try {
            driver.waitForScreen("vpnDetectedError")
            assertEquals(View.VISIBLE, driver.flow.get().findViewById<View>(R.id.btnActionTryAgain).visibility)
            server.vpn = false
            driver.click(R.id.btnActionTryAgain)
            driver.waitForScreen("documentSelect")
        } finally {
            server.vpn = false
        }
    }

    @Test
    fun aRestrictedCountryShowsItsScreen() {
        val driver = FlowDriver("ip-restricted-flow")
        driver.waitForScreen("ipRestrictionError")
    }

    @Test
    fun skipOnANonCriticalRestrictedCountryGoesToTheNextStep() {
        val driver = FlowDriver("ip-restricted-optional-flow")
        driver.waitForScreen("ipRestrictionError")
        driver.click(R.id.btnActionPrimary)
        driver.waitForScreen("documentSelect")
    }
}
