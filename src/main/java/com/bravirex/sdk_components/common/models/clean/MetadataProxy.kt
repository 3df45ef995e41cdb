/*
 * Wraps a Config as a Parcelable holder and exposes the config's additional-data JSON, which is
 * read on first access and then cached.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
class MetadataProxy(
    val config: Config
) : Parcelable {
    private val additionalDataJsonLazy = lazy { config.additionalDataJson }
    val additionalDataJson: JSONObject?
        get() = additionalDataJsonLazy.value

    override fun describeContents(): Int = 0
}
