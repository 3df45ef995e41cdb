package com.bravirex.sdk_components.core.utils

/** The build flavour the SDK runs as. */
enum class FlavorType {
    DEV,
    STAGE,
    PROD
}
