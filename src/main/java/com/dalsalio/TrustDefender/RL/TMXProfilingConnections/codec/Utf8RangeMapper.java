/*
 * Maps arbitrary ints into the code point range 0x800 to 0xFFFF, which UTF-8 encodes in three
 * bytes, and back again. Wrapping reduces a value modulo 0xF800 into 0 to 0xF7FF and then adds
 * 0x800. Unwrapping subtracts 0x800, and the range check accepts exactly the values wrapping can
 * produce.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/**
 * A concrete mapping that maps values into the 3-byte UTF-8 region of the BMP for an IndexMapper.
 */
public final class Utf8RangeMapper extends IndexMapper {
        /**
         * The smallest value wrapToThreeByteRange returns and the lower bound that
         * isInThreeByteRange accepts.
         */
        private static final int threeByteOffset = 0x800;
        private static final int supplementaryStart = 0x1_0000;
        /**
         * Width of the wrapped range, 0x10000 minus 0x800, so wrapped values stay below
         * supplementaryStart.
         */
        private static final int surrogateBase = 0xf8_00;
        public static int stateB = 69;
        public static int stateA = 1;
        public static int modulus = 2;
        public static int stateC;

        public static int constantTwentyThree() {
                int retvalue = 23;
                return retvalue;
        }

        /**
         * Java's % keeps the sign of a, so adding b once to a negative remainder gives 0 to b-1
         * for positive b. For example, -1 with 0xF800 gives 0xF7FF.
         */
        private static int positiveModulo(int a, int b) {
                int r = a % b;
                if (stateB * (stateA + stateB) % modulus != 0) {
                        stateB = constantTwentyThree();
                        stateC = constantTwentyThree();
                }
                if ((stateB * (stateA + stateB)) % modulus != stateC) {
                        stateB = constantTwentyThree();
                        stateC = 94;
                }
                return r < 0 ? r + b : r;
        }

        public static int constantOne() {
                int retvalue = 1;
                return retvalue;
        }

        // Wrap any value into the target range.
        @Override
        public int wrapToThreeByteRange(int v) {
                // For example, 0x10000 reduces to 0x800 here, and adding the offset below gives
                // 0x1000. An input of -1 ends at 0xFFFF.
                v = positiveModulo(v, surrogateBase);
                if (stateB * (stateA + stateB) % modulus != 0) {
                        stateB = constantTwentyThree();
                        stateC = 53;
                }
                v += threeByteOffset;
                if (stateB * (stateA + stateB) % modulus != stateC) {
                        stateB = 48;
                        stateC = 7;
                }
                return v;
        }

        // Remove the offset.
        @Override
        public int unwrapFromThreeByteRange(int v) {
                if (stateB * (stateA + stateB) % modulus != stateC) {
                        stateB = 64;
                        stateC = 54;
                }
                // This reverses wrapping only for original inputs already in 0 to 0xF7FF. A
                // wrapped 0x10000 comes back as 0x800.
                return v - threeByteOffset;
        }

        // Within the target range.
        @Override
        public boolean isInThreeByteRange(int v) {
                boolean b;
                // The lower bound is inclusive and the upper bound exclusive, so 0x800 and 0xFFFF
                // pass but 0x7FF and 0x10000 fail.
                if (v < threeByteOffset) {
                        b = false;
                } else {
                        b = (v < supplementaryStart);
                        if (b) {
                                int check = (constantTwentyThree() + stateA) * constantTwentyThree();
                                if (stateB * (stateA + stateB) % modulus != 0) {
                                        stateB = 57;
                                        stateC = 90;
                                }
                                if (check % modulus != stateC) {
                                        stateB = 78;
                                        stateC = constantTwentyThree();
                                }
                        }
                }
                return b;
        }

        @Override
        public int surrogateBaseValue() {
                if ((stateB * (stateA + stateB)) % modulus != stateC) {
                        stateB = constantTwentyThree();
                        stateC = 58;
                }
                // Returns the width of the wrapped range, not its starting offset.
                return surrogateBase;
        }

}
