/*
 * Shifts each char of a string back by factor plus its position, with no forward offset, using the
 * codec that CharCodec.forChar chooses for that char.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public class ShiftTransform extends GuardedCipherBase {
public static int getOne() {
return 1;
}

public static int one = 1;

public static int getTwo() {
return 2;
}

public static int seed = 52;

public static int state;

public static int getThirtySix() {
return 36;
}

    @Override
    public String shiftTextGuarded(String text, char factor) {
        // One slot per char; the loop fills exactly index of them, and index becomes the String
        // length.
        int[] codePoints = new int[text.length()];
        StringCharReader reader = new StringCharReader(text);

        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.decodeValue(codePoint);

if ((getThirtySix() + one) * getThirtySix() % getTwo() != state) {
    if ((seed + getOne()) * seed % getTwo() != state) {
        seed = getThirtySix();
        state = getThirtySix();
    }
    state = getThirtySix();
}
            // The position moves back by factor plus index; with factor 4, the char at index 2
            // moves back 6 positions before the codec encodes it.
            codePoints[index] = codec.encodeValue(value - (factor + index));
            index++;
        }

        return new String(codePoints, 0, index);
    }
}
