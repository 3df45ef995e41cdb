/*
 * Drives the phone and email steps end to end through FlowDriver, typing into real views and
 * reading back the codes the server recorded as sent. The helpers type into a field by id, enter a
 * code into the passcode view, and take the phone step up to its code screen. The tests cover a
 * right code entered at once, wrong codes counting down the attempts, an email address that is
 * refused and then accepted, and the resend timer after wrong email codes.
 */
package example

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bravirex.metamap_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Phone and email steps: the server sends a code to what was typed, the right code completes the step. */
@RunWith(RobolectricTestRunner::class)
class PhoneEmailFlowTest {

    private fun FlowDriver.type(id: Int, text: String) = flow.get().findViewById<EditText>(id).setText(text)

    /**
     * Only the passcode view's first child is typed into, and it receives the whole code at once.
     */
    private fun FlowDriver.typeCode(code: String) =
        (flow.get().findViewById<ViewGroup>(R.id.pcvPassCode).getChildAt(0) as EditText).setText(code)

    /**
     * Returns the code the server sent. The number typed without a prefix reaches the server as
     * "+1 2025550123".
     */
    private fun FlowDriver.sendPhone(): String {
        open("phoneInput")
        type(R.id.etPhone, "2025550123")
        click(R.id.btnActionPrimary)
        waitForScreen("smsInput")
        val (address, code) = server.codesSent.last()
        assertEquals("+1 2025550123", address)
        return code
    }

    @Test
    fun aNumberGetsItsCodeAndTheRightCodeCompletesThePhoneStep() {
        val driver = FlowDriver("phone-flow")
        // The title is read from resources, so the check follows the string's translation.
        val phoneStep = driver.flow.get().getString(R.string.metamap_phone_verification_title)
        // Waits until the start screen lists the phone step before sending a number.
        driver.waitFor("the start screen's phone step") { driver.flow.get().findViewById<TextView?>(R.id.tvVerificationSteps)?.text?.toString() == phoneStep }
        driver.typeCode(driver.sendPhone())
        driver.waitForScreen("verificationSuccess")
    }

    @Test
    fun aWrongSmsCodeShowsTheErrorAndTheAttemptsLeftAndTheRightCodeOnTheLastAttemptCompletesTheStep() {
        val driver = FlowDriver("phone-flow")
        val code = driver.sendPhone()
        // The wrong code is always whichever of 0000 and 1111 differs from the code sent, so it
        // can never match.
        driver.typeCode(if (code == "0000") "1111" else "0000")
        val error = driver.flow.get().findViewById<TextView>(R.id.tvErrorHint)
        driver.waitFor("the wrong-code error") { error.visibility == View.VISIBLE }
        // The first wrong code leaves 4 attempts, so five codes may be tried in all.
        assertEquals("Wrong code\nWrong code. Attempts left: 4", error.text.toString())
        assertEquals("smsInput", driver.screen())
        // Each further wrong code lowers the count by one, from 3 down to 1. The right code on the
        // fifth try still completes the step.
        for (left in 3 downTo 1) {
            driver.typeCode(if (code == "0000") "1111" else "0000")
            driver.waitFor("$left attempts left") { error.text.endsWith("Attempts left: $left") }
        }
        driver.typeCode(code)
        driver.waitForScreen("verificationSuccess")
    }

    @Test
    fun anAddressGetsItsCodeAndTheCodeCompletesTheEmailStep() {
        val driver = FlowDriver("email-flow").open("emailInput")
        driver.type(R.id.etEmail, "ana.example.com")
        driver.click(R.id.tvActionPrimary)
        // An address without an @ is refused on the same screen.
        driver.waitFor("the address refused") { driver.flow.get().findViewById<TextView>(R.id.tvError).text.isNotEmpty() }
        assertEquals("emailInput", driver.screen())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        driver.type(R.id.etEmail, "ana@example.com")
        driver.click(R.id.tvActionPrimary)
        driver.waitForScreen("EmailVerification")
        // Each recorded send holds the address first and the code second.
        assertEquals("ana@example.com", driver.server.codesSent.last()[0])
        driver.typeCode(driver.server.codesSent.last()[1])
        driver.waitForScreen("verificationSuccess")
    }

    @Test
    fun afterThreeWrongEmailCodesResendOpensWhenTheTimerReachesZero() {
        val driver = FlowDriver("email-flow").open("emailInput")
        driver.type(R.id.etEmail, "ana@example.com")
        driver.click(R.id.tvActionPrimary)
        driver.waitForScreen("EmailVerification")
        // Email codes have six digits. The wrong code is again whichever of 000000 and 111111
        // differs from the code sent.
        val wrong = if (driver.server.codesSent.last()[1] == "000000") "111111" else "000000"
        val activity = driver.flow.get()
        val error = activity.findViewById<TextView>(R.id.tvError)
        repeat(3) {
            driver.typeCode(wrong)
            driver.waitFor("wrong code ${it + 1}") { error.visibility == View.VISIBLE }
        }
        val timer = activity.findViewById<TextView>(R.id.tvResendTimer)
        val resend = activity.findViewById<View>(R.id.btnActionPrimary)
        // The flow's cool-down is 30 s from the code's sending; the timer counts down what is left of it.
        assertTrue(timer.text.toString(), timer.text.matches(Regex("You can ask for a new code in 00:[0-2]\\d")))
        // The resend button stays hidden while time is left.
        assertEquals(View.INVISIBLE, resend.visibility)
        // Each check advances the main looper by one second, so the timer runs down on simulated
        // time. The wait bound of 40000 leaves room beyond the cool-down.
        driver.waitFor("resend", 40000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); resend.visibility == View.VISIBLE }
        // Once resend shows, the timer is hidden.
        assertEquals(View.INVISIBLE, timer.visibility)
    }
}
