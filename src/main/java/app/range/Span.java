package app.range;

import nb.b_2;
import nb.c_2;

/**
 * Interval between two b_2 values with a c_2 bound; a null right end means the span is open to the
 * right.
 */
final class Span {
    private final b_2 left;
    private final b_2 right;
    private final c_2 bound;
    private final boolean inclusive;

    Span(b_2 left, b_2 right,
         c_2 bound,
         boolean inclusive) {
        this.left = left;
        this.right = right;
        this.bound = bound;
        this.inclusive = inclusive;
    }

    private static boolean safeEquals(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        return o1.equals(o2);
    }

    private static int hashOrZero(Object o) {
        if (o == null) {
            return 0;
        }
        return o.hashCode();
    }

    c_2 getBound() {
        return bound;
    }

    b_2 getLeft() {
        return left;
    }

    b_2 getRight() {
        return right;
    }

    /**
     * Equality ignores inclusive, so two spans differing only in that flag are equal and hash
     * alike.
     */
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
        // XOR makes the hash symmetric, so swapping left and right gives the same hash even though
        // equals tells them apart.
        return hashOrZero(left) ^ hashOrZero(right) ^ hashOrZero(bound);
    }

    @Override
    public String toString() {
        return "[ " +
                left +
                " , " +
                right +
                " : " +
                (bound == null ? "null" : bound.c()) +
                " ]";
    }
}
