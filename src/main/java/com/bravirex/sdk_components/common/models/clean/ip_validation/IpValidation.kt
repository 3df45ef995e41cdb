package com.bravirex.sdk_components.common.models.clean.ip_validation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The countries (ISO codes) from which the flow may be used; empty allows every country. */
@Parcelize
data class IpValidation(val allowedRegions: List<String>) : Parcelable
