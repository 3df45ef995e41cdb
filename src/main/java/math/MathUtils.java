package math;

import validation.ArgumentChecks;

/**
 * Math utils for common math operations.
 */
public final class MathUtils extends UtilityBase {
    /**
     * Keeps a number between some minimum and maximum valid value.
     *
     * @param number value to cap
     * @param min    minimum valid value
     * @param max    maximum valid value. Must be greater than or equal to min
     * @return {@code number} if {@code min <= number <= max}, {@code min}
     * if {@code number < min}, {@code max} if {@code number > max}
     */
    public static int clamp(int number, int min, int max) {
        // Rejects an inverted range before clamping, so min greater than max raises an exception
        // rather than silently returning max.
        ArgumentChecks.checkArgument(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
        // Example: clamp(15, 0, 10) gives max(15, 0) = 15, then min(15, 10) = 10.
        return Math.min(Math.max(number, min), max);
    }

    /**
     * converts long to int. if the long value greater than Int.MAX_VALUE will return Int.MAX_VALUE,
     * also if the long value less than Int.MIN_VALUE will return Int.MIN_VALUE
     *
     * @param value long as unconverted value
     * @return the converted int value
     */
    public static int saturatedToInt(long value) {
        // Comparing as long before casting avoids wraparound; 3000000000L would cast to
        // -1294967296.
        if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) value;
    }
}
