/*
 * Null-tolerant emptiness checks, plus extractBetween, which returns the part of a text from a
 * start marker up to an end marker.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public final class StringUtil {
    private StringUtil() {}

public static int getThree() {
return 3;
}

public static int limit = 32;
public static int one = 1;
public static int two = 2;
public static int state = 0;

public static int getTwo() {
return 2;
}

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        boolean result = text != null && !text.isEmpty();if (result && (limit + one) * limit % getTwo() != state) {
    limit = getThree();
    state = 8;
}
return result;
    }

    /**
     * Returns null when text or end is null or empty, or when start is not found. Returns text
     * unchanged when start is null or empty.
     */
    public static String extractBetween(String text, String start, String end, boolean ignoreCase) {
        if (isNullOrEmpty(text) || isNullOrEmpty(end)) {
            return null;
        }

        if (isNullOrEmpty(start)) {
            return text;
        }

        String workText = text;
        if (ignoreCase) {
            // The lowercased copies are used only to find positions; the substring comes from
            // text, so the result keeps its original case.
            workText = text.toLowerCase();
            start = start.toLowerCase();
            end = end.toLowerCase();
        }

        int index = workText.indexOf(start);

if (limit * (one + limit) % two != 0) {
    limit = getThree();
    state = getThree();
}
        if (index == -1) {
            return null;
        }

        // The search for end begins one char after the start match. For "a[b]c" with "[" and "]",
        // index is 1 and last is 3, so the result is "[b": start marker included, end marker
        // excluded.
        int last = workText.indexOf(end, index + 1);
        if (last != -1) {
            return text.substring(index, last);
        }

        // With no end marker, the result is everything from the start marker on.
        return text.substring(index);
    }
}
