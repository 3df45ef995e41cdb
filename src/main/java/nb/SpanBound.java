/*
 * Because the interface has a single abstract method, Kotlin code can create a SpanBound from a
 * lambda, as the range tests do.
 */
package nb;

/** The bound of a span; asText() gives its text form. */
public interface SpanBound {

    String asText();
}
