package example

import com.bravirex.metamap_sdk.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: the host example starts the flow named by -Dflow against the
 * stand-in server; the run prints the screens shown and the result the host receives.
 */
@RunWith(RobolectricTestRunner::class)
class HostExampleRun {
    @Test
    fun run() {
        // document-flow is used when -Dflow is not given.
        val driver = FlowDriver(System.getProperty("flow") ?: "document-flow")
        driver.waitForScreen("verificationStart")
        // The run closes the flow at its start and confirms the exit, so it ends without any
        // step's input.
        driver.click(R.id.ivClose)
        driver.waitForScreen("verificationExit")
        driver.click(R.id.btnActionPrimary)
        val result = driver.resultToHost()
        println("Screens shown: ${driver.screens.joinToString(" -> ")}")
        println("Host received: $result")
    }
}
