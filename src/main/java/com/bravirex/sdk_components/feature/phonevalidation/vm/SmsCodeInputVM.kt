/*
 * Drives the SMS code step of phone verification: sendSms asks the repository to text a code, and
 * verify submits a four-digit code, both reporting progress as SmsCodeState values. Every state
 * passes through updateState into mutableState. The public stateLiveData mirrors it, except that
 * resolveState turns each state into Locked once failed attempts reach maxAttempts. The attempts
 * counter rises only on verify errors other than INPUT_LOCKED. It is cleared by reset, which
 * sendSms calls after a successful send, so a fresh code restores all five tries.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import app.phone.CodeDenied
import app.phone.CodeObtained
import app.phone.PhoneVerificationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefetch.PrefetchDataHolder

class SmsCodeInputVM constructor(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    val maxAttempts = 5

    private val mutableState = MutableLiveData<SmsCodeState>().apply {
        postValue(SmsCodeState.Idle)
    }
    val stateLiveData = MediatorLiveData<SmsCodeState>().also {
        it.addSource(mutableState) { state ->
            resolveState(it, state)
        }
    }

    private fun resolveState(target: MediatorLiveData<SmsCodeState>, state: SmsCodeState) {
        target.postValue(resolveState(state))
    }

    /**
     * Derived from the failure counter, e.g. after two failed verifications this is 5 - 2 = 3.
     */
    val remainingAttempts: Int get() = maxAttempts - attempts

    private var attempts = 0

    // Once the attempt limit is reached every state is reported as locked
    private fun resolveState(state: SmsCodeState): SmsCodeState {
        return when {
            attempts >= maxAttempts -> SmsCodeState.Locked
            else -> state
        }
    }

    sealed class SmsCodeState {
        object Idle : SmsCodeState()
        object CodeSent : SmsCodeState()
        object Loading : SmsCodeState()
        data class Error(val errorId: Int) : SmsCodeState()
        object Verified : SmsCodeState()
        object Locked : SmsCodeState()
    }

    fun reset() {
        mutableState.postValue(SmsCodeState.Idle)
        attempts = 0
    }

    fun sendSms(selectedCountry: Country, phoneDigits: String) {
        viewModelScope.launch {
            updateState(SmsCodeState.Loading)
            val result = phoneVerificationRepo.sendSms(prefetchDataHolder.prefetchedVerificationId, selectedCountry, phoneDigits)
            val error = result.error
            // An INPUT_LOCKED error is handled like success here, so the flow still resets and
            // moves on to CodeSent.
            if (error != null && error.type != MediaVerificationError.INPUT_LOCKED) {
                updateState(SmsCodeState.Error(MetamapStringIds.metamap_label_something_went_wrong))
            } else {
                reset()
                updateState(SmsCodeState.CodeSent)
            }
        }
    }

    fun verify(code: String, phoneDigits: String, selectedCountry: Country) {
        // Codes of any other length are ignored without changing state or tracking analytics.
        if (code.length != 4) return

        Analytics.track(PhoneVerificationEvent(CodeObtained()))

        updateState(SmsCodeState.Loading)
        // The repository call runs on Dispatchers.IO, and updateState uses postValue, which can be
        // called from this background thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = phoneVerificationRepo.verifyPhoneNumber(prefetchDataHolder.prefetchedVerificationId, phoneDigits, selectedCountry, code)
            // The count rises before the when below, so CodeDenied reports the updated number,
            // e.g. the third failure tracks 3.
            if (result.error?.type != null && result.error?.type != MediaVerificationError.INPUT_LOCKED) attempts++
            val state = when (result.error?.type) {
                null,
                MediaVerificationError.INPUT_LOCKED -> {
                    SmsCodeState.Verified
                }
                MediaVerificationError.PHONE_INVALID_PHONE_NUMBER -> {
                    Analytics.track(PhoneVerificationEvent(CodeDenied(attempts)))
                    SmsCodeState.Locked
                }
                MediaVerificationError.PHONE_TOO_MANY_ATTEMPTS,
                MediaVerificationError.PHONE_TOO_MANY_RESENDS,
                MediaVerificationError.PHONE_NOT_ENOUGH_PARAMS -> {
                    Analytics.track(PhoneVerificationEvent(CodeDenied(attempts)))
                    SmsCodeState.Locked
                }
                // Server errors lock input without tracking CodeDenied, while any other error type
                // falls through to Error carrying that type's titleRes.
                MediaVerificationError.SERVER_ERROR -> {
                    SmsCodeState.Locked
                }
                else -> SmsCodeState.Error(result.error!!.type.titleRes)
            }
            updateState(state)
        }
    }

    private fun updateState(state: SmsCodeState) {
        // Repeated states are skipped; the object states compare by identity and Error by its
        // errorId, so posting the same Error twice is dropped.
        if(state != mutableState.value) {
            mutableState.postValue(state)
        }
    }
}
