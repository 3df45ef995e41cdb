package com.bravirex.sdk_components.feature.email.email_submission

import java.util.regex.Pattern

/**
 * The form an email address must have before it is sent: a local part, "@", and a domain of one or
 * more dot-separated labels (the rule of Android's Patterns.EMAIL_ADDRESS).
 */
object EmailAddressRule {
    private val EMAIL_ADDRESS: Pattern = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
    )

    fun isValid(email: String): Boolean = EMAIL_ADDRESS.matcher(email).matches()
}
