package validation;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /**
     * Throws IllegalArgumentException with the message formatted from the arguments when the
     * expression is false.
     */
    public static void checkArgument(boolean expression, String message, Object... args) {
        // The message is formatted only when the check fails, so passing checks never run
        // String.format.
        if (!expression) {
            throw new IllegalArgumentException(String.format(message, args));
        }
    }
}
