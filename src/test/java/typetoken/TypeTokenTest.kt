package typetoken

import org.junit.Assert.assertEquals
import org.junit.Test

class TypeTokenTest {
    @Test
    fun capturesTheParameterizedType() {
        val token = object : TypeToken<MutableList<String>>() {}
        assertEquals("java.util.List<java.lang.String>", token.type.typeName)
        // rawType is the erased class, and MutableList maps to java.util.List.
        assertEquals(List::class.java, token.rawType)
        // A token rebuilt from the same type is equal to the captured one.
        assertEquals(TypeToken.fromType(token.type), token)
    }
}
