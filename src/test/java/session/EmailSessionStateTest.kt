/*
 * Checks EmailSessionState's counting against a saved state seeded with an attempt limit of 2 and
 * a 30000 ms cool-down, under the argument keys the class reads.
 */
package session

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailSessionStateTest {
    /**
     * Each test gets a fresh session, because JUnit creates a new test instance for every test.
     */
    private val session = EmailSessionState(SavedStateHandle(mapOf("ARG_ATTEMPT_LIMIT" to 2, "ARG_COOL_DOWN" to 30000)))

    @Test
    fun wrongCodesCountDownToTheCodeLimit() {
        session.setEmail("ana@example.com")
        session.onWrongCodeEntered()
        session.onWrongCodeEntered()
        // Two wrong codes out of the three allowed leave one.
        assertEquals(1, session.getAttemptsLeft())
        assertFalse(session.isCodeLimitReached())

        session.onWrongCodeEntered()
        assertTrue(session.isCodeLimitReached())
    }

    @Test
    fun aNewCodeStartsTheCoolDownAndCountsTowardsTheLimit() {
        session.setEmail("ana@example.com")
        assertFalse(session.canResend())
        // The cool-down is in milliseconds, as the flow gives it: resend opens 30 s after the send.
        assertTrue(session.coolDownEndTime() - System.currentTimeMillis() in 29000..30000)
        assertFalse(session.isAttemptLimitReached())

        session.onCodeResent()
        // The resend is the second send, which equals the limit of 2, so the address now counts as
        // fixed.
        assertTrue(session.isAttemptLimitReached())
        assertTrue(session.isCodeSent())
    }
}
