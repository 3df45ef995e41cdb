package contextholder

import android.content.Context
import android.content.ContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test

class ContextHolderTest {
    @Test
    fun listenersGetTheContextWhenSetAndOnLateRegistration() {
        val holder = ContextHolder()
        val seen = mutableListOf<Pair<String, Context>>()
        val early = ContextListener { seen += "early" to it }
        holder.addListener(early)
        val context = ContextWrapper(null)
        holder.setContext(context)
        // A listener added after setContext gets the current context at once.
        holder.addListener { seen += "late" to it }
        holder.removeListener(early)
        // Only the late listener hears this, and the same context is delivered again rather than
        // dropped as a repeat.
        holder.setContext(context)
        assertEquals(listOf("early", "late", "late"), seen.map { it.first })
        assertEquals(setOf(context), seen.map { it.second }.toSet())
    }
}
