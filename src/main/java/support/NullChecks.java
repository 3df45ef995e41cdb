package support;

public final class NullChecks {
    private NullChecks() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        // Throws with no message, so only the stack trace locates the null.
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
