package app.di.params

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VideoUploadParamsTest {
    @Test
    fun findByTypeReturnsTheFirstInstanceOrNull() {
        val params = VideoUploadParamsFactory.parametersOf("a", 1, "b")
        // Two strings are present, and the first one, "a", is returned.
        assertEquals("a", params.findByType<String>(String::class))
        assertEquals(1, params.findByType<Int>(Int::class))
        // A type with no matching value gives null rather than an exception.
        assertNull(params.findByType<Any>(Double::class))
        // addValue appends after the existing values.
        assertEquals("DefinitionParameters[a, 1, b, x]", params.addValue("x").toString())
    }
}
