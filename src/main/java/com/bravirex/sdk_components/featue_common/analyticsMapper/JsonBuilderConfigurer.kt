package com.bravirex.sdk_components.featue_common.analyticsMapper

import fo.c_2

internal object JsonBuilderConfigurer : (c_2) -> Unit {

    /**
     * The builder type and its two flags are opaque here; both are simply switched on.
     */
    fun configure(jsonBuilder: c_2) {
        jsonBuilder.run {
            g(true)
            h(true)
        }
    }

    /**
     * Lets this object be passed wherever a builder-configuring lambda is expected.
     */
    override fun invoke(jsonBuilder: c_2) {
        configure(jsonBuilder)
    }
}
