/*
 * Walks a string one UTF-16 char at a time and returns each char as an int, so a surrogate pair
 * comes out as two values rather than one code point.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public final class CodePointReader {
    private final String text;
    private final int length;
    private int position;

    public static final int HIGH_SURROGATE_START = 55296;

    public static final int LOW_SURROGATE_START = 56320;

    public static final int LOW_SURROGATE_START_ALT = 0xdc00;

    public static final int SURROGATE_AREA_END = 57344;

    public CodePointReader(String text) {
        this.text = text;
        this.length = text.length();
    }

    public boolean hasNext() {
        return position < length;
    }

    /**
     * Call only while hasNext is true; past the end, charAt throws
     * StringIndexOutOfBoundsException.
     */
    public int nextCodePoint() {
        char high = text.charAt(position++);

        return (high & 0xffff);
    }
}
