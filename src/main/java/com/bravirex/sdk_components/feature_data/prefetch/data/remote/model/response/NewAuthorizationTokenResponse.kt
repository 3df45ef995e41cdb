package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to `oauth/token`: the access token and the JWT that names the merchant. */
@Serializable
data class NewAuthorizationTokenResponse(
    @SerialName("access_token") val token: String,
    @SerialName("id_token") val idToken: String
)
