/*
 * Fixes which constructor arguments take part in Span and Route equality, and how a Span prints.
 */
package app.range

import nb.SpanEndPoint
import nb.SpanBound
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/**
 * The end points are distinct anonymous objects that equal only themselves. The bound is built
 * from a lambda whose asText gives "upper".
 */
class RangeEqualityTest {
    private val a = object : SpanEndPoint {}
    private val b = object : SpanEndPoint {}
    private val bound = SpanBound { "upper" }

    @Test
    fun spanIgnoresInclusiveAndRouteIgnoresCount() {
        // Spans with the same end points and bound are equal whatever the flag, but swapping the
        // end points makes them differ.
        assertEquals(Span(a, b, bound, true), Span(a, b, bound, false))
        assertNotEquals(Span(a, b, bound, true), Span(b, a, bound, true))
        // Routes compare their spans and their third argument but not their count, so counts of 1
        // and 7 still give equal routes.
        assertEquals(Route(listOf(Span(a, null, bound, true)), 1, true), Route(listOf(Span(a, null, bound, false)), 7, true))
        assertNotEquals(Route(listOf(), 1, true), Route(listOf(), 1, false))
        // A Span prints its end points, showing null as null, then its bound's text, all inside
        // square brackets.
        assertEquals("[ $a , null : upper ]", Span(a, null, bound, true).toString())
    }
}
