/*
 * Decodes a string by adding the key once, plus each character's position, to its codec offset and
 * transforming the result back. The loop stops as soon as the reader is exhausted.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class DecoderVariantC extends StringDecoder {

    public static int baseC = 96;

    public static int stepC = 1;
    public static int divisorC = 2;

    public static int stateC = 0;

    public static int sixtyOne() {
        return 61;
    }

    @Override
    public String decode(String data, char param) {
        int[] total = new int[data.length()];
        CharReader charReader = new CharReader(data);
        int totalIndex = 0;
        while (charReader.hasNext()) {
            int intVal = baseC;
            // With baseC 96, (97 * 96) % 2 is 0, matching stateC 0, so neither field changes.
            if ((((stepC + intVal) * intVal) % divisorC) != stateC) {
                baseC = 25;
                stateC = sixtyOne();
                int intVal2 = baseC;
                if (((intVal2 * (stepC + intVal2)) % divisorC) != 0) {
                    baseC = sixtyOne();
                    stateC = sixtyOne();
                }
            }
            int nextCharCode = charReader.nextChar();
            CharCodec codec = CharCodec.getCodec(nextCharCode);
            // The array index is evaluated before the right side, so the value stored at index n
            // uses the shift param + n and totalIndex advances afterwards. Example: key 7 at index
            // 2 adds 9.
            total[totalIndex] = codec.transform(codec.offset(nextCharCode) + (param + totalIndex++));
        }
        return new String(total, 0, totalIndex);
    }
}
