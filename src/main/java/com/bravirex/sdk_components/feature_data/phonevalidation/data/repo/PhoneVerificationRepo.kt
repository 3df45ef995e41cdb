/*
 * Keeps the state of a phone verification and forwards its network calls. The selected country
 * sits in a state flow that starts as null and changes only through setCountry. sendSms, skip and
 * verifyPhoneNumber each hand a request block and a PhoneVerificationMapper to
 * NetManager.processVerification. sendSms also updates a private attempt counter, keyed on the
 * country and the raw phone text, which callers can read through attemptCount.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import mapper.PhoneVerificationMapper

class PhoneVerificationRepo(
    private val netManager: NetManager,
    private val phoneInputApi: PhoneInputApi,
    private val skipApi: SkipApi,
) {
    private val countryState = MutableStateFlow<Country?>(null)
    val countryFlow get() = countryState.asStateFlow()

    private var lastPhone: String = ""
    var attemptCount: Int = 0
        private set

    // Counts repeated submissions of the same full number; a different number resets the count.
    private fun trackAttempt(
        country: Country,
        phone: String,
    ) {
        // The key is the country's position followed by the unformatted phone text. So "555 12"
        // and "55512" count as different numbers, even though both reach the API as the same
        // digits.
        val currentPhone = "${country.position}$phone"

        // Trace: A gives 1, A again gives 2, B resets to 0, and B again gives 1. Only the very
        // first submission starts at 1; a later new number starts at 0.
        when {
            lastPhone.isEmpty() -> {
                lastPhone = currentPhone
                attemptCount++
            }

            currentPhone == lastPhone -> {
                attemptCount++
            }

            else -> {
                lastPhone = currentPhone
                attemptCount = 0
            }
        }
    }

    suspend fun sendSms(
        verificationId: String,
        country: Country,
        phone: String,
    ) =
        netManager.processVerification(
            VerificationType.PHONE_VERIFICATION,
            PhoneVerificationMapper(),
        ) {
            // Only digits reach the API, while trackAttempt gets the unfiltered text.
            val filtered = phone.filter { it.isDigit() }
            trackAttempt(country, phone = phone)

            phoneInputApi.sendSms(
                verificationId,
                filtered,
                country,
            )
        }

    fun setCountry(givenCountry: Country) {
        countryState.value = givenCountry
    }

    suspend fun skip(verificationId: String) =
        netManager.processVerification(
            verificationType = VerificationType.PHONE_VERIFICATION,
            PhoneVerificationMapper(),
            null,
            singleRetryEnable = true,
        ) { skipApi.skip(verificationId, VerificationType.PHONE_VERIFICATION.path) }

    suspend fun verifyPhoneNumber(
        verificationId: String,
        phoneNumber: String,
        country: Country,
        confirmationCode: String,
    ) = netManager.processVerification(
        VerificationType.PHONE_VERIFICATION,
        PhoneVerificationMapper(),
    ) {
        // phoneNumber is sent as given, without the digit filter that sendSms applies.
        phoneInputApi.processVerification(
            verificationId,
            phoneNumber,
            country,
            confirmationCode,
        )
    }
}
