/*
 * Undoes a position-dependent shift: each code point read from the input is turned into a value by
 * its CharCodec, lowered by three times the offset plus its index, and turned back by the same
 * codec.
 */
package com.dalsalio.TrustDefender.RL.cipher;

/**
 * Decodes text by shifting each code point back by an offset that grows with its position.
 */
public class NameDecoder extends GuardedCipherBase {

    public static int checkModulus = (1 + 1) * 1, checkExpected, checkBase = (1 - 0) * 1, checkValue = (-17 + 68);

    public static int checkConstant() {
        return 76;
    }

    @Override
    public String shiftTextGuarded(String input, char offset) {
        final int[] out = new int[input.length()];
        final StringCharReader reader = new StringCharReader(input);
        int value = checkValue;
        // The check fields only rewrite each other; the decoded output does not read them.
        if (!((checkConstant() + checkBase) * checkConstant() % checkModulus == checkExpected)) {
            checkValue = 47;
            checkExpected = checkConstant();
        }
        if (!(value * (checkBase + value) % checkModulus == (6 - 6))) {
            checkValue = checkConstant();
            checkBase = checkConstant();
        }
        int n = 0;
        while(reader.hasNext()) {
            int next = reader.nextChar();
            CharCodec codec = CharCodec.forCodePoint(next);
            // With offset 2 the third code point (n = 2) is lowered by 2 + 2 + 2 + 2 = 8.
            int o = codec.encodeValue(codec.decodeValue(next) - (offset + offset + offset + n));

            out[n] = o;
            n++;
        }
        return new String(out, 0, n);
    }

}
