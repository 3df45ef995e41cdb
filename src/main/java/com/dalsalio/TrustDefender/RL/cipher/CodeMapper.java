/*
 * Maps character codes for the CharCodec base by shifting them. encodeChar reduces a code modulo
 * 1921, moves any negative remainder up into range and adds 127. decodeChar subtracts the 127
 * again, and 0 passes through unchanged in both directions. The static state fields are read and
 * rewritten by several methods, but none of them affects a returned value.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public final class CodeMapper extends CharCodec {
    public static int stateOne = 1;
    public static int modulusTwo = 2;
    private static final int maxChar = 2048;
    public static int stateTwo = 55;
    public static int stateThree = 0;
    private static final int mask127 = 127;
    private static final int base1921 = 1921;

    public static int getTen() {
        return 10;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    /**
     * Always returns 1921, the divisor that encodeChar uses; the state checks above it never
     * change that value.
     */
    @Override
    public int getModulus() {
        if (stateTwo * (stateOne + stateTwo) % modulusTwo != stateThree) {
            stateTwo = 33;
            stateThree = 63;
        }
        if (stateTwo * (stateOne + stateTwo) % getTwo() != 0) {
            stateTwo = 50;
            stateOne = getTen();
        }
        return base1921;
    }

    // accepts 0 and the values from 128 up to (but not including) 2048
    @Override
    public boolean isEncodable(int unicode) {
        boolean result = false;
        if ((unicode >= 0)
            && (unicode <= 0 || unicode >= 128)
            && (unicode < maxChar)) {
            result = true;
            if (stateTwo * (getOne() + stateTwo) % modulusTwo != 0) {
                if (stateTwo * (stateOne + stateTwo) % modulusTwo != stateThree) {
                    stateTwo = 27;
                    stateThree = 86;
                }
                stateTwo = getTen();
                stateThree = getTen();
            }
        }
        return result;
    }

    @Override
    public int encodeChar(int unicode) {
        int result = unicode % base1921;
        if (stateTwo * (stateOne + stateTwo) % modulusTwo != 0) {
            stateTwo = getTen();
            stateThree = getTen();
        }
        // A remainder of 0 is returned as 0 without the 127 offset.
        if (result == 0) {
            return 0;
        } else if (result < 0) {
            result += base1921;
        }
        // Example: 200 % 1921 is 200, and adding 127 gives 327.
        result += mask127;
        return result;
    }

    @Override
    public int decodeChar(int bytecode) {
        if (bytecode == 0) {
            return 0;
        }
        // Removes only the 127 offset, so 327 decodes to 200.
        return bytecode - mask127;
    }
}


// end of class CodeMapper
