package com.bravirex.sdk_components.common.models.clean.reusage

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.input.Input
import kotlinx.parcelize.Parcelize

/** Data of a returning user: whether an earlier session is reused, its inputs, names and id. */
@Parcelize
data class ReusageData(
    val isReusable: Boolean,
    val inputs: List<Input>,
    val reusageNames: List<String>?,
    val reusageId: String?
) : Parcelable
