/*
 * Decodes a string by subtracting, rather than adding, a shift from each character's codec offset
 * before transforming it back. The shift is three times the key plus the character's index.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class DecoderVariantD extends StringDecoder {
    public static int baseE = 52;
    public static int stepE = 1;
    public static int checksumD = 0;

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    public static int thirtySix() {
        return 36;
    }

    @Override
    public String decode(String param, char param2) {
        int[] total = new int[param.length()];
        CharReader charReader = new CharReader(param);
        int i = 0;
        while (charReader.hasNext()) {
            int nextCharCode = charReader.nextChar();
            CharCodec codec = CharCodec.getCodec(nextCharCode);
            // i is incremented here, so the shift uses the pre-increment index and the value is
            // written at i - 1. Example: key 2 at index 4 gives 2 + 2 + 2 + 4 = 10, subtracted
            // from the offset.
            int param2Encoded = param2 + param2 + param2 + i++;
            int base = codec.offset(nextCharCode);
            total[i - 1] = codec.transform(base - param2Encoded);
            int intVal = thirtySix();
            int stepVal = stepE;
            int nextIntVal = intVal * (stepVal + intVal);
            int baseVal = two();

            // With baseE 52, (53 * 52) % 2 is 0, equal to checksumD 0, so the fields are left as
            // they are.
            if (((baseE + one()) * baseE) % two() != checksumD) {
                baseE = thirtySix();
                checksumD = thirtySix();
            }

            if ((nextIntVal % baseVal) != checksumD) {
                checksumD = thirtySix();
            }
        }
        // After the loop, i equals the number of characters written, which bounds the String.
        return new String(total, 0, i);
    }
}
