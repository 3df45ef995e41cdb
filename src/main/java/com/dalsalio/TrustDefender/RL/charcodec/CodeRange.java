/*
 * Splits code points into ranges that each map a code point to a zero-based index and back;
 * rangeFor picks the range by bit tests.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public abstract class CodeRange {
    public static final CodeRange RANGE_DEFAULT = new AsciiRange();
    public static final CodeRange RANGE_BMP = new TwoByteRange();
    public static final CodeRange RANGE_UPPER = new SmallPlaneRange();
    
 
    /**
     * Zero goes to RANGE_BMP. Any bit in 0xF800 picks RANGE_UPPER, then any bit in 0x780 picks
     * RANGE_BMP, else RANGE_DEFAULT. E.g. 0x41 gives default, 0x3B1 BMP and 0x4E2D upper.
     */
    public static CodeRange rangeFor(int codePoint) {
        if (codePoint == 0) {
            return RANGE_BMP;
        }
        if ((codePoint & 0xF800) != 0) {
            return RANGE_UPPER;
        }
        if ((codePoint & 0x780) != 0) {
            return RANGE_BMP;
        }
        return RANGE_DEFAULT;
    }
    
    public abstract int planeSize();

    public abstract int fromIndex(int value);

    public abstract int toIndex(int codePoint);

    public abstract boolean contains(int codePoint);
}
