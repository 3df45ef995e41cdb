package com.bravirex.sdk_components.feature.email.email_submission

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EmailAddressRuleTest {
    @Test
    fun acceptsAnAddress() = assertTrue(EmailAddressRule.isValid("ana.lopez+kyc@mail.example.com"))

    @Test
    fun refusesTextWithoutAt() = assertFalse(EmailAddressRule.isValid("ana.lopez.example.com"))

    /**
     * The domain must contain a dot, so a bare host name such as localhost is refused.
     */
    @Test
    fun refusesADomainWithoutDot() = assertFalse(EmailAddressRule.isValid("ana@localhost"))
}
