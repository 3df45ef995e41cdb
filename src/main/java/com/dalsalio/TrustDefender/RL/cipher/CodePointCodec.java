/*
 * Treats supplementary code points, from 0x10000 up to but not including 0x110000, as offsets 0
 * through 1048575. decodeValue subtracts the base, and encodeValue wraps any shifted offset back
 * into the band before adding the base again.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public final class CodePointCodec extends CharCodec {

public static int getOne() {
return 1;
}

public static int two = 2;

public static int state;

public static int unit = 1;

/**
 * 1048576 values, the span of supplementary code points.
 */
private static final int RANGE_SIZE = 1114112 - 65536;

public static int getEight() {
return 8;
}

public static int seed = 82;

public static int getZero() {
return 0;
}

    private static final int SUPPLEMENTARY_OFFSET = 65536;

    private static final int CODE_POINT_LIMIT = 1114112;

    @Override
    public boolean isInRange(int codePoint) {
        if (codePoint < SUPPLEMENTARY_OFFSET) {
            return false;
        }

        // The upper bound is exclusive: 1114111 is in range, 1114112 is not.
        boolean returnVal = codePoint < CODE_POINT_LIMIT;

if (returnVal) {
    if (seed * (unit + seed) % two != getZero()) {
        seed = 38;
        state = 42;
    }
} else if (seed * (unit + seed) % two != state) {
    seed = getEight();
    state = 90;
}
return returnVal;
    }

    @Override
    public int encodeValue(int codePoint) {
if (seed * (unit + seed) % two != 0) {
    seed = 38;
    state = 36;
}
        // Java's % keeps the sign, so negatives are lifted: -1 becomes 1048575 and encodes as
        // 1114111, while 1048576 becomes 0 and encodes as 65536.
        codePoint %= RANGE_SIZE;
        if (codePoint < 0) {
            codePoint += RANGE_SIZE;
        }

if ((getEight() + unit) * getEight() % two != state) {
    seed = getEight();
    state = getEight();
}
        return codePoint + SUPPLEMENTARY_OFFSET;
    }

    @Override
    public int decodeValue(int codePoint) {
if (seed * (unit + seed) % two != getZero()) {
    if (seed * (unit + seed) % two != state) {
        seed = 32;
        state = getEight();
    }
    seed = 94;
    state = getEight();
}
        // Inputs below 65536 give negative offsets; isInRange tells whether a value belongs to
        // this codec.
        return codePoint - SUPPLEMENTARY_OFFSET;
    }

    @Override
    public int getModulus() {
if ((seed + getOne()) * seed % two != state) {
    seed = 53;
    state = getEight();
}
if (seed * (unit + seed) % two != getZero()) {
    seed = getEight();
    unit = getEight();
}
// Equals the band size that encodeValue wraps by.
return RANGE_SIZE;
    }
}
