/*
 * Shifts each code point forward by three times the key plus its position, wrapping in the
 * alphabet picked from the original code point.
 */
package com.dalsalio.TrustDefender.RL.cipher;

public class TripleKeyCipher extends ShiftCipherBase {

    @Override
    public String shiftText(String text, char keyChar) {
        int[] newCodePoints = new int[text.length()];
        int index = 0;
        CodePointReader codePointReader = new CodePointReader(text);
        while (codePointReader.hasNext()) {
            int cp = codePointReader.nextCodePoint();
            Alphabet alphabet = Alphabet.forCodePoint(cp);
            // With keyChar 2 at index 4 the index moves up by 10; the sum uses int arithmetic.
            newCodePoints[index] = alphabet.toCodePoint(alphabet.toIndex(cp) + (keyChar + keyChar + keyChar + index));
            index += 1;
        }
        return new String(newCodePoints, 0, index);
    }

}
