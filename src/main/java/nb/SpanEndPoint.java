package nb;

/** An end point of a span. */
public interface SpanEndPoint {
}
