package com.bravirex.metamap_sdk.metadata

/** The host's look for the flow: button colours, fonts (by asset name) and a fixed language. */
data class UIConfig(
    val buttonColor: Int? = null,
    val buttonTextColor: Int? = null,
    val fontConfig: FontConfig? = null,
    val fixedLanguage: MetamapLanguage? = null
)

/**
 * The regular and bold names are given separately, and either one may be left null.
 */
data class FontConfig(
    val regularFontName: String? = null,
    val boldFontName: String? = null
)
