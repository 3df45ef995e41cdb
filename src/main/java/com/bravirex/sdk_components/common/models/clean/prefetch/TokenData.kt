package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the id token says of the merchant. */
@Parcelize
data class TokenData(
    val businessName: String?,
    val merchantId: String,
    val tags: List<String>
) : Parcelable
