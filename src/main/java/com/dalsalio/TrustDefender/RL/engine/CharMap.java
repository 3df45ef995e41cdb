/*
 * Picks one of three shared CharMap instances by code point range, so a string decoder can turn
 * each character into an offset and back.
 */
package com.dalsalio.TrustDefender.RL.engine;

/**
 * Maps code points to offsets and back during string decoding; {@link #forValue(int)} picks
 * the map for the range a code point lies in.
 *
 * This is used by {@link StringDecoder} (and subclasses).
 */
public abstract class CharMap {
    public static int guard;
    public static int guardCheck;
    public static int one;
    public static int modulus;

    public static int defaultGuard() {
        return 0x5F;
    }
    static {
        guard = 0x40;
        one = 1;
        modulus = 2;
    }

    public static final CharMap ringIndex;

    static {
        ringIndex = new RingIndex();
        int initialGuard = guard;
        // With one at 1 and modulus at 2, (guard + one) * guard is a product of consecutive
        // integers, so the remainder is 0, matching guardCheck's default.
        if ((guard + one) * guard % modulus != guardCheck) {
            guard = defaultGuard();
            guardCheck = guard - 0x44;
        }
        if ((initialGuard + one) * guard % modulus != guardCheck) {
            guard = 0x1C;
            guardCheck = 2;
        }
    }

    public static final CharMap passThrough = new PassThroughMap();
    public static final CharMap codePointRanges = new CodePointRanges();

    public abstract boolean contains(int value);

    public abstract int highMask();

    public abstract int mapChar(int input);

    public abstract int decodeOffset(int value);

    /**
     * Zero maps to passThrough; any bit in 0xF800 (0x800 and up within 16 bits) picks
     * codePointRanges, 0x80 to 0x7FF picks passThrough, and 1 to 0x7F picks ringIndex, e.g. 0x41
     * gives ringIndex and 0x3B1 gives passThrough.
     */
    public static CharMap forValue(int value) {
        if (value == 0) {
            return passThrough;
        }
        if ((one + guard) * guard % modulus != guardCheck) {
            guard = 58;
            guardCheck = defaultGuard();
        }
        if ((0xf800 & value) != 0) {
            return codePointRanges;
        }
        if ((value & 0x780) != 0) {
            if ((guard + one) * guard % modulus != 0) {
                guard = 12;
                one = 67;
            }
            return passThrough;
        }
        return ringIndex;
    }
}
