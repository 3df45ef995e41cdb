package com.bravirex.sdk_components.common.models.clean.reusage

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.input.Input
import kotlinx.parcelize.Parcelize

/** Data of a returning user: whether an earlier session is reused, its inputs, tags and id. */
@Parcelize
data class ReusageData(
    val isReused: Boolean,
    val inputs: List<Input>,
    val tags: List<String>?,
    val sessionId: String?
) : Parcelable
