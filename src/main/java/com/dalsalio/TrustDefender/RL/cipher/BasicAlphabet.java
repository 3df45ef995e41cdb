/*
 * Maps code points 1 through 127 to indices 0 through 126 and back, wrapping any index into that
 * band so a shifted value never leaves it.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public final class BasicAlphabet extends Alphabet {
    private static final int MODULUS = 127;
    private static final int LOWER_LIMIT = 0x01;
    private static final int UPPER_LIMIT = LOWER_LIMIT + MODULUS;

    @Override
    public int size() {
        return MODULUS;
    }

    @Override
    public boolean contains(int codePoint) {
        return codePoint >= LOWER_LIMIT && codePoint < UPPER_LIMIT;
    }

    @Override
    public int toIndex(int codePoint) {
        return codePoint - LOWER_LIMIT;
    }

    @Override
    public int toCodePoint(int index) {
        // Java's % keeps the sign of the dividend, so negative results are lifted by 127: index -1
        // becomes 126 and returns 127, while index 127 becomes 0 and returns 1.
        int newIndex = index % MODULUS;
        if (newIndex < 0) {
            newIndex += MODULUS;
        }
        return newIndex + LOWER_LIMIT;
    }
}
