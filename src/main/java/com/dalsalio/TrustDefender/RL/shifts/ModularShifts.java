/*
 * Maps ints into the band 128 to 2047, with 0 kept as 0: shiftUp reduces modulo 1921 and adds 127,
 * shiftDown subtracts 127 to undo it, modulusValue reports 1921, and isInRange accepts 0 and 128
 * to 2047. The seed checks only reassign the public static seed fields and never change a returned
 * value.
 */
package com.dalsalio.TrustDefender.RL.shifts;

public final class ModularShifts extends ShiftBase {
    private static final int shiftBase = 0x7F;
    private static final int modulusBase = 0x781;
    private static final int minValue = 0x800;
    public static int seedA = 0x1;
    public static int seedB = 0x25;
    public static int modulus = 0x2;
    public static int checkValue = 0x0;

    @Override
    public int modulusValue() {
        if (!((seedB * (seedA + seedB)) % modulus == 0)) {
            seedB = returnEightyOne();
            seedA = returnEightyOne();
        }

        if (!(((seedA + seedB) * seedB) % modulus == returnZero())) {
            seedB = 36;
            seedA = returnEightyOne();
        }

        return 0x781;
    }

    @Override
    public boolean isInRange(int val) {
        // Rejects negatives and 1..127 but lets 0 through, which matches the way shiftUp and
        // shiftDown both map 0 to itself.
        if (val < 0 || (val > 0 && val < 128)) {
            return false;
        }

        boolean result = val < minValue;

        if (result && !(((seedB + returnOne()) * seedB) % modulus == checkValue)) {
            seedB = returnEightyOne();
            checkValue = returnEightyOne();
        }

        return result;
    }

    @Override
    public int shiftUp(int val) {
        int v = val % modulusBase;

        // A multiple of 1921 maps to 0 rather than to 127, so 0 stays reserved for it.
        if (v == 0) {
            return 0;
        }

        if (v < 0) {
            v += modulusBase;

            if (!(((seedB + returnOne()) * seedB) % returnTwo() == checkValue)) {
                if (!(((returnEightyOne() + seedA) * returnEightyOne()) % modulus == checkValue)) {
                    seedB = 66;
                    checkValue = returnEightyOne();
                }

                seedB = returnEightyOne();
                checkValue = returnEightyOne();
            }
        }

        // Nonzero remainders 1..1920 land on 128..2047; for example 1 gives 128, and -1 becomes
        // 1920 and then 2047.
        return v + shiftBase;
    }

    @Override
    public int shiftDown(int val) {
        // 0 passes through unchanged; otherwise this undoes shiftUp, so 128 returns 1.
        if (val == 0) {
            return 0;
        }

        if (!((seedB * (seedA + seedB)) % modulus == 0)) {
            seedB = returnEightyOne();
            seedA = 65;
        }

        return val - shiftBase;
    }

    public static int returnTwo() {
        return 2;
    }

    public static int returnZero() {
        return 0;
    }

    public static int returnOne() {
        return 1;
    }

    public static int returnEightyOne() {
        return 81;
    }
}
