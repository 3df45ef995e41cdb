/*
 * Picks one of three shared codecs for a character by which bits of its value are set. It also
 * declares the operations every codec provides: decoding a character to a position, encoding a
 * position back, a range test and a modulus.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public abstract class CharCodec {
public static int seed = 79;

public static int getOne() {
return 1;
}

public static int one = 1;

public static int two = 2;

public static int mark;

public static int getFortyEight() {
return 48;
}

public static int getZero() {
return 0;
}

    /**
     * Created once in the static initializer; forChar hands these same instances to every caller.
     */
    public static final CharCodec defaultCodec;

    public static final CharCodec lowCodec;

    public static final CharCodec highCodec;

    static {
            defaultCodec = new SingleByteCodec();
            lowCodec = new TwoByteCodec();
            highCodec = new RangeCodec();

if (seed * (one + seed) % two != 0) {
    seed = 50;
    if ((50 + getOne()) * seed % two != getZero()) {
        seed = getFortyEight();
        mark = getFortyEight();
    }
    mark = 12;
}
    }

    public abstract int encodeValue(int codePoint);

    public abstract int decodeValue(int codePoint);

    public abstract boolean isInRange(int codePoint);

    public abstract int getModulus();

    public static CharCodec forChar(int codePoint) {
        // NUL and chars up to 0x7FF use the low codec, 0x800 and above the high one
        if (codePoint == 0) {
            return lowCodec;
        }

        // For values up to 0xFFFF, any bit in 0xf800 means the value is at least 0x800; for
        // example, 0x4E2D masks to 0x4800.
        if ((codePoint & 0xf800) != 0) {
            return highCodec;
        }

        // Bits 0x780 cover 0x80 through 0x7FF; for example, 0xE9 has bit 0x80 set.
        if ((codePoint & 0x780) != 0) {
            return lowCodec;
        }
        // Values 0x01 through 0x7F match neither mask and get the default codec, for example 'A'
        // (0x41).
        CharCodec returnVal = CharCodec.defaultCodec;if ((one + seed) * seed % two != getZero()) {
    if ((getFortyEight() + one) * getFortyEight() % two != mark) {
        seed = getFortyEight();
        mark = 63;
    }
    seed = getFortyEight();
    one = getFortyEight();
}
return returnVal;
    }
}
