package com.bravirex.sdk_components.featue_common.analyticsMapper

import kotlinx.serialization.json.JsonBuilder

internal object JsonBuilderConfigurer : (JsonBuilder) -> Unit {

    /**
     * The builder type and its two flags are opaque here; both are simply switched on.
     */
    fun configure(jsonBuilder: JsonBuilder) {
        jsonBuilder.run {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }

    /**
     * Lets this object be passed wherever a builder-configuring lambda is expected.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        configure(jsonBuilder)
    }
}
