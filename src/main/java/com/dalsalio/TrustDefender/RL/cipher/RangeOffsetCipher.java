/*
 * Shifts each code point by the key plus its position minus the offset character, wrapping in the
 * alphabet picked from the original code point.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public class RangeOffsetCipher extends DoubleShiftCipherBase {

    @Override
    public String shiftTextWithOffset(String text, char keyChar, char offsetChar) {
        int[] newCodePoints = new int[text.length()];
        int index = 0;
        CodePointReader codePointReader = new CodePointReader(text);
        while (codePointReader.hasNext()) {
            int cp = codePointReader.nextCodePoint();
            Alphabet alphabet = Alphabet.forCodePoint(cp);
            // The net shift can be negative: keyChar 1, offsetChar 9 and index 0 give -8.
            newCodePoints[index] = alphabet.toCodePoint(alphabet.toIndex(cp) + (keyChar + index) - offsetChar);
            index += 1;
        }
        return new String(newCodePoints, 0, index);
    }
}
