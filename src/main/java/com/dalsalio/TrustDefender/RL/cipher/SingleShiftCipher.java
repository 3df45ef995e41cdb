/*
 * Shifts each char of a string back by three times factor plus its position, inside the alphabet
 * of that char.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public class SingleShiftCipher extends ShiftCipherBase {

    @Override
    public String shiftText(String text, char factor) {
        int[] codePoints = new int[text.length()];
        CodePointReader reader = new CodePointReader(text);

        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final Alphabet alphabet = Alphabet.forCodePoint(codePoint);
            // If the alphabet is BasicAlphabet, take 'A' at position 0 with factor 1: index 64, 64
            // - 3 = 61, giving code point 62, '>'.
            codePoints[index] = alphabet.toCodePoint(alphabet.toIndex(codePoint) - (factor + factor + factor + index));
            index++;
        }

        return new String(codePoints, 0, index);
    }
}
