package reflection

import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.jvm.internal.Lambda

class ReflectionFactoryTest {
    @Test
    fun rendersALambdaByItsFunctionType() {
        val lambda = object : Lambda<Unit>(1), (String) -> Unit { override fun invoke(p: String) {} }
        // A one-argument lambda renders as Function1, with the Java names of its parameter and
        // return types.
        assertEquals("Function1<java.lang.String, kotlin.Unit>", Reflection.renderLambdaToString(lambda))
    }
}
