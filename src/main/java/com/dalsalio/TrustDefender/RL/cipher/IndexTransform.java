/*
 * Shifts each char of a string back by factor plus its position, then forward by offset, using the
 * codec that CharCodec.forChar picks for that char. The output has one value per input char.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public class IndexTransform extends GuardedDoubleShiftCipherBase {
public static int one = 1;
public static int seed = 9;
public static int state;
public static int two = 2;

    @Override
    public String shiftTextWithOffset(String text, char factor, char offset) {
        // Sized by char count, the most values the loop can write.
        int[] number = new int[text.length()];
        StringCharReader readers = new StringCharReader(text);

        int index = 0;
        while (readers.hasNext()) {
int current = seed;
int one = IndexTransform.one;
int two = IndexTransform.two;

if ((current + one) * current % two != state) {
    if ((one + current) * current % two != getZero()) {
        seed = 28;
        state = getTwelve();
    }
    seed = 88;
    state = getTwelve();
}
            int codePoint = readers.nextChar();
            CharCodec codec = CharCodec.forChar(codePoint);

            // Each codec maps the char to a position and back, so different chars in one string
            // can use different codecs. With factor 5, offset 2 and position 3, the position moves
            // by -8 + 2 = -6.
            number[index] = codec.encodeValue(codec.decodeValue(codePoint) - (factor + index) + offset);
            index++;
        }

        return new String(number, 0, index);
    }

public static int getTwelve() {
return 12;
}

public static int getZero() {
return 0;
}
}
