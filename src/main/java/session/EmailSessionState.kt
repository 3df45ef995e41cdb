/*
 * Keeps the email step's counters in the SavedStateHandle, so they outlive a recreated screen, and
 * answers the screens' questions from them. Each code sent, first through setEmail and then
 * through onCodeResent, raises the send count, clears the wrong-code count and the lock, and
 * restarts the cool-down. onWrongCodeEntered, onAttemptsExhausted and onTooManyResends record what
 * happened afterwards. The limit checks weigh these counters against the attempt limit and
 * cool-down read from the arguments.
 */
package session

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * What the email step remembers across its two screens: the address a code was sent to, how many
 * codes were sent (limited by the step's attempt limit), the wrong codes entered for the current
 * code, and when the next resend is allowed (the step's cool-down, in milliseconds as the flow gives
 * it, after each send).
 * Kept in the saved state, seeded from the screen's arguments.
 */
class EmailSessionState(private val savedState: SavedStateHandle) : ViewModel() {

    /**
     * When there is no attempt limit argument this is 0, so isAttemptLimitReached is true from the
     * start.
     */
    private val attemptLimit: Int get() = savedState[ARG_ATTEMPT_LIMIT] ?: 0
    /**
     * The argument is read as an Int and widened, so 30000 becomes 30000L milliseconds.
     */
    private val coolDownMillis: Long get() = (savedState.get<Int>(ARG_COOL_DOWN) ?: 0).toLong()

    private var sentCodes: Int
        get() = savedState[KEY_SENT_CODES] ?: 0
        set(value) = savedState.set(KEY_SENT_CODES, value)

    private var wrongCodes: Int
        get() = savedState[KEY_WRONG_CODES] ?: 0
        set(value) = savedState.set(KEY_WRONG_CODES, value)

    private var codeLocked: Boolean
        get() = savedState[KEY_CODE_LOCKED] ?: false
        set(value) = savedState.set(KEY_CODE_LOCKED, value)

    private var tooManyResends: Boolean
        get() = savedState[KEY_TOO_MANY_RESENDS] ?: false
        set(value) = savedState.set(KEY_TOO_MANY_RESENDS, value)

    private var coolDownEnd: Long
        get() = savedState[KEY_COOL_DOWN_END] ?: 0L
        set(value) = savedState.set(KEY_COOL_DOWN_END, value)

    fun getEmail(): String? = savedState[KEY_EMAIL]

    /** The first code went to [email]. */
    fun setEmail(email: String) {
        savedState[KEY_EMAIL] = email
        // The first code counts as a send. With an attempt limit of 2 the count becomes 1, leaving
        // one resend.
        onCodeResent()
    }

    fun isNewEmail(): Boolean = getEmail() == null

    /** A code went out and no other may be asked for, so the address is fixed. */
    fun isCodeSent(): Boolean = getEmail() != null && isAttemptLimitReached()

    /**
     * Starts a fresh code. For example, at time T with a 30000 cool-down, canResend stays false
     * until T + 30000, and the wrong-code count goes back to 0.
     */
    fun onCodeResent() {
        sentCodes += 1
        wrongCodes = 0
        codeLocked = false
        coolDownEnd = System.currentTimeMillis() + coolDownMillis
    }

    fun onWrongCodeEntered() {
        wrongCodes += 1
    }

    fun onTooManyResends() {
        tooManyResends = true
    }

    fun onAttemptsExhausted() {
        codeLocked = true
    }

    fun hasTooManyResends(): Boolean = tooManyResends

    /**
     * A reported excess of resends reaches the limit whatever the count. Otherwise, 2 sends
     * against a limit of 2 reach it.
     */
    fun isAttemptLimitReached(): Boolean = tooManyResends || sentCodes >= attemptLimit

    /**
     * The limit is reached after three wrong codes or after a lock from onAttemptsExhausted; the
     * next send clears both.
     */
    fun isCodeLimitReached(): Boolean = codeLocked || wrongCodes >= CODE_ATTEMPT_LIMIT

    fun getAttempts(): Int = wrongCodes

    /**
     * After two wrong codes this gives 3 - 2 = 1.
     */
    fun getAttemptsLeft(): Int = CODE_ATTEMPT_LIMIT - wrongCodes

    /**
     * Before any send the end time is 0, so a resend is allowed at once.
     */
    fun canResend(): Boolean = System.currentTimeMillis() >= coolDownEnd

    /** When the cool-down after the last send ends, in epoch milliseconds. */
    fun coolDownEndTime(): Long = coolDownEnd

    fun setResendNotified(notified: Boolean) {
        savedState[KEY_RESEND_NOTIFIED] = notified
    }

    private companion object {
        const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        const val ARG_COOL_DOWN = "ARG_COOL_DOWN"
        const val CODE_ATTEMPT_LIMIT = 3
        const val KEY_EMAIL = "email_session_email"
        const val KEY_SENT_CODES = "email_session_sent_codes"
        const val KEY_WRONG_CODES = "email_session_wrong_codes"
        const val KEY_CODE_LOCKED = "email_session_code_locked"
        const val KEY_TOO_MANY_RESENDS = "email_session_too_many_resends"
        const val KEY_COOL_DOWN_END = "email_session_cool_down_end"
        const val KEY_RESEND_NOTIFIED = "email_session_resend_notified"
    }
}
