/*
 * Treats supplementary code points 65536 to 1114111 as one cyclic range of 1048576 values, offset
 * from 65536.
 */
package com.dalsalio.TrustDefender.RL.asn1;

public final class UnicodeRange extends CodeRange {
    private static final int upperLimit = 1114112;
    private static final int lowerBound = 65536;
    private static final int modulusValue = 1048576;

    @Override
    public int toRelative(int cp) {
        return (cp - lowerBound);
    }

    @Override
    public boolean contains(int cp) {
        return (cp >= lowerBound && cp < upperLimit);
    }

    @Override
    public int modulus() {
        return modulusValue;
    }

    @Override
    public int wrap(int v) {
        v = (v % modulusValue);
        // Java's % keeps the sign of the dividend, so negative values are lifted: -1 becomes
        // 1048575, which gives 1114111.
        v = (v < 0) ? v + modulusValue : v;
        return (v + lowerBound);
    }
}
