/*
 * Maps code points from 0x0800 up to 0xFFFF onto indexes 0 to 0xF7FF and wraps any shifted index
 * back into that range.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public final class HighAlphabet extends Alphabet {
    private static final int MODULUS = 0xF800;
    private static final int LIMIT = 0x10000;
    private static final int BASE = 0x0800;

    private static int wrapIndex(int index, int modulus) {
        int i = index % modulus;
        // Java's % keeps the dividend's sign, so -3 stays -3 and is lifted to 0xF7FD, which maps
        // to 0xFFFD.
        return (i < 0) ? i + modulus : i;
    }

    @Override
    public int toCodePoint(int letter) {
        return wrapIndex(letter, MODULUS) + BASE;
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
