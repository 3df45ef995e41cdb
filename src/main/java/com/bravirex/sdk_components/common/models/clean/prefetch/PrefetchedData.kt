package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the prefetch got from the server: [authenticationCode] is the client id, [redirectUri]
 * the flow id, [authorization] the access token.
 */
@Parcelize
data class PrefetchedData(
    val authenticationCode: String,
    val redirectUri: String?,
    val authorization: String,
    val verificationId: String,
    val identityId: String,
    val config: Config?,
    val consents: List<ConsentData>?,
    val tokenData: TokenData
) : Parcelable
