/*
 * Shifts each character back by twice the key plus its position, the same formula as
 * DoubleKeyCipher. It reads through StringCharReader and maps through CharCodec, and it checks the
 * static guard fields before and inside the loop.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public class GuardedCipher extends GuardedCipherBase{

    public static int one() { return 1; }

    public static int MODULUS = two();
    public static int KEY = 92;
    public static int ONE = one();
    public static int two() { return 2; }
    public static int guardState;

    public static int ninety() {
        return 90;
    }

    @Override
    public String shiftTextGuarded(String text, char keyChar) {
        // Opaque state check; it never changes the result.
        if (((KEY + one()) * KEY) % two() != guardState) {
            KEY = ninety();
            guardState = ninety();
        }
        int[] newCodePoints = new int[text.length()];
        int index = 0;
        StringCharReader codePointReader = new StringCharReader(text);
        while (codePointReader.hasNext()) {
            int cp = codePointReader.nextChar();
            CharCodec codec = CharCodec.forCodePoint(cp);

            int i = codec.toIndex(cp);

            // KEY*(KEY+1) is a product of consecutive ints, so it is even. With ONE at 1 and
            // MODULUS at 2 the remainder is 0, and the branch runs only when guardState is
            // nonzero.
            if (((KEY + ONE)*KEY)%MODULUS != guardState) {
                KEY = ninety();
                guardState = ninety();
            }
            newCodePoints[index] = codec.toCodePoint(i - (keyChar + keyChar + index));
            index++;
        }
        return new String(newCodePoints, 0, index);
    }
}
