package com.bravirex.sdk_components.common.models.clean

/** How an error screen is shown: the plain default, the styled full screen, or a custom one. */
sealed class ErrorDisplayState {
    /**
     * One shared instance, so it can be compared by identity.
     */
    object Default : ErrorDisplayState()

    /**
     * A plain class: two instances never compare equal, so check it with is.
     */
    class Style : ErrorDisplayState()

    /** A custom error screen tracked under its own screen name. */
    class Custom(val screenName: String) : ErrorDisplayState()
}
