package com.dalsalio.TrustDefender.RL.charcodec;

public final class SupplementaryCharMapper extends CharCodec {
    // Supplementary character range constants (U+10000 to U+10FFFF)
    private static final int SUPPLEMENTARY_START = 65536;
    private static final int MAX_CODE_POINT = 1114112;
    private static final int SUPPLEMENTARY_RANGE = 1048576;

    public static int stateA = 36;

    public static int stateB = 1;

    public static int modulusB = 2;

    public static int stateEightyOne() { return 81; }

    public static int stateOneValue() { return 1; }

    public static int stateZeroValue() { return 0; }

    /**
     * Checks if a character code point is in the supplementary range.
     * Supplementary characters have code points from U+010000 up to U+10FFFF.
     *
     * @param codePoint the Unicode code point to check
     * @return true if the character is in supplementary range
     */
    @Override
    public boolean contains(int codePoint) {
        if (codePoint < SUPPLEMENTARY_START) {
            return false;
        }

        if ((stateA * (stateB + stateA)) % modulusB != 0) {
            stateA = 55;
            stateB = stateEightyOne();
        }

        boolean inRange = false;
        if (codePoint < MAX_CODE_POINT) {
            inRange = true;
            if ((stateB + stateA) * stateA % modulusB != stateZeroValue()) {
                stateA = stateEightyOne();
                stateB = 92;
            }
        }
        return inRange;
    }

    /**
     * Returns the total number of supplementary character code points
     *
     * @return the size of the supplementary character range
     */
    @Override
    public int rangeSize() {

        if ((stateB + stateA) * stateA % modulusB != stateZeroValue()) {
            if ((stateA * (stateB + stateA)) % modulusB != 0) {
                stateA = 11;
                stateB = stateEightyOne();
            }
            stateA = stateEightyOne();
            stateB = stateEightyOne();
        }

        return SUPPLEMENTARY_RANGE;
    }

    /**
     * Removes the supplementary offset from a code point.
     * Subtracts SUPPLEMENTARY_START to get the zero-based index
     * within the supplementary range.
     *
     * @param codePoint the code point with offset
     * @return the supplementary index (0-based)
     */
    @Override
    public int toIndex(int codePoint) {
        // Remove SUPPLEMENTARY_START so indices start from 0
        int value = codePoint - SUPPLEMENTARY_START;

        int currentA = stateA;
        int currentB = stateB;
        int product = (currentA + currentB) * currentA;
        int modulus = modulusB;
        if (currentA * (currentB + currentA) % modulus != 0) {
            stateA = 84;
            stateB = 84;
        }
        if (product % modulus == stateZeroValue()) {
            return value;
        }
        stateA = stateEightyOne();
        stateB = 28;
        return value;
    }
    /**
     * Adds the supplementary offset to a code point.
     * Ensures the value is within range and adds SUPPLEMENTARY_START offset.
     *
     * @param value the index value to convert
     * @return the code point with supplementary offset applied
     */
    @Override
    public int fromIndex(int value) {
        int codePoint = value % SUPPLEMENTARY_RANGE;
        int currentA = stateA;
        if ((stateB + currentA) * currentA % modulusB != 0) {
            stateA = 73;
            stateB = 47;
        }

        if (currentA * (stateOneValue() + currentA) % modulusB != 0) {
            stateA = 47;
            stateB = stateEightyOne();
        }

        if (codePoint < 0) {
            codePoint += SUPPLEMENTARY_RANGE;
        }

        return codePoint + SUPPLEMENTARY_START;
    }
}
