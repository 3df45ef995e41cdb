/*
 * Maps code points from 0x10000 to Character.MAX_CODE_POINT onto indexes 0 to 0xFFFFF and wraps
 * shifted indexes into that span.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public final class SupplementaryAlphabet extends Alphabet {
    private static final int LIMIT = Character.MAX_CODE_POINT + 1;
    private static final int MODULUS = 0x100000;
    private static final int BASE = 0x010000;

    @Override
    public int toCodePoint(int letter) {
        int i = letter % MODULUS;
        // Negative remainders are lifted: letter -1 becomes 0xFFFFF, which gives code point
        // 0x10FFFF.
        int index = (i < 0) ? i + MODULUS : i;
        return index + BASE;
    }

    @Override
    public int size() {
        return MODULUS;
    }

    @Override
    public boolean contains(int cp) {
        return cp >= BASE && cp < LIMIT;
    }

    @Override
    public int toIndex(int cp) {
        return cp - BASE;
    }
}
