/*
 * Value type for one span between two end points with a bound, used as the element type of a
 * route's span list; equality and hashing go over left, right and bound, and each of these may be
 * null.
 */
package app.range;

import nb.SpanEndPoint;
import nb.SpanBound;

/**
 * Interval between two SpanEndPoint values with a SpanBound bound; a null right end means the span
 * is open to the right.
 */
final class Span {
    private final SpanEndPoint left;
    private final SpanEndPoint right;
    private final SpanBound bound;
    private final boolean inclusive;

    Span(SpanEndPoint left, SpanEndPoint right,
         SpanBound bound,
         boolean inclusive) {
        this.left = left;
        this.right = right;
        this.bound = bound;
        this.inclusive = inclusive;
    }

    /**
     * Equality that tolerates null: two nulls are equal, and a null is not equal to a non-null
     * value.
     */
    private static boolean safeEquals(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        return o1.equals(o2);
    }

    /**
     * Gives 0 for null, so hashCode can combine parts that may be null without a separate check.
     */
    private static int hashOrZero(Object o) {
        if (o == null) {
            return 0;
        }
        return o.hashCode();
    }

    SpanBound getBound() {
        return bound;
    }

    SpanEndPoint getLeft() {
        return left;
    }

    SpanEndPoint getRight() {
        return right;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Span)) {
            return false;
        }
        Span that = (Span) obj;
        return safeEquals(this.left, that.left)
                && safeEquals(this.right, that.right)
                && safeEquals(this.bound, that.bound);
    }

    public boolean isRightOpen() {
        return right == null;
    }

    @Override
    public int hashCode() {
        // XOR of the three part hashes, with nulls counting as 0; for a span whose right end is
        // null, the result is just left XOR bound.
        return hashOrZero(left) ^ hashOrZero(right) ^ hashOrZero(bound);
    }

    @Override
    public String toString() {
        return "[ " +
                left +
                " , " +
                right +
                " : " +
                (bound == null ? "null" : bound.asText()) +
                " ]";
    }
}
