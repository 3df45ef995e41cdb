/*
 * Shifts each character back by factor plus its position, then forward by offset, inside the
 * alphabet that character belongs to. The output has one value per input char.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public class DoubleShiftCipher extends DoubleShiftCipherBase {

    @Override
    public String shiftTextWithOffset(String text, char factor, char offset) {
        int[] codePoints = new int[text.length()];
        CodePointReader reader = new CodePointReader(text);

        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final Alphabet alphabet = Alphabet.forCodePoint(codePoint);
            // If the alphabet is BasicAlphabet, take 'B' at position 0 with factor 3 and offset 1:
            // index 65, 65 - 3 + 1 = 63, mapped to code point 64, '@'.
            codePoints[index] = alphabet.toCodePoint(alphabet.toIndex(codePoint) - (factor + index) + offset);
            index++;
        }

        return new String(codePoints, 0, index);
    }
}
