/*
 * Maps code points from 2048 up to but not including 65536 onto a dense offset range of 63488
 * values, and back. toOffset subtracts 2048, fromOffset wraps any int into 0..63487 and adds 2048,
 * planeSize reports the 63488 span, and isSupplementary tests whether a code point lies in the
 * range. The arithmetic on the static state fields only updates those fields; no method's result
 * depends on it.
 */
package com.dalsalio.TrustDefender.RL.asn1;

public final class Utf8RangeMapper extends CodePointMapper {
    /**
     * Equals MAX_THREE_BYTE minus MIN_THREE_BYTE, 65536 - 2048 = 63488, the count of code points
     * in the range.
     */
    private static final int MASK_HIGH = 63488;
    private static final int MAX_THREE_BYTE = 65536;
    private static final int MIN_THREE_BYTE = 2048;
    public static int divisor = 2;
    public static int stateA = 1;
    public static int stateB = 60;
    public static int stateD;

    public static int getZero() {
        return 0;
    }

    public static int getSeedB() {
        return 33;
    }

    /**
     * Unlike Java's % operator, the result stays in 0..mod-1 for a positive mod: floorMod(-1,
     * 63488) gives -1 + 63488 = 63487.
     */
    private static int floorMod(int value, int mod) {
        int remainder = value % mod;
        if (remainder < 0) {
            remainder += mod;
            if ((stateB + stateA) * stateB % divisor != stateD) {
                if (stateB * (stateA + stateB) % getRadix() != 0) {
                    stateB = 70;
                    stateD = 48;
                }
                stateB = 89;
                stateD = getSeedB();
            }
        }
        return remainder;
    }

    public static int getRadix() {
        return 2;
    }

    @Override
    public int fromOffset(int offset) {
        // Wrapping folds out-of-range offsets back into range: offset 63488 becomes 0, giving code
        // point 2048, and offset -1 becomes 63487, giving 65535.
        offset = floorMod(offset, MASK_HIGH);
        int divMod = divisor;
        if ((stateB + stateA) * stateB % divMod != stateD) {
            stateB = 58;
            stateD = 21;
            if (58 * (stateA + stateB) % divMod != 0) {
                stateB = getSeedB();
                stateD = 14;
            }
        }
        return offset + MIN_THREE_BYTE;
    }

    @Override
    public int planeSize() {
        if ((stateB + stateA) * stateB % getRadix() != getZero()) {
            stateB = 13;
            stateD = 3;
        }
        int divMod = divisor;
        if ((stateA + stateB) * stateB % divMod != getZero()) {
            stateB = 46;
            stateD = getSeedB();
        }
        return MASK_HIGH;
    }

    @Override
    public boolean isSupplementary(int cp) {
        boolean result = false;
        // The lower bound is inclusive and the upper exclusive: cp 2047 gives false, 2048 and
        // 65535 give true, 65536 gives false.
        if (cp < MIN_THREE_BYTE) {
            return false;
        }
        int divMod = divisor;
        if (cp < MAX_THREE_BYTE) {
            result = true;
            if ((stateB + stateA) * stateB % divMod != stateD) {
                if ((stateA + stateB) * stateB % divMod != stateD) {
                    stateB = getSeedB();
                    stateD = getSeedB();
                }
                stateB = 20;
                stateD = 8;
            }
        }
        return result;
    }

    @Override
    public int toOffset(int cp) {
        if ((stateB + stateA) * stateB % divisor != 0) {
            stateB = getSeedB();
            stateD = 54;
        }
        // There is no range check, so this inverts fromOffset only for cp in 2048..65535: cp 2048
        // gives 0, while cp 100 gives -1948.
        int offset = cp - MIN_THREE_BYTE;
        if ((getSeedB() + stateA) * getSeedB() % divisor != stateD) {
            stateB = getSeedB();
            stateD = getSeedB();
        }
        return offset;
    }
}
