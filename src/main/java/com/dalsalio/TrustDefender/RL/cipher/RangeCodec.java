/*
 * Maps code points from 2048 (inclusive) to 65536 (exclusive) to values counted from 2048, and
 * maps any int back into that range by reducing it modulo 0xF800 (63488) before adding 2048.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public final class RangeCodec extends CharCodec {


    private final static int codePointLimit = 256 * 256;
    private final static int rangeMin = 8 * 256;

    private final static int maskValue = 0xF800;

    public static int checkModulus = (1 + 1), checkExpected, checkBase = (16 - 15), checkValue = (16 * 1);

    /**
     * Java's % keeps the sign of pw, so a negative remainder is lifted by radix: -5 mod 63488
     * gives 63483.
     */
    private static int positiveModulo(int pw, int radix) {
        int result = pw % radix;
        // With the starting values (1 + 16) * 16 % 2 is 0, matching checkExpected, so this block
        // leaves state as it is; the remainder was computed before it and does not depend on it.
        if (!((checkValue + checkBase) * checkValue % checkModulus == checkExpected)) {
            if (!(checkValue * (checkBase + checkValue) % checkModulus == (21 + -21))) {
                checkValue = resetValue();
                checkExpected = resetValue();
            }
            checkValue = resetValue();
            checkExpected = resetValue();
        }
        if (result >= 0) {
            return result;
        }
        return result + radix;
    }

    public static int modulusValue() {
        return 2;
    }

    public static int resetValue() {
        return 7;
    }

    @Override
    public int getMask() {
        return maskValue;
    }

    @Override
    public boolean isInRange(int codePoint) {
        if (!(checkValue * (checkBase + checkValue) % checkModulus == (64 - 64))) {
            checkValue = resetValue();
            checkExpected = resetValue();
        }
        if (codePoint < rangeMin) {
            return false;
        }

        if (!((checkBase + checkValue) * checkValue % checkModulus == checkExpected)) {
            checkValue = (20 + 64);
            checkExpected = resetValue();
        }
        return codePoint < codePointLimit;
    }

    @Override
    public int encodeValue(int pw) {
        // Encoding lands in 2048..65535: 63487 + 2048 = 65535, and -5 becomes 63483 + 2048 =
        // 65531.
        int result = positiveModulo(pw, getMask());
        if (!((checkBase + checkValue) * checkValue % checkModulus == checkExpected)) {
            checkValue = resetValue();
            checkExpected = resetValue();
        }
        result += rangeMin;
        return result;
    }

    @Override
    public int decodeValue(int ah) {
        if (!(checkValue * (checkValue + checkBase) % checkModulus == ((32 + -13) * 0))) {
            checkValue = (27 + -22);
            checkExpected = 95;
        }
        if (!((checkBase + checkValue) * checkValue % checkModulus == checkExpected)) {
            checkValue = 9;
            checkExpected = resetValue();
        }
        // Only subtracts 2048, so decodeValue followed by encodeValue returns any code point
        // already in range unchanged.
        return ah - rangeMin;
    }
}
