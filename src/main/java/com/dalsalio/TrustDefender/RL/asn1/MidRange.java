/*
 * Treats code points 2048 to 65535 as one cyclic range of 63488 values, mapping them to offsets
 * from 2048 and back.
 */
package com.dalsalio.TrustDefender.RL.asn1;

public final class MidRange extends CodeRange {
    private static final int offsetValue = 2048;
    private static final int lowerBound = 65536;
    private static final int modulusValue = 63488;

    private static int floorMod(int dividend, int divisor) {
        int r = dividend % divisor;
        return (r < 0) ? r + divisor : r;
    }

    @Override
    public int toRelative(int cp) {
        return (cp - offsetValue);
    }

    @Override
    public boolean contains(int cp) {
        return (cp >= offsetValue && cp < lowerBound);
    }

    @Override
    public int modulus() {
        return modulusValue;
    }

    @Override
    public int wrap(int v) {
        // floorMod keeps negative values in range: wrap(-1) gives 63487 + 2048 = 65535, and
        // wrap(63488) gives 2048.
        return (floorMod(v, modulusValue) + offsetValue);
    }
}
