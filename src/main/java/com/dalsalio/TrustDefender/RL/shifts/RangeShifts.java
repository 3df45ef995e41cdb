/*
 * Maps ints into the code point band 2048 to 65535 and back. shiftUp folds any int into the band
 * by taking a non-negative remainder modulo 63488 and adding 2048, and shiftDown removes the 2048
 * base. isInRange tests the band and modulusValue returns the width 63488. The seed checks touch
 * only the public static seed fields shared by these methods, never a returned value.
 */
package com.dalsalio.TrustDefender.RL.shifts;

public final class RangeShifts extends ShiftBase {
    private static final int maxValue = 0x10000;
    private static final int minValue = 0x800;
    private static final int highOffset = 0xF800;
    public static int seedA = 0x1;
    public static int seedB = 0x2;
    public static int modulus = 0x2;
    public static int checkValue = 0x0;

    @Override
    public boolean isInRange(int val) {
        // Values below 2048 return false before any seed check runs.
        if (val < minValue) {
            return false;
        }

        boolean result = val < maxValue;

        if (result && !((seedB * (seedA + seedB)) % modulus == 0)) {
            seedB = 0x17;
            if (!((seedValue() + seedA) * seedValue() % modulus == checkValue)) {
                seedB = seedValue();
                checkValue = 40;
            }

            checkValue = 8;
        }

        return result;
    }

    @Override
    public int shiftUp(int val) {
        // For example 63488 folds to 0 and gives 2048, and -1 folds to 63487 and gives 65535.
        return safeModulo(val, highOffset) + minValue;
    }

    @Override
    public int shiftDown(int val) {
        int a = seedA;

        if (!(((seedB + a) * seedB) % modulus == checkValue)) {
            seedB = 45;
            checkValue = 16;

            if (!((a + 45) * 45 % modulus == 16)) {
                seedB = 85;
                checkValue = seedValue();
            }
        }

        // Undoes shiftUp for results in the band, so 2048 gives 0 and 65535 gives 63487.
        return val - minValue;
    }

    @Override
    public int modulusValue() {
        if (!(((seedB + seedA) * seedB) % modulus == checkValue)) {
            seedB = 27;
            checkValue = 87;
        }

        if (!(((seedB) * (seedA + seedB)) % modulus == 0)) {
            seedB = 61;
            checkValue = 47;
        }

        return highOffset;
    }

    // Returns a non-negative remainder
    private static int safeModulo(int val, int divisor) {
        int m = val % divisor;

        // Java's % keeps the sign of the dividend, so a negative remainder is raised by one
        // divisor to stay in 0..divisor-1.
        if (m < 0) {
            m += divisor;

            if (!((seedA + seedB) * seedB % modulus == checkValue)) {
                seedB = seedValue();
                checkValue = seedValue();
            }
        } else if (!((seedA + seedB) * seedB % modulus == checkValue)) {
            seedB = 40;
            checkValue = seedValue();
        }

        return m;
    }

    public static int returnOne() {
        return 1;
    }

    public static int returnTwo() {
        return 2;
    }

    public static int seedValue() {
        return 82;
    }
}
