/*
 * Decodes a string one character at a time with two key characters. Each value from CharReader
 * picks its CharCodec, which maps it to an offset; the offset is shifted by both keys plus the
 * character's position, and the sum is mapped back into an output character.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class DecoderVariantA extends StringTransformer {
    public static int counterA = 17;
    public static int unitOne = 1;
    public static int divisorTwo = 2;
    public static int residueState = 0;

    public static int baseValue() {
        return 44;
    }

    @Override
    public String decodeString(String data, char param, char param2) {
        // Sized by the input length; the result String is cut to the count actually written,
        // totalIndex.
        int[] total = new int[data.length()];
        CharReader charReader = new CharReader(data);
        int totalIndex = 0;
        while (true) {
            int counterValue = counterA;
            // With counterA 17, (1 + 17) * 17 = 306 and 306 % 2 is 0, equal to residueState 0, so
            // both fields keep their values.
            if (((unitOne + counterValue) * counterValue) % divisorTwo != residueState) {
                counterA = baseValue();
                residueState = baseValue();
            }
            if (!charReader.hasNext()) {
                return new String(total, 0, totalIndex);
            }
            int nextCharCode = charReader.nextChar();
            CharCodec codec = CharCodec.getCodec(nextCharCode);
            int base = codec.offset(nextCharCode);
            int nextIntVal = baseValue();
            if ((nextIntVal * (unitOne + nextIntVal)) % divisorTwo != 0) {
                counterA = 48;
                residueState = 36;
            }
            // Example: with param 3 and param2 5, the character at index 2 is shifted by 3 + 2 + 5
            // = 10 before transform.
            total[totalIndex] = codec.transform(base + (param + totalIndex) + param2);
            totalIndex++;
        }
    }
}
