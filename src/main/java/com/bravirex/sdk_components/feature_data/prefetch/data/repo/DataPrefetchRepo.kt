/*
 * Prefetches the data for a verification session with two network calls in sequence. It first
 * requests an auth token for the client id and flow id. It then uses that token to create a
 * verification, and merges both responses into one VerificationResult. A Failure from either call
 * is mapped through MediaErrorMapper and returned, so the second call runs only after the first
 * succeeds. The json instance is used only to parse the id token out of the token response.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.repo

import api.ApiResult
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import id.MediaErrorMapper
import kotlinx.serialization.json.Json
import app.prefetch.ConsentMapper
import app.prefetch.IdTokenMapper
import result.VerificationResult

internal class DataPrefetchRepo(
    private val initializationApi: InitializationApi,
    private val json: Json
) {

    suspend fun createAuthTokenIfNeeded(
        clientId: String?,
        flowId: String?,
        proxy: MetadataProxy?,
        config: Config?,
        configurationId: String?,
        encryptionConfigurationId: String?
    ): VerificationResult {
        // Without a client id no token can be requested, so this fails with OTHER before any
        // network call.
        if (clientId == null) return VerificationResult.Failure(MediaVerificationError.OTHER)

        // The Failure branch returns from the whole function, so createVerificationIfNeeded is
        // never reached when token creation fails.
        val tokenResponse = when (val result = initializationApi.createAuthToken(clientId, flowId)) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> return VerificationResult.Failure(MediaErrorMapper.toMediaVerificationError(result.error))
        }
        // clientId is non-null here through the smart cast after the earlier null check. The token
        // response is passed on so its id token can be parsed later.
        return createVerificationIfNeeded(tokenResponse, clientId, flowId, proxy, config, configurationId, encryptionConfigurationId)
    }

    private suspend fun createVerificationIfNeeded(
        tokenResponse: NewAuthorizationTokenResponse,
        clientId: String,
        flowId: String?,
        proxy: MetadataProxy?,
        config: Config?,
        configurationId: String?,
        encryptionConfigurationId: String?
    ): VerificationResult {
        val token = tokenResponse.token

        // identityId is taken from config when it is present, and a null config sends a null
        // identityId.
        return when (val result = initializationApi.createVerification(
            token = token,
            flowId = flowId,
            identityId = config?.identityId,
            proxy = proxy,
            configurationId = configurationId,
            encryptionConfigurationId = encryptionConfigurationId
        )) {
            is ApiResult.Success -> {
                val data = result.data
                // The id token is parsed from the first call's response, not from the verification
                // response. Missing tags become an empty list when TokenData is built below.
                val idToken = IdTokenMapper.parseIdToken(tokenResponse, json)
                val consents = ConsentMapper.toConsentData(data)

                val tokenData = TokenData(
                    businessName = idToken.businessName,
                    merchantId = idToken.merchantId,
                    tags = idToken.tags ?: emptyList()
                )

                // clientId is stored as authenticationCode, flowId as redirectUri, and the raw
                // token from the first call as authorization.
                val prefetchedData = PrefetchedData(
                    authenticationCode = clientId,
                    redirectUri = flowId,
                    authorization = token,
                    verificationId = data.id!!,
                    identityId = data.identityId!!,
                    config = config,
                    consents = consents,
                    tokenData = tokenData
                )
                // The voice liveness value from the verification response travels next to the
                // prefetched data rather than inside it.
                VerificationResult.Success(prefetchedData, data.voiceLivenessValue)
            }
            is ApiResult.Failure -> VerificationResult.Failure(MediaErrorMapper.toMediaVerificationError(result.error))
        }
    }
}
