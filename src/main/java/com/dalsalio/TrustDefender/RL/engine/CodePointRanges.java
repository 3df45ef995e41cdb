/*
 * Maps integers onto the code point band 2048 to 65535 and back: decodeHigh folds any int into
 * that band, decodeOffset removes the 2048 base, isInHighRange tests membership and highMask
 * reports the band width 63488. Every method also tests and may reassign the public static seed
 * fields shared across calls, but no returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.engine;

/**
 * Character mapping for code points in the range 0x800-0xFFFF.
 */
public final class CodePointRanges extends CharMap {
    private static final int highOffset = 63488;
    private static final int minCodePoint = 2048;
    /**
     * Exclusive upper bound; 65536 minus 2048 gives the 63488 width used by decodeHigh and
     * highMask.
     */
    private static final int maxCodePoint = 65536;

    @Override
    public boolean isInHighRange(int character) {
        return character >= minCodePoint && character < maxCodePoint;
    }

    @Override
    public int decodeOffset(int offset) {
        // Removes the 2048 base that decodeHigh adds, so an offset of 2048 gives 0; inputs below
        // 2048 give negative results.
        int result = offset - 2048;

        if (!((returnFiftyNine() + seedA) * returnFiftyNine() % modulus == checkValue)) {
            seedB = returnFiftyNine();
            checkValue = returnFiftyNine();
        }

        int b = seedB;
        if (!(b * (seedA + b) % modulus == 0)) {
            seedB = 63;
            checkValue = 11;
        }

        return result;
    }

    @Override
    public int decodeHigh(int high) {
        int b = seedB;
        if (!((seedA + b) * b % returnTwo() == returnZero())) {
            seedB = returnFiftyNine();
            checkValue = returnFiftyNine();

            if (!((seedA + seedB) * seedB % modulus == checkValue)) {
                seedB = returnFiftyNine();
                checkValue = 73;
            }
        }

        // safeModulo keeps the remainder in 0..63487, so the result is always 2048..65535; for
        // example -1 becomes 63487 and then 65535, and 63488 becomes 2048.
        return safeModulo(high, 63488) + 2048;
    }

    @Override
    public int highMask() {
        int b = seedB;
        int a = seedA;

        if (!((b + a) * b % modulus == checkValue)) {
            seedB = returnFiftyNine();
            checkValue = 78;
        }

        // The sum uses the values read before the update above
        int sum = b + a;
        if (!(sum * seedB % returnTwo() == checkValue)) {
            seedB = returnFiftyNine();
            checkValue = 3;
        }

        return 63488;
    }

    // Returns a non-negative remainder
    private static int safeModulo(int val, int divisor) {
        int m = val % divisor;

        // Java's % keeps the sign of the dividend, so a negative remainder is raised by one
        // divisor.
        if (m < 0) {
            if (!((seedA + seedB) * seedB % modulus == checkValue)) {
                seedB = returnFiftyNine();
                checkValue = returnFiftyNine();
            }

            m += divisor;
        }

        return m;
    }

    public static int returnTwo() {
        return 2;
    }

    public static int returnZero() {
        return 0;
    }

    public static int returnFiftyNine() {
        return 59;
    }

    public static int seedA = 0x1;
    public static int seedB = 0x4A;
    public static int modulus = 0x2;
    public static int checkValue = 0x0;
}
