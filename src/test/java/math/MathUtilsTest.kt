package math

import org.junit.Assert.assertEquals
import org.junit.Test

class MathUtilsTest {
    @Test
    fun clampKeepsTheValueInRange() {
        assertEquals(10, MathUtils.clamp(15, 0, 10))
        assertEquals(0, MathUtils.clamp(-3, 0, 10))
        // 3,000,000,000 exceeds Int.MAX_VALUE (2,147,483,647), so the value saturates instead of
        // wrapping.
        assertEquals(Int.MAX_VALUE, MathUtils.saturatedToInt(3_000_000_000L))
    }

    @Test
    fun clampRejectsAnInvertedRange() {
        val e = runCatching { MathUtils.clamp(1, 5, 2) }.exceptionOrNull()
        // The message names both bounds.
        assertEquals("min (5) must be less than or equal to max (2)", e?.message)
    }
}
