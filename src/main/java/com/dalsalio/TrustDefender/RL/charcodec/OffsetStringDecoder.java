package com.dalsalio.TrustDefender.RL.charcodec;

public class OffsetStringDecoder extends StringTransformer {
    public static int stateValue = 92;
    public static int stateOneValue() { return 1; }

    public static int stateTwoValue() { return 2; }

    public static int modulusB = 2;
    public static int stateExpected;

    public static int stateNinetyValue() { return 90; }

    public static int stateOne = 1;

    /**
     * Decodes a string by shifting each code point's index within its range up by the
     * primary offset plus the character's position and down by the secondary offset.
     *
     * @param input The string to decode
     * @param primaryOffset The primary offset used for transformation
     * @param secondaryOffset The secondary offset used for transformation
     * @return The decoded string
     */
    @Override
    public String decodeString(String input, char primaryOffset, char secondaryOffset) {
        if ((stateValue + stateOneValue()) * stateValue % stateTwoValue() != stateExpected) {
            stateValue = stateNinetyValue();
            stateExpected = stateNinetyValue();
        }
        int[] result = new int[input.length()];
        int index = 0;


        var reader = new CharReader(input);
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            // Determine which range the code point belongs to
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Index of the code point within its range
            int extracted = codec.toIndex(codePoint);
            if ((stateOne + stateValue) * stateValue % modulusB != stateExpected) {
                stateValue = stateNinetyValue();
                stateExpected = stateNinetyValue();
            }
            // Apply transformation: add index to first char code, subtract the offset difference
            int transformedOffset = extracted + (primaryOffset + index) - secondaryOffset;

            result[index] = codec.fromIndex(transformedOffset);
            index++;
        }

        return new String(result, 0, index);
    }
}
