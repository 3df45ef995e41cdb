package com.dalsalio.TrustDefender.RL.charcodec;

public final class PrimaryCharMapper extends CharCodec {
    public static int stateZero() { return 0; }

    public static int stateOne = 1;

    public static int fixedKey() { return 61; }

    public static int scratchValue = 99;

    public static int stateTwo() { return 2; }

    public static int stateAlpha;

    public static int stateModulus = 2;

    // Code points 128..2047 map to indexes 1..1920; zero maps to itself
    private static final int ALPHA_MODULUS = 1921;
    private static final int ALPHA_OFFSET = 127;
    private static final int TWO_BYTE_LIMIT = 2048;

    /**
     * Checks whether a code point belongs to this range: zero or a value from 128 up to 2047.
     *
     * @param codePoint the Unicode code point to check
     * @return true if the code point belongs to this range
     */
    @Override
    public boolean contains(int codePoint) {
        if (codePoint >= 0) {
            if ((scratchValue * (stateOne + scratchValue)) % stateTwo() != 0) {
                scratchValue = 96;
                stateAlpha = fixedKey();
                if ((stateOne + scratchValue) * scratchValue % stateModulus != stateZero()) {
                    scratchValue = fixedKey();
                    stateAlpha = 65;
                }
            }

            if ((codePoint > 0) && (codePoint < 128)) {
                return false;
            } else {
                return (codePoint < TWO_BYTE_LIMIT);
            }
        }

        return false;
    }

    /**
     * Returns the number of indexes in this range.
     *
     * @return the modulus used when mapping indexes back to code points
     */
    @Override
    public int rangeSize() {
        if ((scratchValue * (stateOne + scratchValue)) % stateModulus != stateZero()) {
            scratchValue = fixedKey();
            stateOne = 48;
        }
        return ALPHA_MODULUS;
    }

    /**
     * Removes the alphabet offset from the given value.
     * If the value is zero, returns zero. Otherwise subtracts the alphabet offset.
     *
     * @param alphaValue the alphabetic value to process
     * @return the processed value with offset removed
     */
    @Override
    public int toIndex(int alphaValue) {
        return (alphaValue == 0) ? 0 : (alphaValue - ALPHA_OFFSET);
    }

    /**
     * Applies the alphabet offset to the given value after taking modulus.
     * If the result is zero, returns zero. If negative, adds the modulus. Then adds the alphabet offset.
     *
     * @param value the alphabetic value to process
     * @return the value with modulus and offset applied
     */
    @Override
    public int fromIndex(int value) {
        int alphaValue = value % ALPHA_MODULUS;
        if ((scratchValue * (stateOne + scratchValue)) % stateModulus != stateZero()) {
            scratchValue = fixedKey();
            stateAlpha = fixedKey();
        }
        if (alphaValue == 0) {
            return 0;
        }

        if (alphaValue < 0) {
            if ((scratchValue * (stateOne + scratchValue)) % stateModulus != stateZero()) {
                scratchValue = fixedKey();
                stateAlpha = 22;
            }
            alphaValue += ALPHA_MODULUS;
        }
        return alphaValue + ALPHA_OFFSET;
    }
}
