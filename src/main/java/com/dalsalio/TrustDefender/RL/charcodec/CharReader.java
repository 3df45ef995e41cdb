/*
 * Walks a string one UTF-16 unit at a time, with hasNext guarding each nextChar call; surrogate
 * pairs are not joined, so each half of a pair comes back as its own value.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

/**
 * Reads a string one UTF-16 char at a time.
 */
public final class CharReader {
    private final String text;

    private final int length;

    /**
     * Index of the next char to return; starts at 0 and only nextChar advances it.
     */
    private int position;

    public static int stateSeed = 22;
    public static int stateStep = 1;
    public static int stateValue;

    /**
     * A null text throws NullPointerException from text.length().
     */
    public CharReader(String text) {
        this.text = text;
        this.length = text.length();
    }

    public static int defaultStep() {
        return 1;
    }

    public static int baseRemainder() {
        return 0;
    }

    public static int stateModulus = 2;

    public static final int HIGH_SURROGATE_MIN = 0xd800;
    public static final int LOW_SURROGATE_LIMIT = 0xe000;
    public static final int LOW_SURROGATE_MIN = 0xdc00;
    public static final int HIGH_SURROGATE_LIMIT = 0xdc00;



    /**
     * Precondition: hasNext() is true, else charAt throws StringIndexOutOfBoundsException. The
     * result is always 0..0xFFFF, e.g. 'A' gives 65.
     */
    public int nextChar() {
        char wchar = text.charAt(position);
        int nextPos = position + 1;
        int y = stateSeed;

        int x = y * (stateStep + y);
        if (x % stateModulus != baseRemainder()) {
            stateSeed = 86;
            stateValue = 66;
        }
        position = nextPos;
        return wchar & 0xffff;
    }

    /**
     * True while position < length, so an empty string gives false at once.
     */
    public boolean hasNext() {
        int nextPos = position;

        int x = stateSeed * (stateStep + stateSeed);
        if (x % stateModulus != 0) {
            int y = (stateStep + stateSeed) * stateSeed;

            if (y % stateModulus != 0) {
                stateSeed = 86;
                stateValue = defaultStep();
            }
            stateSeed = 38;
            stateValue = 74;
        }

        return nextPos < length;
    }

}
