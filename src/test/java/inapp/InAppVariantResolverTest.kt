package inapp

import com.onesignal.core.internal.language.ILanguageContext
import com.onesignal.inAppMessages.internal.InAppMessage
import org.junit.Assert.assertEquals
import org.junit.Test

class InAppVariantResolverTest {
    /**
     * The "android" group wins over "all" even when both have the language. A language missing
     * from it falls back to its "default".
     */
    private fun pick(language: String) = InAppVariantResolver.INSTANCE.variantIdForMessage(
        InAppMessage(mapOf("all" to mapOf("fr" to "all-fr"), "android" to mapOf("fr" to "a-fr", "default" to "a-def"))),
        object : ILanguageContext { override fun getLanguage() = language })

    @Test
    fun androidGroupWinsAndMissingLanguageFallsBackToDefault() {
        assertEquals("a-fr", pick("fr"))
        assertEquals("a-def", pick("de"))
    }
}
