/*
 * Runs the phone entry and SMS verification screen as a state machine published through `state`,
 * with a countdown text in `counter`. Countries arriving from the repository, typed edits and
 * `submit` all pass through `buildPhoneInput`, which formats the digits for the selected country
 * and checks them. `submit` either reports an error, reports exhausted attempts, or calls
 * `sendSms`, which goes to Loading and then to SmsSent plus a countdown, or to Error. `skip`
 * follows its own Loading to SkipSuccess or SkipError path. `saveState` and `restoreState` copy
 * `state` and the counter text into the `SavedStateHandle` and back.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import android.os.Parcelable
import android.telephony.PhoneNumberUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.Analytics
import app.phone.PhoneObtained
import app.phone.PhoneVerificationEvent
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import prefetch.PrefetchDataHolder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

internal class PhoneInputVM(
        private val phoneVerificationRepo: PhoneVerificationRepo,
        private val prefetchDataHolder: PrefetchDataHolder,
        private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Every state is Parcelable so that `saveState` can store the current one in the
     * `SavedStateHandle` and `restoreState` can read it back.
     */
    sealed class State : Parcelable {

        @Parcelize
        object None : State()

        @Parcelize
        data class PhoneInput(
                val selectedCountry: Country,
                val phoneDigits: String,
                val selection: Int,
                val isValid: Boolean,
                val isSelectionInTheEnd: Boolean
        ) : State()

        @Parcelize
        object Loading : State()

        @Parcelize
        data class Error(
            val selectedCountry: Country,
            val phoneDigits: String,
            val errorMessage: Int
        ) : State()

        @Parcelize
        data class SmsSent(
            val selectedCountry: Country,
            val phoneDigits: String
        ) : State()

        @Parcelize
        object AttemptsExhausted : State()

        @Parcelize
        object SkipSuccess : State()

        @Parcelize
        data class SkipError(val error: VerificationError) : State()
    }

    val state = MutableLiveData<State>()

    private val countdownMillis = 60_000
    private val _counter = MutableLiveData<String>()
    val counter: LiveData<String> get() = _counter
    /**
     * Formats the remaining milliseconds as minutes and seconds, so 59_500 ms gives "00:59". The
     * UTC zone keeps `Date(millis)` acting as a duration and not shifted by the local offset.
     */
    private val timeFormat = SimpleDateFormat("mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Holds the running ticker so that a new countdown can cancel the previous one.
     */
    var ticker: ReceiveChannel<Unit>? = null

    init {
        state.value = State.None

        // Each non-null country the repository emits rebuilds the input through `selectCountry`,
        // which keeps the digits already typed.
        viewModelScope.launch {
            phoneVerificationRepo.countryFlow.filterNotNull().collect {
                selectCountry(it)
            }
        }
    }

    private fun sendSms(country: Country, phoneDigits: String) {
        viewModelScope.launch {
            applyState(State.Loading)
            val error= phoneVerificationRepo.sendSms(
                    verificationId = prefetchDataHolder.prefetchedVerificationId,
                    country = country,
                    phone = phoneDigits
            ).error

            // An INPUT_LOCKED error is handled like no error. The key is the country position
            // followed by the digits only, so position 52 and "(555) 123" store "52555123", the
            // same form `isLastSentPhone` builds.
            if(error?.type == MediaVerificationError.INPUT_LOCKED || error == null){
                sentPhoneDigits = "${country.position}" + phoneDigits.filter(Char::isDigit)
                applyState(State.SmsSent(country, phoneDigits.filter(Char::isDigit)))
                startCountdown()
            }else{
                applyState(State.Error(country, phoneDigits, R.string.metamap_error_invalid_phone_number))
            }
        }
        // Tracked right after the request is launched, before it completes and whatever its
        // outcome.
        Analytics.track(PhoneVerificationEvent(PhoneObtained(country.code)))
    }

    /**
     * Data class states compare by value, so rebuilding an identical state does not notify
     * observers again.
     */
    private fun applyState(state: State) {
        if (state != this.state.value) {
            this.state.value = state
        }
    }

    fun selectCountry(givenCountry: Country, selection: Int = 0) {
        // Typed digits carry over only from PhoneInput or SmsSent; from any other state the new
        // input starts empty.
        val phoneDigits = when (val state = state.value) {
            is State.PhoneInput -> state.phoneDigits
            is State.SmsSent -> state.phoneDigits
            else -> ""
        }

        val newState = buildPhoneInput(
                selectedCountry = givenCountry,
                phoneDigits = phoneDigits,
                selection = selection
        )

        applyState(newState)
    }

    /**
     * Written only by `sendSms` when sending succeeds or the input is locked.
     */
    private var sentPhoneDigits = ""

    fun onPhoneChanged(givenPhoneDigits: String, selection: Int) {
        val state = this.state.value

        // From Error, any edit returns to PhoneInput, even with unchanged digits. From PhoneInput,
        // unchanged text is ignored, so echoing the formatted text back creates no new state. In
        // any other state, edits are dropped.
        if (state is State.Error) {
            val newState = buildPhoneInput(
                    selectedCountry = state.selectedCountry,
                    phoneDigits = givenPhoneDigits,
                    selection = selection
            )

            this.state.value = newState
        } else if (state is State.PhoneInput) {
            if (state.phoneDigits == givenPhoneDigits) return

            val newState = buildPhoneInput(
                    selectedCountry = state.selectedCountry,
                    phoneDigits = givenPhoneDigits,
                    selection = selection
            )

            this.state.value = newState
        }
    }

    fun skip() {
        // The request runs on the IO dispatcher, so both this value and the result are set with
        // `postValue` and not by direct assignment.
        state.postValue(State.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val error = phoneVerificationRepo.skip(prefetchDataHolder.prefetchedVerificationId).error
            // No error, or an error of type INPUT_SKIPPED, counts as a successful skip.
            state.postValue(if(error?.type == MediaVerificationError.INPUT_SKIPPED || error== null){
                State.SkipSuccess
            } else {
                State.SkipError(error)
            })
        }
    }

    fun submit() {
        val currentState = state.value
        // Submitting from any state other than PhoneInput only resets the screen to None.
        if (currentState !is State.PhoneInput) {
            applyState(State.None)
            return
        }

        if (currentState.isValid) {
            // The attempt limit is checked before sending, so once it is reached no further SMS is
            // requested.
            if(hasExceededAttempts()) {
                applyState(State.AttemptsExhausted)
            } else {
                sendSms(currentState.selectedCountry, currentState.phoneDigits)
            }
        } else {
            applyState(
                    State.Error(
                            currentState.selectedCountry,
                            currentState.phoneDigits,
                            R.string.metamap_error_invalid_phone_number
                    )
            )
        }
    }

    fun resetState() {
        this.state.postValue(State.None)
    }

    /** The skip error was shown: it is not shown again when the state is delivered anew. */
    fun setSkipErrorHandled() {
        applyState(State.None)
    }

    private fun buildPhoneInput(
            selectedCountry: Country,
            phoneDigits: String,
            selection: Int
    ): State {
        return try {
            // Strips the input to digits, formats it for the country code, then removes the
            // "+position" prefix the formatter may add. If `formatNumber` returns null, the next
            // call throws and the catch block keeps the raw input marked as invalid.
            val onlyDigitsPhone = phoneDigits.filter(Char::isDigit)
            val formattedPhone = PhoneNumberUtils.formatNumber(onlyDigitsPhone, selectedCountry.code)
            val formattedLocalPhone = formattedPhone.removePrefix("+${selectedCountry.position}")
            val mirroredSelection = computeCursorPosition(phoneDigits, formattedLocalPhone, selection)
            // The number is valid only if the formatted text holds nothing but digits, spaces,
            // parentheses and dashes.
            val isValidPhone = formattedLocalPhone.all { it.isDigit() || it in " ()-"}
            // Compared against the raw input length, not the formatted one.
            val isSelectionInTheEnd = selection == phoneDigits.length
            State.PhoneInput(selectedCountry, formattedLocalPhone, mirroredSelection, isValidPhone, isSelectionInTheEnd)
        } catch (e: Exception) {
            State.PhoneInput(
                    selectedCountry = selectedCountry,
                    phoneDigits = phoneDigits,
                    selection = selection,
                    isValid = false,
                    isSelectionInTheEnd = selection == phoneDigits.length
            )
        }
    }

    /**
     * Collects the digits in front of the cursor in the given input and walks the formatted
     * number until all of them are matched; the number of characters walked is the cursor
     * position in the formatted number.
     */
    private fun computeCursorPosition(givenDigits: String, formattedDigits: String, selection: Int): Int {
        var cursorIndexInFormattedDigits = 0
        var digitsBeforeCursor = ""

        // The `length > i` guard lets a selection beyond the input length stop collecting digits
        // instead of failing.
        for (i in 0 until selection) {
            val length = givenDigits.length

            if (length > i && givenDigits[i].isDigit()) {
                digitsBeforeCursor += givenDigits[i]
            }
        }

        // Each formatted character that equals the next still-unmatched digit consumes it.
        // Example: input "5551" with selection 4 and formatted "555-1" walks five characters, so
        // the cursor lands after the dash-separated "1".
        while (cursorIndexInFormattedDigits < formattedDigits.length && digitsBeforeCursor.isNotEmpty()) {
            if (digitsBeforeCursor.first() == formattedDigits[cursorIndexInFormattedDigits])
                digitsBeforeCursor = digitsBeforeCursor.drop(1)

            cursorIndexInFormattedDigits++
        }

        return cursorIndexInFormattedDigits
    }



    fun hasExceededAttempts(): Boolean {
        // Three or more attempts recorded by the repository count as exhausted.
        return phoneVerificationRepo.attemptCount >= 3
    }

    /**
     * Tells whether the number now shown matches the last one sent. It uses the same
     * position-plus-digits key and returns false for every state other than PhoneInput or SmsSent.
     */
    fun isLastSentPhone(): Boolean {
        val state = state.value
        val country: Country
        val phoneDigits: String

        when (state) {
            is State.PhoneInput -> {
                country = state.selectedCountry
                phoneDigits = state.phoneDigits.filter(Char::isDigit)
            }
            is State.SmsSent -> {
                country = state.selectedCountry
                phoneDigits = state.phoneDigits.filter(Char::isDigit)
            }
            else -> return false
        }

        return sentPhoneDigits == "${country.position}" + phoneDigits
    }

    fun startCountdown() {
        // The end time is fixed once. Each tick derives the remaining time from the clock and not
        // from a tick count, and `ticker(1000L, 0L)` delivers its first tick at once.
        val endTime = System.currentTimeMillis() + countdownMillis
        viewModelScope.launch {
            // Cancelling the previous channel stops its `consumeEach`, so only one countdown
            // writes `_counter`.
            ticker?.cancel()
            ticker = ticker(1000L, 0L)
            val channel = ticker ?: return@launch
            channel.consumeEach {
                val millisUntilFinished = endTime - System.currentTimeMillis()
                if (millisUntilFinished > 0L) {
                    _counter.value = timeFormat.format(Date(millisUntilFinished))
                } else {
                    // Once time runs out, cancelling the channel ends the loop and the counter
                    // text is cleared to empty.
                    ticker?.cancel()
                    _counter.value = ""
                }
            }
        }
    }

    /**
     * Returns true only when a state was saved. The counter text is restored separately, even
     * without a saved state, and no countdown is restarted here.
     */
    fun restoreState(): Boolean {
        val isStateRestored: Boolean
        val savedState = savedStateHandle.get<State>(SAVED_PHONE_INPUT_STATE)
        if (savedState != null) {
            state.value = savedState
            isStateRestored = true
        } else {
            isStateRestored = false
        }

        savedStateHandle.get<String>(SAVED_PHONE_INPUT_COUNTER)?.let { savedCounter ->
            _counter.value = savedCounter
        }
        return isStateRestored
    }

    fun saveState() {
        // Stores the current state and counter text under fixed keys so that `restoreState` can
        // read them back.
        savedStateHandle.set(SAVED_PHONE_INPUT_STATE, state.value)
        savedStateHandle.set(SAVED_PHONE_INPUT_COUNTER, _counter.value)
    }

    private companion object {
        const val SAVED_PHONE_INPUT_STATE = "saved_state_key"
        const val SAVED_PHONE_INPUT_COUNTER = "saved_counter_key"
    }

}
