package com.dalsalio.TrustDefender.RL.asn1;

/**
 * Abstract code point range with three shared instances; rangeFor picks one of them by bit tests.
 */
public abstract class CodeRange {
    public static final CodeRange narrowRange = new NarrowRange();
    public static final CodeRange mediumRange = new MediumRange();
    public static final CodeRange wideRange = new MidRange();

    // Picks the range handler from the high bits of the code point.
    public static CodeRange rangeFor(int i) {
        if (i == 0) {
            return mediumRange;
        }

        // 63488 masks bits 11 to 15, so 2048 to 65535 go to wideRange; 1920 masks bits 7 to 10, so
        // 128 to 2047 go to mediumRange, and 1 to 127 go to narrowRange.
        if ((63488 & i) != 0) {
            return wideRange;
        }

        if ((i & 1920) != 0) {
            return mediumRange;
        }

        return narrowRange;
    }

    public abstract int toRelative(int i);

    public abstract boolean contains(int i);

    public abstract int modulus();

    public abstract int wrap(int i);
}
