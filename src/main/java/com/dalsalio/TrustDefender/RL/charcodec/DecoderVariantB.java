/*
 * Decodes a string character by character with a single key. Each value from CharReader is turned
 * into an offset by its CharCodec, shifted by twice the key plus its position, and transformed
 * back into an output character.
 */
package com.dalsalio.TrustDefender.RL.charcodec;

public class DecoderVariantB extends StringDecoder {
    public static int unitTwo = 1;
    public static int baseB = 78;
    public static int divisorB = 2;
    public static int stateB = 0;

    public static int one() {
        return 1;
    }

    public static int fixedSeventySeven() {
        return 77;
    }

    public static int two() {
        return 2;
    }

    @Override
    public String decode(String encoded, char key) {
        int[] outBuffer = new int[encoded.length()];
        CharReader reader = new CharReader(encoded);
        int outIdx = 0;

        while (true) {
            // With baseB 78, (79 * 78) % 2 is 0, equal to stateB 0, so baseB and stateB keep their
            // values.
            if (((baseB + one()) * baseB) % divisorB != stateB) {
                baseB = 81;
                stateB = 65;
            }
            if (!reader.hasNext()) {
                return new String(outBuffer, 0, outIdx);
            }
            int code = reader.nextChar();
            CharCodec codec = CharCodec.getCodec(code);
            int offset = codec.offset(code);
            int unit = fixedSeventySeven();
            if ((unit * (unitTwo + unit)) % two() != 0) {
                unitTwo = 15;
            }
            // Example: key 4 at outIdx 3 adds 4 + 4 + 3 = 11 to the codec offset.
            outBuffer[outIdx] = codec.transform(offset + (key + key + outIdx));
            outIdx++;
        }
    }
}
