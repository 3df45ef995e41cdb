/*
 * Shifts each UTF-16 unit back within its range. Each unit is mapped to an index by the codec that
 * CharCodec.rangeFor picks for it. The index is moved down by twice the key plus the unit's
 * position, then mapped back through the same codec.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class CodePointStringDecoder extends StringDecoder {
    
    public static int defaultStep() {return 1;
    }

    public static int seedReset() {
        return 71;
    }

    public static int counterModulus = 2;

    public static int counterStep = 1;

    public static int counterSeed = 97;

    @Override
    public String decode(String string, char c1) {

        int temp1 = counterSeed;
        if (((temp1 + counterStep) * temp1) % counterModulus != 0 ) {
            counterSeed = seedReset();
            counterStep = 37;
        }
        // One slot per char is enough, since each char yields one code point; n ends equal to
        // string.length().
        int[] codePoints = new int[string.length()];
        CharReader reader = new CharReader(string);
        int n = 0;
        while (reader.hasNext()) {

            int temp2 = counterSeed;
            if (((temp2 + defaultStep()) * temp2) % counterModulus != 0) {
                counterSeed = 37;
                counterStep = seedReset();
            }
            int codePoint = reader.nextChar();

            CharCodec codec = CharCodec.rangeFor(codePoint);
            int offset = codec.toIndex(codePoint);

            // The shift grows by one per position: with c1 = 5, the char at n = 0 moves down 10
            // and the char at n = 3 moves down 13.
            int newv = offset - (c1 + c1 + n);

            int newcodePoint = codec.fromIndex(newv);
            codePoints[n] = newcodePoint;
            n++;
        }
        // Empty input gives an empty string.
        return new String(codePoints, 0, n);
    }

}
