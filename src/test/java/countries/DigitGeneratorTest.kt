package countries

import org.junit.Assert.assertTrue
import org.junit.Test

class DigitGeneratorTest {
    @Test
    fun generatesSixSpacedDigitsToReadAloud() {
        val digits = DigitGenerator().generateDigits()
        assertTrue(digits, Regex("[0-9]( [0-9]){5}").matches(digits))
    }
}
