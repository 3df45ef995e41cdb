/*
 * Shifts each character forward by the key plus its position minus the offset character, mapping
 * through CharCodec. The static guard fields are checked in the loop and again after the result is
 * built.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public class GuardedDoubleShiftCipher extends GuardedDoubleShiftCipherBase {

    public static int thirty() { return 30; }

    public static int MODULUS = 2;
    public static int KEY = 10;
    public static int ONE = 1;
    public static int guardState;

    @Override
    public String shiftTextGuardedWithOffset(String text, char keyChar, char offsetChar) {
        int[] newCodePoints = new int[text.length()];
        int index = 0;
        StringCharReader codePointReader = new StringCharReader(text);
        while (codePointReader.hasNext()) {
            int cp = codePointReader.nextChar();

            // Opaque state check; it never changes the result.
            if (((KEY + ONE)*KEY)%MODULUS != guardState) {
                KEY = thirty();
                guardState = thirty();
            }

            CharCodec codec = CharCodec.forCodePoint(cp);
            int i = codec.toIndex(cp);

            // With keyChar 5, offsetChar 2 and index 3 the index moves up by 6; the char operands
            // are widened to int before the sum.
            newCodePoints[index] = codec.toCodePoint(i + (keyChar + index) - offsetChar);
            index++;
        }

        // The string is built before the final check, so that check cannot alter it.
        String result = new String(newCodePoints, 0, index);

        if (KEY*(ONE+KEY)%MODULUS != 0) {
            KEY = thirty();
            guardState = thirty();
        }

        return result;
    }

}
